/*
 * Loads and shows one full-screen video ad through the TTAdSdk mediation layer, and keeps all its
 * state in a single process-wide object. init must run first to set the activity and the listener,
 * because the load and show callbacks call the listener directly. initPreloading starts a load
 * that tells the listener onSuccess once the ad is cached. directShow starts a load that shows the
 * ad as soon as it is cached. The held ad, the show and click counters, and the network details
 * captured on show are read by later calls, and onDestroy clears the ad and the activity.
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
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

@SuppressLint("StaticFieldLeak")
object GMCPThreeAdUtils {
    /**
     * Ad unit id sent as the code id on every load. It changes only when directShow gets a
     * non-null id, so initPreloading reuses the last one set.
     */
    private var mAdUnitId: String = ""
    /**
     * Holds the latest ad from either load callback. isReady and showInterstitialFullAd read it,
     * and onDestroy clears it.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    lateinit var mListener: GirdMenuStateListener

    private var mContext: Activity? = null
    /**
     * Set to true by directShow and false by initPreloading, and read only when the cached
     * callback fires. A second call made before caching therefore changes what the earlier load
     * does.
     */
    private var mIsLoadedAndShow = false
    private val adType = "cp"
    /**
     * showNum and clickNum together allow one click report per show. A click is reported only
     * while clickNum differs from showNum, and then clickNum catches up. Example: after two shows
     * showNum is 2, the first click reports and sets clickNum to 2, and later clicks report
     * nothing until the next show makes showNum 3.
     */
    var showNum = 0
    var clickNum = 0
    /**
     * Network name, slot id and ecpm are copied from the mediation manager on each show and reused
     * by show and click reports. If the manager gives no ecpm, they keep the previous ad's values.
     */
    private var adNetworkPlatformName = ""
    private var adNetworkRitId = ""
    private var preEcpm = ""
    var GMCPShowFail = 101
    var GMCPFullClosed = 102
    var GMCPVideoComplete = 103
    var GMCPSkippedVideo = 104


    /**
     * Must be called before any load or show, since mListener is lateinit and is called without a
     * check.
     */
    fun init(context: Activity?, listener: GirdMenuStateListener) {
        this.mContext = context
        this.mListener = listener
    }

    /**
     * Turns on show-on-cached mode, so the ad is shown from onFullScreenVideoCached without a
     * separate show call. A given ad unit id is kept for this load and later ones.
     */
    public fun directShow(adUnitId: String? = null) {
        mIsLoadedAndShow = true
        adUnitId?.let { mAdUnitId = it }
        loadInterstitialFullAd()
    }


    /**
     * Loads only when the global ad switch is on. The request event below is reported right after
     * the request starts, before any callback arrives.
     */
    private fun loadInterstitialFullAd() {
        if (GlobalConfig.isAdEnabled()
            || "XIAOMI" == "BAIDU"
        ) {
            val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
            adNative.loadFullScreenVideoAd(
                AdSlot.Builder()
                    .setCodeId(mAdUnitId) //广告位id
                    .setOrientation(1)
                    .setUserID("user123") //用户id
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setMuted(false)
                            .setVolume(0.7f)
                            .setUseSurfaceView(true)
                            .setBidNotify(true)
                            .setScenarioId("scenarioid")
                            .setSplashShakeButton(true)
                            .setSplashPreLoad(true)
                            .setRewardName("rewardname")
                            .setRewardAmount(500)
                            .setAllowShowCloseBtn(true)
                            .build()
                    )
                    .build(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        Log.i("ad_log", "GMCPThreeAdUtils onError code = $code msg = $message")
                        mListener?.onError()
                    }

                    // Only stores the ad; nothing is shown or reported until a cached callback
                    // fires.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        Log.i("ad_log", "GMCPThreeAdUtils onCPN1AdLoad")
                        //加载成功
                        mTTFullScreenVideoAd = ad
                    }

                    // This no-argument cached callback decides the outcome. In show-on-cached mode
                    // it shows at once; otherwise it tells the listener and reports the cache
                    // event.
                    override fun onFullScreenVideoCached() {
                        Log.i("ad_log", "GMCPThreeAdUtils onCpN1Cached")
                        //加载缓存完成
                        if (mIsLoadedAndShow) {
                            showInterstitialFullAd(mContext)
                        } else {
                            mListener?.onSuccess()
                            ResponseCallback.reportAdEvent(
                                3,
                                "GroMore",
                                "",
                                mAdUnitId,
                                adType,
                                "",
                                "iapp"
                            )
                        }
                    }

                    // Also stores the ad, so whichever callback stores last decides which ad
                    // instance is held.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        Log.i("ad_log", "GMCPThreeAdUtils onCpN1Cached")
                        //响应的缓存回调
                        mTTFullScreenVideoAd = ad
                    }
                })
            // 统计上报
            ResponseCallback.reportAdEvent(
                2,
                "GroMore",
                "",
                mAdUnitId,
                adType,
                "",
                "iapp"
            )
        }
    }

    /**
     * 广告是否可展示
     */
    fun isReady(): Boolean {
        // Ready only when an ad is held and its mediation manager exists and reports ready.
        return if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd!!.mediationManager != null && mTTFullScreenVideoAd!!.mediationManager.isReady
        } else false
    }


    /**
     * 广告展示
     */
    fun showInterstitialFullAd(activity: Activity?) {
        // With no ad held, the listener gets onShowError and the let block below is skipped.
        // showNum is still counted on every call.
        if (mTTFullScreenVideoAd == null) {
            mListener.onShowError()
            Log.i("ad_log", "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showNum++
        mTTFullScreenVideoAd?.let {
            if (it.mediationManager.isReady) {
                // A new interaction listener is set on each show, so its callbacks refer to the ad
                // shown by this call.
                it.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        val manager: MediationBaseManager? = it.mediationManager
                        if (manager != null && manager.showEcpm != null) {
                            Log.i(
                                "ad_log",
                                "GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1  ecpm:" + manager.showEcpm.ecpm + "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId
                            )
                            adNetworkPlatformName = manager.showEcpm.sdkName
                            adNetworkRitId = manager.showEcpm.slotId
                            preEcpm = manager.showEcpm.ecpm
                        }

                        // Reported on every show, using values from this show or, when the manager
                        // had no ecpm, from an earlier one.
                        ResponseCallback.reportAdEvent(
                            0,
                            adNetworkPlatformName,
                            adNetworkRitId,
                            mAdUnitId,
                            adType,
                            preEcpm,
                            "iapp"
                        )

                        Log.e("ad_log", "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.e("ad_log", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
                        if (clickNum != showNum) {
                            //点击成功
                            ResponseCallback.reportAdEvent(
                                1,
                                adNetworkPlatformName,
                                adNetworkRitId,
                                mAdUnitId,
                                adType,
                                preEcpm,
                                "iapp"
                            )
                            clickNum = showNum
                        }
                    }

                    // Only close reaches the host listener; completion and skip are just logged.
                    override fun onAdClose() {
                        mListener?.showVideoClosed()
                        Log.e("ad_log", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
                    }

                    override fun onVideoComplete() {
                        Log.e("ad_log", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                    }

                    override fun onSkippedVideo() {
                        Log.e("ad_log", "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                    }
                })

                // Shows in the activity passed here, which may differ from the one kept by init.
                it.showFullScreenVideoAd(activity)
            } else {
                if (mListener != null) {
                    mListener.onShowError()
                }
                Log.i("ad_log", "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }


    /**
     * Preload mode: on caching, the ad is stored and the listener gets onSuccess, and the caller
     * decides when to call showInterstitialFullAd.
     */
    fun initPreloading() {
        Log.i("ad_log", "GMCPThreeAdUtils initPreloading cp1")
        mIsLoadedAndShow = false
        loadInterstitialFullAd()
    }

    /**
     * 释放资源
     */
    fun onDestroy() {
        // Destroys the mediation manager before dropping the ad, then drops the activity. Later
        // loads pass a null activity to createAdNative until init runs again.
        if (mTTFullScreenVideoAd != null) {
            if (mTTFullScreenVideoAd!!.mediationManager != null) {
                mTTFullScreenVideoAd!!.mediationManager.destroy()
            }
        }
        mTTFullScreenVideoAd = null
        mContext = null
    }

    /**
     * Host callbacks: onSuccess after a preload is cached, onError when a load fails, onShowError
     * when no ready ad can be shown, and showVideoClosed when the ad is closed.
     */
    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
        fun onShowError()

        //展示广告关闭
        fun showVideoClosed()
    }
}
