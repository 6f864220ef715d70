/*
 * Base of the splash objects: init stores the listener and may start a load, and the rendered ad
 * is kept until one showSplash uses it. Every stage is reported through reportAdEvent.
 */
package com.baidu.mobads.sdk.util

import app.config.GlobalConfig

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * The splash wrappers GMSPAdUtils and GMSPTwoAdUtils: init loads a splash ad and tells the
 * listener onLoadFinish or onLoadFail; showSplash puts it into the container, and its close comes
 * back as onClose. One listener slot per object: the last init wins.
 */
abstract class GMSPBaseAdUtils(private val name: String) {
    interface SplashStateListener {
        fun onClose()
        fun onLoadFail()
        fun onLoadFinish()
    }

    private var mListener: SplashStateListener? = null
    private var mSplashAd: CSJSplashAd? = null

    /**
     * With load false only the listener is set.
     */
    fun init(listener: SplashStateListener, activity: Activity, load: Boolean) {
        // Set even when no load follows, so an earlier listener is always replaced.
        mListener = listener
        // With ads off or load false, no request is made and the listener gets no load callback.
        if (load && GlobalConfig.isAdEnabled()) {
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
                AdSlot.Builder().setCodeId("").build(),
                object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashLoadFail(error: CSJAdError) {
                        Log.i("ad_log", "$name onSplashLoadFail ${error.code} ${error.msg}")
                        mListener?.onLoadFail()
                    }

                    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                        // A splash counts as loaded only once it has rendered.
                        mSplashAd = ad
                        mListener?.onLoadFinish()
                        reportAdEvent(3, "GroMore", "", "kp", "")
                    }
                }, 3500
            )
            // The request report goes out as soon as the load is issued.
            reportAdEvent(2, "GroMore", "", "kp", "")
        }
    }

    /**
     * Shows the loaded ad once, in place of what the container held; without one it does nothing.
     */
    fun showSplash(container: FrameLayout) {
        // No rendered ad means no view, no report and no listener call.
        val ad = mSplashAd ?: return
        // Cleared before use, so the same ad is never shown twice.
        mSplashAd = null
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                Log.i("ad_log", "$name onSplashAdClose $closeType")
                mListener?.onClose()
            }
        })
        container.removeAllViews()
        // Old views are removed first so the container holds only the splash.
        container.addView(ad.splashView)
        reportAdEvent(0, "GroMore", "", "kp", "")
    }
}
