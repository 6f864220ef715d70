/*
 * Tests CommonEndActivity, the result page each feature ends on: the panel for each result type,
 * the guided chain from one feature to the next, the done marks RiskActivity reads, and that a
 * page left early starts nothing more. Pages are built from an intent whose result_function extra
 * selects the feature. guidedWithAdsFailing turns ads and the guide on with every ad load failing
 * and initialises the ad SDK. reset clears those GlobalConfig and PlaceholderAd flags after each
 * test.
 */
package com.mellera.wanning.ui.activity.other

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.GlobalConfig
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.mellera.wanning.App
import com.mellera.wanning.R
import com.mellera.wanning.databinding.ActivityCommonEndBinding
import com.mellera.wanning.ui.activity.check.CheckStartActivity
import com.mellera.wanning.ui.activity.fast.FastStartActivity
import com.mellera.wanning.ui.activity.monitor.MonitorStartActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity
import example.backend.api.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonEndActivityTest {

    @After
    fun reset() {
        GlobalConfig.currentIsFunctionGuide = false
        GlobalConfig.isShowAd = false
        PlaceholderAd.failLoads = false
    }

    /**
     * Advances the main looper clock by whole seconds and runs whatever falls due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun resultPageController(type: Int) = Robolectric.buildActivity(
        CommonEndActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommonEndActivity::class.java).putExtra("result_function", type)
    )

    private fun resultPage(type: Int) = resultPageController(type).setup().get()

    /** The result page [type], left by its back arrow before it is drawn and its ads answer, then destroyed. */
    private fun leftAtOnce(type: Int): Activity {
        // Stops after resume, before any idle, so no posted work or ad answer runs before the back
        // click. The page is then taken through pause, stop and destroy and returned so its
        // started intents can be read.
        val page = resultPageController(type).create().start().resume()
        page.get().findViewById<View>(R.id.iv_back).performClick()
        return page.pause().stop().destroy().get()
    }

    /** The guided chain (one feature leads to the next), with ads on and every ad load failing. */
    private fun guidedWithAdsFailing() {
        BackendServer.startForApp()
        GlobalConfig.isShowAd = true
        GlobalConfig.currentIsFunctionGuide = true
        PlaceholderAd.failLoads = true
        App.initAdSdk()
    }

    /**
     * Binds ActivityCommonEndBinding onto the page's existing adv_linear root, so its fields point
     * at the page's own views.
     */
    private fun binding(page: Activity) = ActivityCommonEndBinding.bind(page.findViewById(R.id.adv_linear))

    /** The screen [from] started, checked to be [screen], then built. */
    private fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        // A null next intent fails with a NullPointerException, and a different screen fails the
        // assertion.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    @Test
    fun eachResultPanelShowsItsFeature() {
        val titles = listOf("信号增强", "蹭网检测", "WiFi保镖", "网络加速", "流量监控", "网络测速", "网络安全")
        // Types 0 to 6 index titles. commonEndContent shows for every type except 0 and 5,
        // commonEndContent1 only for 5, and commonEndContent2 only for 0; type 5, for example,
        // gives [false, true, false].
        for (type in 0..6) {
            val page = resultPage(type)
            val b = binding(page)
            assertEquals(titles[type], page.findViewById<TextView>(R.id.tv_title).text.toString())
            val shown = listOf(b.commonEndContent, b.commonEndContent1, b.commonEndContent2)
                .map { it.visibility == View.VISIBLE }
            assertEquals(listOf(type != 0 && type != 5, type == 5, type == 0), shown)
        }
        // The safe panel tells of the risks it cleared, not the monitor's tip.
        val safeTip = binding(resultPage(6)).commonEndTipsSmall.text.toString()
        // safeTip is passed as the message, so a failed match prints the actual text.
        assertTrue(safeTip, Regex("共发现\\d项安全隐患 已修复").matches(safeTip))
    }

    @Test
    fun guidedChainGoesFromFastToSafeSignalAndSpeed() {
        guidedWithAdsFailing()

        // Each step idles 12 s for the feature to reach its result page, then 4 s for the
        // countdown. The next screen is read with peek so that follow can take it again, and the
        // loop stops at SpeedStartActivity without building it.
        var screen: Activity = Robolectric.buildActivity(FastStartActivity::class.java).setup().get()
        for (next in listOf(SafeStartActivity::class.java, SignalStartActivity::class.java, SpeedStartActivity::class.java)) {
            idle(12)
            val page = follow(screen, CommonEndActivity::class.java)
            // With ads failing to load, the 3 s countdown starts at once and opens the next feature.
            idle(4)
            val intent = shadowOf(page).peekNextStartedActivity()
            assertEquals(next.name, intent.component!!.className)
            if (next == SpeedStartActivity::class.java) break
            screen = follow(page, next)
        }
    }

    @Test
    fun doneMarksFromTheResultPageShowOnTheRiskList() {
        // Leaving a type 4 page by its back arrow marks the monitor task done. The risk list then
        // shows three items and the monitor button's done text, hides the monitor finger and still
        // shows the signal one.
        resultPage(4).findViewById<View>(R.id.iv_back).performClick()
        val risk = Robolectric.buildActivity(RiskActivity::class.java).setup().get()

        assertEquals("3项", risk.findViewById<TextView>(R.id.risk_notice_text).text.toString())
        assertEquals("已分析", risk.findViewById<TextView>(R.id.risk_monitor_button).text.toString())
        assertEquals(View.GONE, risk.findViewById<View>(R.id.risk_monitor_lottie_finger).visibility)
        assertEquals(View.VISIBLE, risk.findViewById<View>(R.id.risk_signal_lottie_finger).visibility)

        // Each task opens its screen; signal and check want location and a Wi-Fi network first.
        val app = RuntimeEnvironment.getApplication()
        // Signal and check open their screens only with fine location granted and the active
        // network reporting Wi-Fi transport.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val tasks = mapOf(
            R.id.risk_monitor to MonitorStartActivity::class.java, R.id.risk_signal to SignalStartActivity::class.java,
            R.id.risk_check to CheckStartActivity::class.java, R.id.risk_fast to FastStartActivity::class.java
        )
        // Reading nextStartedActivity consumes the intent, so each click is checked against its
        // own screen.
        for ((id, screen) in tasks) {
            risk.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(risk).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aResultPageLeftBeforeItsAdsAnswerOpensNothingMore() {
        guidedWithAdsFailing()
        // The back arrow goes on to the next feature; the interstitial failing later must not start it again.
        var page = leftAtOnce(3)
        assertEquals(SafeStartActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        idle(5)
        assertNull(shadowOf(page).nextStartedActivity)

        // With a reward video ready, a page left within the second neither shows it nor opens anything.
        PlaceholderAd.failLoads = false
        // GMRVAdUtils gets listeners that do nothing and a bare Activity, then preloads while
        // loads succeed; one second of looper time leaves the video ready before loads fail again.
        GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
            override fun onEarnRewards() {}
            override fun onLoadSuccess() {}
            override fun onLoadError() {}
            override fun onShowError() {}
            override fun showVideoClosed() {}
        }, Robolectric.buildActivity(Activity::class.java).get())
        GMRVAdUtils.initPreloading()
        idle(1)
        PlaceholderAd.failLoads = true
        page = leftAtOnce(3)
        idle(5)
        assertNull(shadowOf(page).nextStartedActivity)
        // The page left early did not use up the ready video.
        assertTrue(GMRVAdUtils.isReady())
        // The video is kept for a page on screen.
        resultPage(6)
        idle(2)
        assertFalse(GMRVAdUtils.isReady())
    }
}
