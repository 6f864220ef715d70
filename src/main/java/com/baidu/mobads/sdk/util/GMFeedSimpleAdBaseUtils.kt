/*
 * Base of the feed objects: the stored context and listener serve every load, and the single ad
 * kept by initPreloading is used up by one showAd call.
 */
package com.baidu.mobads.sdk.util

import app.config.GlobalConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The feed wrappers GMFeedSimpleAdOneUtils, -Two and -Three: initPreloading loads one feed ad and
 * tells the listener onSuccess or onError; showAd puts it into the container. One listener slot per
 * object: the last init wins.
 */
@SuppressLint("StaticFieldLeak")
abstract class GMFeedSimpleAdBaseUtils(private val name: String) {
    interface FeedStateListener {
        fun onSuccess()
        fun onError()
    }

    private var mContext: Context? = null
    private var mListener: FeedStateListener? = null
    private var mFeedAd: TTFeedAd? = null

    fun init(context: Context, listener: FeedStateListener) {
        mContext = context
        mListener = listener
    }

    fun initPreloading() {
        // With ads off, nothing is requested and the listener hears nothing.
        if (!GlobalConfig.isAdEnabled()) {
            return
        }
        TTAdSdk.getAdManager().createAdNative(mContext).loadFeedAd(
            AdSlot.Builder().setCodeId("").build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("ad_log", "$name onError code = $code msg = $message")
                    mListener?.onError()
                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                    // Only the first ad is kept; an empty list is reported as onError.
                    mFeedAd = ads.firstOrNull()
                    if (mFeedAd == null) {
                        mListener?.onError()
                    } else {
                        mListener?.onSuccess()
                        reportAdEvent(3, "GroMore", "", "xxl", "")
                    }
                }
            })
        // The request is reported as soon as the load is issued, before either outcome.
        reportAdEvent(2, "GroMore", "", "xxl", "")
    }

    /**
     * Shows the loaded ad once, in place of what the container held; closing it takes it away.
     */
    fun showAd(container: FrameLayout, activity: Activity) {
        // Without a loaded ad, nothing happens and no listener is called.
        val ad = mFeedAd ?: return
        // Cleared before showing, so a second showAd needs a new initPreloading.
        mFeedAd = null
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            // The choice is only logged.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                Log.i("ad_log", "$name closed: $value")
            }
        })
        // Old views go first so the container holds just the ad.
        container.removeAllViews()
        container.addView(ad.adView)
        // The show is reported when the view is added.
        reportAdEvent(0, "GroMore", "", "xxl", "")
    }
}
