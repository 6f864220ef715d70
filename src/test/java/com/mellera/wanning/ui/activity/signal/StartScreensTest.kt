/*
 * Drives the start screens, whose counts end on the shared result page, CommonEndActivity, which
 * receives a result_function number for each screen. Looper time is advanced with idleFor, so
 * multi-second delays pass at once. Ads stay off unless a test sets GlobalConfig.isShowAd and
 * calls App.initAdSdk against the server started by BackendServer, and PlaceholderAd.failLoads
 * decides whether ad loads fail. The tests cover how count end, interstitial show and close
 * interact: waiting for the interstitial, one already loaded, one shown after the count, back
 * during the delay, and a load that fails. The first test registers the class on the default
 * EventBus to collect the events the screens post.
 */
package com.mellera.wanning.ui.activity.signal

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.auth.credential.LanScanner
import app.config.GlobalConfig
import app.event.FunctionJLEvent
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.mellera.wanning.App
import com.mellera.wanning.R
import com.mellera.wanning.runUntil
import com.mellera.wanning.ui.activity.check.CheckStartActivity
import com.mellera.wanning.ui.activity.fast.FastStartActivity
import com.mellera.wanning.ui.activity.guard.GuardStartActivity
import com.mellera.wanning.ui.activity.monitor.MonitorStartActivity
import com.mellera.wanning.ui.activity.other.CommonEndActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity
import example.backend.api.BackendServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * Filled by onPreload only while this instance is registered, which happens only in the first
     * test.
     */
    private val preloads = mutableListOf<FunctionJLEvent>()

    @Subscribe
    fun onPreload(event: FunctionJLEvent) {
        preloads += event
    }

    /**
     * Restores the static flags the ad tests change, so the next test starts with ads off and
     * loads working. Unregistering stops a finished test instance from receiving events.
     */
    @After
    fun reset() {
        GlobalConfig.isShowAd = false
        PlaceholderAd.failLoads = false
        EventBus.getDefault().unregister(this)
    }

    /** The screens that wait for their interstitial, with their result page numbers. */
    private val adScreens = listOf(
        FastStartActivity::class.java to 3, SafeStartActivity::class.java to 6, SpeedStartActivity::class.java to 5
    )

    /**
     * Advances the main looper's clock by the given seconds and runs every task due in that span,
     * with no real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Whether the screen's count has finished, read from each type's own functionIsFinish. Any
     * type not listed here and not a CheckStartActivity throws a ClassCastException.
     */
    private val Activity.countEnded
        get() = when (this) {
            is GuardStartActivity -> functionIsFinish
            is MonitorStartActivity -> functionIsFinish
            is SignalStartActivity -> functionIsFinish
            else -> (this as CheckStartActivity).functionIsFinish
        }

    @Test
    fun eachStartScreenEndsOnTheResultPageWithItsNumber() {
        EventBus.getDefault().register(this)
        // Ads are off here, so no interstitial holds the screens back, and nine seconds of looper
        // time must cover both the count and the opening of the page.
        val screens = listOf(
            SignalStartActivity::class.java to 0, GuardStartActivity::class.java to 2,
            FastStartActivity::class.java to 3, MonitorStartActivity::class.java to 4,
            SafeStartActivity::class.java to 6
        )
        for ((screen, number) in screens) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            idle(9)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(CommonEndActivity::class.java.name, next.component!!.className)
            assertEquals(number, next.getIntExtra("result_function", -1))
            // Each screen finishes itself once it has started the result page.
            assertTrue(activity.isFinishing)
        }
        // Each screen asks, on the one bus MainActivity listens to, for the rewarded ad.
        assertEquals(List(5) { FunctionJLEvent(1) }, preloads)
    }

    @Test
    fun withAdsTheScreenWaitsForTheInterstitialToClose() {
        // With ads on, the feed ad fills the screen's container and an interstitial dialog shows.
        // Nothing is started while the dialog stays open, and closing it leads to the result page
        // with Fast's number, 3.
        BackendServer.startForApp()
        GlobalConfig.isShowAd = true
        App.initAdSdk()
        val activity = Robolectric.buildActivity(FastStartActivity::class.java).setup().get()
        idle(9)
        assertTrue(activity.findViewById<FrameLayout>(R.id.function_container_mine).childCount > 0)
        val interstitial = ShadowDialog.getLatestDialog()
        assertTrue(interstitial.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // These tests close the interstitial by clicking the first view in the dialog's content.
        // Four more seconds let the close be handled and the page open.
        interstitial.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        idle(4)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(3, next.getIntExtra("result_function", -1))
    }

    @Test
    fun anInterstitialLoadedBeforeTheScreenIsShownAndItsCloseLeadsToTheResultPage() {
        val server = BackendServer.startForApp()
        // Speed, one of the adScreens, runs a ping and a download. Both are pointed at this
        // machine, using the first ping binary found, so the screen can finish its work.
        SpeedStartActivity.downloadUrl = server.downloadUrl
        LanScanner.pingPath = listOf("/usr/bin/ping", "/bin/ping").first { File(it).exists() }
        LanScanner.pingHost = "127.0.0.1"
        GlobalConfig.isShowAd = true
        App.initAdSdk()
        for ((screen, number) in adScreens) {
            // Loaded before the screen opens, as after the splash's or MainActivity's preload.
            GMCPTwoAdUtils.init(null, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onSuccess() {}
                override fun onError() {}
                override fun onShowError() {}
                override fun showVideoClosed() {}
            })
            GMCPTwoAdUtils.initPreloading()
            idle(1)
            assertTrue(GMCPTwoAdUtils.isReady())
            val activity = Robolectric.buildActivity(screen).setup().get()
            runUntil(15) { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
            // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the
            // next line still finds it.
            runUntil(15) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(number, shadowOf(activity).nextStartedActivity.getIntExtra("result_function", -1))
        }
    }

    @Test
    fun anInterstitialShownAfterTheCountEndedOpensTheResultPageOnce() {
        BackendServer.startForApp()
        GlobalConfig.isShowAd = true
        App.initAdSdk()
        // Check scans on Wi-Fi with the location permission.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        val screens = listOf(
            GuardStartActivity::class.java to 2, MonitorStartActivity::class.java to 4, CheckStartActivity::class.java to 1,
            SignalStartActivity::class.java to 0
        )
        for ((screen, number) in screens) {
            // Loads fail at first, so the count ends with no interstitial. They are allowed again
            // below, and a fresh preload is started while the delay runs.
            PlaceholderAd.failLoads = true
            val activity = Robolectric.buildActivity(screen).setup().get()
            // The count (Check: the scan) ends with no interstitial: the result page is 3 s away.
            runUntil(20) { activity.countEnded }
            // The interstitial loads in those 3 s and is closed after the result page opened.
            PlaceholderAd.failLoads = false
            GMCPTwoAdUtils.initPreloading()
            idle(4)
            // The result page opened on its own after the delay, without waiting for the
            // interstitial, and nextStartedActivity took it off the queue.
            assertEquals(number, shadowOf(activity).nextStartedActivity.getIntExtra("result_function", -1))
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
            idle(4)
            // Closing the interstitial afterwards starts nothing more, so the result page opens
            // only once for each screen.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun backDuringTheDelayAfterTheCountOpensNoResultPage() {
        BackendServer.startForApp()
        GlobalConfig.isShowAd = true
        App.initAdSdk()
        PlaceholderAd.failLoads = true
        // The controller is kept, not just the activity, so the screen can be taken through pause,
        // stop and destroy after back is pressed.
        val monitor = Robolectric.buildActivity(MonitorStartActivity::class.java).setup()
        // The count ends; the result page is 3 s away.
        runUntil(9) { monitor.get().functionIsFinish }
        monitor.get().findViewById<ImageView>(R.id.monitor_start_back_img).performClick()
        monitor.pause().stop().destroy()
        idle(4)
        // Four seconds pass the 3 s delay, so an empty queue shows the delayed start does not
        // happen once the screen has gone.
        assertNull(shadowOf(monitor.get()).nextStartedActivity)
    }

    @Test
    fun anInterstitialThatFailsToLoadAfterTheCountEndedStillLeadsToTheResultPage() {
        BackendServer.startForApp()
        GlobalConfig.isShowAd = true
        PlaceholderAd.failLoads = true
        // Loads are set to fail before initAdSdk, so no interstitial ever loads in this test.
        App.initAdSdk()
        for ((screen, number) in adScreens) {
            // Not yet drawn, so the looper has not run and the feed ad has not answered when the count ends.
            val activity = Robolectric.buildActivity(screen).create().start().resume().get()
            GMFeedSimpleAdTwoUtils.init(activity, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
                override fun onSuccess() {}
                override fun onError() {}
            })
            // Nine seconds let the count end, yet the screen keeps waiting because the feed ad has
            // not answered.
            idle(9)
            assertNull(shadowOf(activity).nextStartedActivity)
            // It answers then: as its callbacks do, the screen asks for its interstitial, whose load fails.
            screen.getMethod("showCp").invoke(activity)
            idle(4)
            assertEquals(number, shadowOf(activity).nextStartedActivity.getIntExtra("result_function", -1))
        }
    }
}
