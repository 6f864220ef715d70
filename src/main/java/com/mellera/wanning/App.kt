/*
 * Application entry: it keeps itself in static fields, prepares PrefsStore and registers one
 * receiver for power, battery and connectivity broadcasts. On every launch after the first, it
 * starts the ad SDK and SdkBootstrap.
 */
package com.mellera.wanning

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.auth.credential.PrefsStore
import app.auth.credential.SettingsStore
import com.baidu.mobads.sdk.util.GMCPAdUnLimitUtils
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.TTAdManagerHolder
import com.mellera.wanning.broadcastreceiver.AppChargeReceiver
import com.mellera.wanning.sdk.SdkBootstrap

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Both fields point at this object; application is a plain field for Java callers.
        application = this
        PrefsStore.init(this)
        // System broadcasts that reach only a receiver registered at run time; one instance keeps its state.
        registerReceiver(AppChargeReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        // A launch after the agreement was given starts what accepting it started.
        if (!SettingsStore.getIsFirstTime()) {
            initAdSdk()
            SdkBootstrap.initialize(this)
        }
    }

    companion object {
        /**
         * Null until onCreate runs.
         */
        var instance: App? = null

        @JvmField
        var application: Application? = null

        /**
         * Only the two interstitials named here are preloaded.
         */
        fun preloadAds() {
            GMCPAdUnLimitUtils.initPreloading()
            GMCPTwoAdUtils.initPreloading()
        }

        fun initAdSdk() {
            // Throws if called before onCreate has set application.
            TTAdManagerHolder.init(application!!)
        }
    }
}
