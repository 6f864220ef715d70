/*
 * Drives SplashActivity under Robolectric through consent, device registration against the local
 * backend, splash ads, shortcut routing and leaving during the countdown. setUp builds a new event
 * bus, starts the backend for the app and clears the GlobalConfig flags the splash reads. tearDown
 * destroys every controller that was recorded and resets the ad switches a test turned on, so no
 * state carries into the next test. Each test builds the activity, clicks or advances the main
 * looper, then checks the next started Intent, which in most paths must name MainActivity.
 */
package com.mellera.wanning.ui.activity

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.auth.credential.ApiClient
import app.auth.credential.SettingsStore
import app.config.GlobalConfig
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mellera.wanning.App
import com.mellera.wanning.R
import com.mellera.wanning.newDefaultEventBus
import com.mellera.wanning.runUntil
import com.mellera.wanning.ui.MainActivity
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity
import example.backend.api.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Holds each controller built through splash, plus the MainActivity one in the shortcut test,
     * so tearDown can destroy them all.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        newDefaultEventBus()
        // The failed-install test calls this again before its retry, and the retry then reaches
        // the backend.
        BackendServer.startForApp()
        // Resets flags an earlier test may have set, so every splash starts with no dialog shown
        // and with an empty brand and shortcut argument.
        GlobalConfig.dialogShown = false
        GlobalConfig.deviceBrand = ""
        GlobalConfig.shortcutArg = ""
    }

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        // The install answer switched the ads on (the stand-in's adStatus "1").
        GlobalConfig.isShowAd = false
        // Lets ad loads succeed again after a test that forced them to fail.
        PlaceholderAd.failLoads = false
    }

    /**
     * Builds SplashActivity from the given intent (an empty one by default) and records its
     * controller for tearDown. setup runs create, start and resume, so the consent dialog is
     * already showing when this returns.
     */
    private fun splash(intent: Intent = Intent()): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).also { controllers.add(it) }.setup().get()

    /**
     * Returns the text under each ClickableSpan, in the order getSpans gives them. The cast to
     * Spanned throws if the view holds plain text.
     */
    private fun links(dialogText: TextView): List<String> {
        val text = dialogText.text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    @Test
    fun acceptingTheConsentRegistersTheDeviceAndReachesMainActivity() {
        val activity = splash()
        // The dialog shown during setup is the consent dialog, and the click on y1u is the
        // acceptance this test relies on.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"), links(dialog.findViewById(R.id.qbi)))
        dialog.findViewById<View>(R.id.y1u).performClick()
        var next: Intent? = null
        // Registration goes through the backend, so one looper pass is not enough; runUntil keeps
        // going until an activity has been started, and that Intent is kept.
        runUntil(40) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // A 32-character device id shows that the registration answer was stored, and the
        // first-time flag was cleared along with it.
        assertEquals(32, SettingsStore.getDeviceId().length)
        assertFalse(SettingsStore.getIsFirstTime())
    }

    @Test
    fun whenTheSplashAdFailsToLoadTheSplashStillMovesOnToMainActivity() {
        // Every ad load fails from here on. After the install answer switches ads on, which the
        // isShowAd check confirms, the splash must still move on.
        PlaceholderAd.failLoads = true
        val activity = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.y1u).performClick()
        var next: Intent? = null
        runUntil(40) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertTrue(GlobalConfig.isShowAd)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aLaterLaunchShowsBothSplashAdsThenMainActivity() {
        // A new process after the consent launch: its stored values, and an ad SDK nobody has started yet.
        TTAdSdk::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        // These stored values let the splash skip consent and registration: not first time, a
        // device id and an inc id present, ads on and the check flag off.
        SettingsStore.setIsFirstTime(false)
        SettingsStore.setDeviceId("registered")
        SettingsStore.setIncId("7")
        SettingsStore.setIsShowAd(true)
        SettingsStore.setIsCheckFlag(false)
        val app = RuntimeEnvironment.getApplication() as App
        // App.onCreate runs by hand after the values are stored, so startup reads them.
        app.onCreate()
        // Uses the package's launcher intent rather than an empty one.
        val activity = splash(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val container = activity.findViewById<FrameLayout>(R.id.splash_ad_container)
        // Two ads appear one after the other in splash_ad_container. Each is awaited, checked by
        // its label text and clicked before the next wait, and MainActivity starts only after the
        // second.
        repeat(2) {
            runUntil(20) { container.childCount > 0 }
            assertEquals("广告", (container.getChildAt(0) as TextView).text)
            container.getChildAt(0).performClick()
        }
        var next: Intent? = null
        runUntil(5) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun decliningTheFirstDialogShowsTheSecond() {
        splash()
        val first = ShadowDialog.getLatestDialog()
        // The htl click must dismiss the first dialog and show a second one, whose two text views
        // each carry the same two links.
        first.findViewById<View>(R.id.htl).performClick()
        val second = ShadowDialog.getLatestDialog()
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"), links(second.findViewById(R.id.cxv)))
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"), links(second.findViewById(R.id.nq7)))
    }

    @Test
    fun aFailedInstallShowsTheRetryAndTheRetryRegisters() {
        SettingsStore.setIsFirstTime(false)
        // Binding a ServerSocket to port 0 picks a free port, and use closes it at once, so the
        // install request goes to a closed port and fails.
        ApiClient.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        val activity = splash()
        val refresh = activity.findViewById<View>(R.id.cl_refresh)
        runUntil(20) { refresh.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, refresh.visibility)
        // While the install has failed, no device id is stored.
        assertEquals("", SettingsStore.getDeviceId())
        // With the backend started again, the retry reaches it; the wait needs both a stored id
        // and the refresh panel gone.
        BackendServer.startForApp()
        activity.findViewById<View>(R.id.tv_refresh).performClick()
        runUntil(20) { SettingsStore.getDeviceId().isNotEmpty() && refresh.visibility == View.GONE }
        assertEquals(32, SettingsStore.getDeviceId().length)
        assertEquals(View.GONE, refresh.visibility)
    }

    @Test
    fun theSpeedShortcutOpensTheSpeedTestFromMainActivity() {
        SettingsStore.setIsFirstTime(false)
        SettingsStore.setDeviceId("registered")
        SettingsStore.setIsShowAd(false)
        SettingsStore.setIsCheckFlag(true)
        // With shortcut extra "2", ads off and the check flag on, the splash starts MainActivity
        // within a second of looper time. MainActivity built from that Intent must open
        // SpeedStartActivity and empty GlobalConfig.shortcutArg.
        val activity = splash(Intent().putExtra("shortcut_type", "2"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = shadowOf(activity).nextStartedActivity
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).also { controllers.add(it) }.setup().get()
        assertEquals(SpeedStartActivity::class.java.name, shadowOf(mainActivity).nextStartedActivity.component?.className)
        assertEquals("", GlobalConfig.shortcutArg)
    }

    @Test
    fun leavingTheSplashBeforeOrDuringTheCountdownOpensNothingAfterwards() {
        SettingsStore.setIsFirstTime(false)
        SettingsStore.setDeviceId("registered")
        SettingsStore.setIsShowAd(false)
        SettingsStore.setIsCheckFlag(false)
        // Back at 1 s, before the countdown starts, and at 3 s, while it runs.
        for (seconds in listOf(1L, 3L)) {
            // These controllers are not recorded in controllers because each loop destroys its
            // own.
            val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            activity.onBackPressed()
            controller.pause().stop().destroy()
            // Thirty more seconds of looper time let any pending timer fire, and none may start an
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
