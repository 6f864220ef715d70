package com.mellera.wanning

import android.app.Application
import app.auth.credential.PrefsStore
import com.baidu.mobads.sdk.util.GMCPAdUnLimitUtils
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.TTAdManagerHolder

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        PrefsStore.init(this)
    }

    companion object {
        var instance: App? = null

        @JvmField
        var application: Application? = null

        fun preloadAds() {
            GMCPAdUnLimitUtils.initPreloading()
            GMCPTwoAdUtils.initPreloading()
        }

        fun initAdSdk() {
            TTAdManagerHolder.init(application!!)
        }
    }
}
