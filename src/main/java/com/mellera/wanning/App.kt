package com.mellera.wanning

import android.app.Application
import app.auth.credential.PrefsStore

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
            // Hands on to the ad wrappers in com.baidu.mobads.sdk.util (left for the ads issue).
        }

        fun initAdSdk() {
            // Hands on to the ad wrappers in com.baidu.mobads.sdk.util (left for the ads issue).
        }
    }
}
