/*
 * Base of the interstitial objects. init stores the activity and listener, initPreloading asks the
 * ad SDK for a full-screen video ad and keeps it, and showInterstitialFullAd plays the kept ad.
 * Along the way, listener calls and reportAdEvent record the request, load, show and click. All
 * state lives in the object, so every caller of one object shares its ad, counters and listener.
 */
package com.baidu.mobads.sdk.util

import app.auth.credential.report.ResponseCallback
import app.config.GlobalConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * The interstitial wrappers GMCPAdUtils, GMCPTwoAdUtils and GMCPAdUnLimitUtils: each object holds
 * one full-screen ad of its own, loaded and shown as GMCPThreeAdUtils does. One listener slot per
 * object: the last init wins. Loads follow the ad switch, except for the unlimited one, which
 * MainActivity shows with ads off as well.
 */
@SuppressLint("StaticFieldLeak")
abstract class GMCPBaseAdUtils(private val name: String, private val followsAdSwitch: Boolean = true) {
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    private var mListener: GMCPThreeAdUtils.GirdMenuStateListener? = null
    /**
     * Used as the SDK's context on every load, so init has to run before initPreloading.
     */
    private var mContext: Activity? = null
    /**
     * showNum and clickNum together allow one click report per show. After the first show, the
     * first click reports and sets clickNum to 1, and a second click is skipped. The next show
     * raises showNum to 2, so one more click is counted.
     */
    private var showNum = 0
    private var clickNum = 0
    /**
     * Filled from the show's ecpm data in onAdShow and reused by the click report of the same
     * show.
     */
    private var adNetworkPlatformName = ""
    private var adNetworkRitId = ""
    private var preEcpm = ""

    fun init(context: Activity?, listener: GMCPThreeAdUtils.GirdMenuStateListener) {
        this.mContext = context
        this.mListener = listener
    }

    /**
     * 预加载广告: the listener gets onSuccess once the ad is cached, or onError.
     */
    fun initPreloading() {
        Log.i("ad_log", "$name initPreloading")
        if (followsAdSwitch && !GlobalConfig.isAdEnabled()) {
            return
        }
        TTAdSdk.getAdManager().createAdNative(mContext).loadFullScreenVideoAd(
            AdSlot.Builder().setCodeId("").setOrientation(1).build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("ad_log", "$name onError code = $code msg = $message")
                    mListener?.onError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // Both load callbacks keep the ad, but only caching tells the listener.
                    mTTFullScreenVideoAd = ad
                }

                override fun onFullScreenVideoCached() {
                    mListener?.onSuccess()
                    reportAdEvent(3, "GroMore", "", "cp", "")
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    mTTFullScreenVideoAd = ad
                }
            })
        // 统计上报
        reportAdEvent(2, "GroMore", "", "cp", "")
    }

    /**
     * 广告是否可展示
     */
    fun isReady(): Boolean = mTTFullScreenVideoAd?.mediationManager?.isReady == true

    /**
     * 广告展示: without a ready ad the listener gets onShowError.
     */
    fun showInterstitialFullAd(activity: Activity?) {
        val ad = mTTFullScreenVideoAd
        if (ad == null || !ad.mediationManager.isReady) {
            Log.i("ad_log", "$name 请先加载广告或等待广告加载完毕后再调用show方法")
            mListener?.onShowError()
            return
        }
        // Counted before the ad is shown, so a click in this show is compared with the new count.
        showNum++
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                // Without show data, the previous show's platform, slot and ecpm stay in place.
                ad.mediationManager.showEcpm?.let {
                    adNetworkPlatformName = it.sdkName
                    adNetworkRitId = it.slotId
                    preEcpm = it.ecpm
                }
                reportAdEvent(0, adNetworkPlatformName, adNetworkRitId, "cp", preEcpm)
            }

            override fun onAdVideoBarClick() {
                // One click report per show.
                if (clickNum != showNum) {
                    reportAdEvent(1, adNetworkPlatformName, adNetworkRitId, "cp", preEcpm)
                    clickNum = showNum
                }
            }

            override fun onAdClose() {
                Log.i("ad_log", "$name onAdClose")
                mListener?.showVideoClosed()
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }
        })
        ad.showFullScreenVideoAd(activity)
    }

    /**
     * 释放资源
     */
    fun onDestroy() {
        // Releases the held ad's mediation resources.
        mTTFullScreenVideoAd?.mediationManager?.destroy()
    }
}

/**
 * 统计上报 of an ad event (0 show, 1 click, 2 request, 3 loaded), as GMCPThreeAdUtils reports its own.
 */
internal fun reportAdEvent(action: Int, platform: String, ritId: String, adType: String, ecpm: String) {
    // Every wrapper reports through here; the fourth argument is always empty and the last is
    // always the same fixed value.
    ResponseCallback.reportAdEvent(action, platform, ritId, "", adType, ecpm, "iapp")
}
