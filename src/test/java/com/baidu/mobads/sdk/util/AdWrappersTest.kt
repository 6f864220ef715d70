/*
 * Exercises the splash, interstitial, rewarded and feed ad wrappers against the placeholder ad
 * SDK, with a local BackendServer receiving their event reports. Each test registers a listener
 * that writes a short name into events and triggers loads. It then idles the main looper so posted
 * callbacks run, and shows the ad in a container or a full-screen dialog, tapping it to close. The
 * order of the strings in events checks which callbacks fired, and the server's logs check which
 * ad events were reported.
 */
package com.baidu.mobads.sdk.util

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.auth.credential.ApiClient
import app.auth.credential.PrefsStore
import app.config.GlobalConfig
import com.bytedance.sdk.openadsdk.PlaceholderAd
import example.backend.api.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdWrappersTest {
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    /**
     * A new server is started for each test instance; init points ApiClient at it, so reports land
     * in its logs.
     */
    private val server = BackendServer.start()

    @Before
    fun init() {
        // Prefs, the API target and the ad SDK are set up before any wrapper is used, and isShowAd
        // is turned on so the ordinary wrappers load at all.
        PrefsStore.init(RuntimeEnvironment.getApplication())
        ApiClient.baseUrl = server.baseUrl
        ApiClient.publicKey = server.publicKey
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication())
        GlobalConfig.isShowAd = true
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    @After
    fun reset() {
        // Both flags are static and would otherwise carry into the next test.
        PlaceholderAd.failLoads = false
        GlobalConfig.isShowAd = false
    }

    /**
     * Runs every task queued on the main looper, which is where the load and close callbacks
     * arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the full-screen ad that is on screen. */
    private fun tapDialog() {
        // The full-screen ad's view is the first child of the dialog's content; a click on it
        // closes the dialog, as the last assert checks.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        (dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    /**
     * The name prefix shows which registered listener received each callback.
     */
    private fun interstitialListener(name: String) = object : GMCPTwoAdUtils.GirdMenuStateListener {
        override fun onSuccess() { events += "$name success" }
        override fun onError() { events += "$name error" }
        override fun onShowError() { events += "$name showError" }
        override fun showVideoClosed() { events += "$name closed" }
    }

    private val rewardListener = object : GMRVAdUtils.GirdMenuStateListener {
        override fun onEarnRewards() { events += "reward" }
        override fun onLoadSuccess() { events += "loaded" }
        override fun onLoadError() { events += "loadError" }
        override fun onShowError() { events += "showError" }
        override fun showVideoClosed() { events += "closed" }
    }

    private val splashListener = object : GMSPAdUtils.GmSplashAdListener {
        override fun onClose() { events += "close" }
        override fun onLoadFail() { events += "loadFail" }
        override fun onLoadFinish() { events += "loadFinish" }
    }

    private val feedListener = object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
        override fun onSuccess() { events += "success" }
        override fun onError() { events += "error" }
    }

    @Test
    fun splashLoadsShowsInTheContainerAndClosesOnTap() {
        GMSPAdUtils.init(splashListener, activity, true)
        idle()
        GMSPAdUtils.showSplash(container)
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        assertEquals(listOf("loadFinish", "close"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun interstitialGoesToTheLastListenerShowsOnceAndCloses() {
        // The second init replaces the first listener, so every expected event carries "last".
        GMCPTwoAdUtils.init(activity, interstitialListener("first"))
        GMCPTwoAdUtils.init(activity, interstitialListener("last"))
        GMCPTwoAdUtils.initPreloading()
        idle()
        assertTrue(GMCPTwoAdUtils.isReady())
        // GMCPAdUtils keeps its own readiness, so preloading the Two wrapper leaves it not ready.
        assertFalse(GMCPAdUtils.isReady())
        GMCPTwoAdUtils.showInterstitialFullAd(activity)
        idle()
        tapDialog()
        // A shown ad is used up: readiness drops, and the second show reports showError instead of
        // opening a dialog.
        assertFalse(GMCPTwoAdUtils.isReady())
        GMCPTwoAdUtils.showInterstitialFullAd(activity)
        assertEquals(listOf("last success", "last closed", "last showError"), events)
        // Its load and show reach the backend as ad events 3 and 0, as GMCPThreeAdUtils reports them.
        val reported = { server.logs.filter { it.get("adType").asString == "cp" }.map { it.get("event").asInt }.toSet() }
        // Reports are sent off the main thread, so this polls up to 100 times at 100 ms before the
        // assert, which also expects the request event 2.
        repeat(100) { if (!reported().containsAll(setOf(3, 0))) Thread.sleep(100) }
        assertTrue(reported().containsAll(setOf(2, 3, 0)))
    }

    @Test
    fun directShowLoadsItsAdUnitAndReportsIt() {
        GMCPThreeAdUtils.init(activity, interstitialListener("three"))
        // directShow loads and shows the given unit in one call, with no preload before it.
        GMCPThreeAdUtils.directShow("cp-unit")
        idle()
        tapDialog()
        assertEquals(listOf("three closed"), events)
        // The request (2) and the show (0), whose slot id is the one the load asked for.
        val reported = { server.logs.filter { it.get("adUnitId").asString == "cp-unit" }.map { "${it.get("event")} ${it.get("ritId").asString}" }.toSet() }
        // Waits up to ten seconds for both reports to arrive.
        repeat(100) { if (reported().size < 2) Thread.sleep(100) }
        assertEquals(setOf("2 ", "0 cp-unit"), reported())
    }

    @Test
    fun rewardedLoadsThenEarnsItsRewardBeforeClosing() {
        GMRVAdUtils.init(rewardListener, activity)
        GMRVAdUtils.initPreloading()
        idle()
        assertTrue(GMRVAdUtils.isReady())
        GMRVAdUtils.showRewardAd(activity)
        idle()
        tapDialog()
        // The reward reaches its listener before the close does.
        assertEquals(listOf("loaded", "reward", "closed"), events)
    }

    @Test
    fun feedLoadsIntoTheContainerAndLeavesItOnTap() {
        GMFeedSimpleAdTwoUtils.init(activity, feedListener)
        GMFeedSimpleAdTwoUtils.initPreloading()
        idle()
        // showAd places the preloaded feed ad's view in the container; a click on it removes the
        // view and fires no further event.
        GMFeedSimpleAdTwoUtils.showAd(container, activity)
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        assertEquals(listOf("success"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun failingLoadsReachTheErrorCallbacksAndShowNothing() {
        // With failLoads set, every placeholder load fails, so each init and preload ends in its
        // error callback while the looper idles.
        PlaceholderAd.failLoads = true
        GMSPTwoAdUtils.init(splashListener, activity, true)
        GMCPAdUtils.init(activity, interstitialListener("cp"))
        GMCPAdUtils.initPreloading()
        GMRVAdUtils.init(rewardListener, activity)
        GMRVAdUtils.initPreloading()
        GMFeedSimpleAdThreeUtils.init(activity, feedListener)
        GMFeedSimpleAdThreeUtils.initPreloading()
        idle()
        GMSPTwoAdUtils.showSplash(container)
        GMCPAdUtils.showInterstitialFullAd(activity)
        GMRVAdUtils.showRewardAd(activity)
        assertEquals(0, container.childCount)
        // Load errors arrive in the order the wrappers were set up, then the two shows report
        // showError; the failed splash adds no view and no event.
        assertEquals(listOf("loadFail", "cp error", "loadError", "error", "cp showError", "showError"), events)
    }

    @Test
    fun withAdsOffOnlyTheUnlimitedInterstitialLoads() {
        // With ads off, GMCPAdUtils and GMSPAdUtils report nothing, not even an error, and only
        // GMCPAdUnLimitUtils loads.
        GlobalConfig.isShowAd = false
        GMCPAdUtils.init(activity, interstitialListener("cp"))
        GMCPAdUtils.initPreloading()
        GMSPAdUtils.init(splashListener, activity, true)
        GMCPAdUnLimitUtils.init(activity, interstitialListener("unlimited"))
        GMCPAdUnLimitUtils.initPreloading()
        idle()
        assertEquals(listOf("unlimited success"), events)
    }
}
