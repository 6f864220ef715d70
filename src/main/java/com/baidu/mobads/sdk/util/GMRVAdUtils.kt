/*
 * Single rewarded-video object: init stores the listener and activity, and initPreloading loads
 * only while ads are enabled. The cached ad stays until a later load replaces it.
 */
package com.baidu.mobads.sdk.util

import app.config.GlobalConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The rewarded video: initPreloading loads it (onLoadSuccess or onLoadError), showRewardAd shows it
 * (onEarnRewards when earned, then showVideoClosed). One listener slot: the last init wins.
 */
@SuppressLint("StaticFieldLeak")
object GMRVAdUtils {
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    private var mListener: GirdMenuStateListener? = null
    /**
     * Used as the SDK's context on every load, so init must come before initPreloading.
     */
    private var mContext: Activity? = null

    fun init(listener: GirdMenuStateListener, context: Activity) {
        this.mListener = listener
        this.mContext = context
    }

    fun initPreloading() {
        if (!GlobalConfig.isAdEnabled()) {
            return
        }
        TTAdSdk.getAdManager().createAdNative(mContext).loadRewardVideoAd(
            AdSlot.Builder().setCodeId("").setOrientation(1).build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("ad_log", "GMRVAdUtils onError code = $code msg = $message")
                    mListener?.onLoadError()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // The ad is kept here, but the listener waits for caching.
                    mTTRewardVideoAd = ad
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    mTTRewardVideoAd = ad
                    mListener?.onLoadSuccess()
                    reportAdEvent(3, "GroMore", "", "jl", "")
                }
            })
        // Reported right after the load is issued.
        reportAdEvent(2, "GroMore", "", "jl", "")
    }

    /**
     * True only when an ad is held and its mediation manager reports ready.
     */
    fun isReady(): Boolean = mTTRewardVideoAd?.mediationManager?.isReady == true

    /**
     * Without a ready ad the listener gets onShowError.
     */
    fun showRewardAd(activity: Activity) {
        val ad = mTTRewardVideoAd
        // Calling before either load callback has arrived also lands here.
        if (ad == null || !ad.mediationManager.isReady) {
            mListener?.onShowError()
            return
        }
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                reportAdEvent(0, "GroMore", "", "jl", "")
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // A reward marked invalid gives the listener nothing, though the close still
                // arrives.
                if (isRewardValid) {
                    mListener?.onEarnRewards()
                }
            }

            override fun onAdClose() {
                mListener?.showVideoClosed()
            }
        })
        ad.showRewardVideoAd(activity)
    }

    /**
     * Load results come as onLoadSuccess or onLoadError; the rest come from showRewardAd.
     */
    interface GirdMenuStateListener {
        fun onEarnRewards()
        fun onLoadSuccess()
        fun onLoadError()
        fun onShowError()

        //展示广告关闭
        fun showVideoClosed()
    }
}
