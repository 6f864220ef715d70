/*
 * Exercises the Wi-Fi tab screens under Robolectric, each on a timeline measured from the moment
 * it was opened. connect gives the WifiManager a connection to SSID HomeNet before every test.
 * open records SystemClock.uptimeMillis and builds the activity, and at idles the main looper up
 * to a fixed offset from that moment, so assertions land at set points in each screen's progress.
 * The tests check texts, visibilities, started activities and the guard start that
 * WifiGuardActivity stores. The LAN scan tests instead wait in real time, because the scan does
 * not finish through looper time alone.
 */
package com.mellera.wanning.ui.activity

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.auth.credential.SettingsStore
import app.wifi.core.utils.TimeUtils
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.ScanningInternetAdapter
import com.mellera.wanning.ui.activity.signal.SignalStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiTabScreensTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun connect() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(wifi).setConnectionInfo(info)
    }

    /**
     * Uptime at which the latest screen was opened. at measures from it, so each new open moves
     * the timeline to that screen.
     */
    private var opened = 0L

    private fun <T : Activity> open(cls: Class<T>): T {
        // Recorded before setup, because building and showing the activity also advances the
        // clock.
        opened = SystemClock.uptimeMillis()
        return Robolectric.buildActivity(cls).setup().get()
    }

    // Runs the main looper on to the given time after the screen was opened (showing it advances the clock too).
    private fun at(millis: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + millis - SystemClock.uptimeMillis()))

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun overviewRunsItsItemsThenEachOpensItsFeature() {
        // A guard started two days ago is inside its period, so tv_guard_state later shows the
        // guard as on.
        SettingsStore.setWifiGuardWifi(System.currentTimeMillis() - 2 * day)
        val activity = open(CheckSecurityActivity::class.java)
        assertEquals("HomeNet", activity.text(R.id.tv_title))
        // At 3.2 s the items are still running. A click on tv_check_client opens nothing yet,
        // although the device-count and speed rows already hold their texts.
        at(3_200)
        activity.findViewById<View>(R.id.tv_check_client).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("1台设备连接", activity.text(R.id.tv_rub_net_state))
        assertEquals("良好", activity.text(R.id.tv_net_speed))
        // By 5.5 s every item has finished: signal 30–74 percent, score 55–84, speed 9.xx to 12.xx
        // with either decimal separator, and tv_start shown. The same click now opens
        // ScanningInternetActivity and finishes the overview.
        at(5_500)
        assertTrue(activity.text(R.id.tv_signal_state).matches(Regex("当前([3-6][0-9]|7[0-4])%")))
        assertTrue(activity.text(R.id.tv_score).toInt() in 55..84)
        assertTrue(activity.text(R.id.tv_check_result).matches(Regex("当前网速(9|1[0-2])[.,]\\d\\dmb/s,建议进行优化")))
        assertEquals("已开启", activity.text(R.id.tv_guard_state))
        assertTrue(activity.shown(R.id.tv_start))
        activity.findViewById<View>(R.id.tv_check_client).performClick()
        assertEquals(ScanningInternetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Each remaining button is checked on a fresh overview at 4.5 s, where a click already
        // opens its feature.
        val features = mapOf(R.id.tv_signal_enhance to SignalStartActivity::class.java,
            R.id.tv_speed_test to PaySafeActivity::class.java, R.id.tv_open_guard to WifiGuardActivity::class.java)
        for ((id, feature) in features) {
            val next = open(CheckSecurityActivity::class.java)
            at(4_500)
            next.findViewById<View>(id).performClick()
            assertEquals(feature.name, shadowOf(next).nextStartedActivity.component?.className)
        }
    }

    // Opens the LAN scan with the phone at the given loopback address and waits for its list.
    private fun scanned(phone: String): ScanningInternetActivity {
        // Puts the phone's address on the WifiInfo that connect installed, so the scan runs around
        // that loopback address.
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi.connectionInfo).setInetAddress(InetAddress.getByName(phone))
        val activity = open(ScanningInternetActivity::class.java)
        // Polls for up to 20 s, sleeping 100 ms and then advancing the looper 100 ms, until
        // lottie_scanning is hidden. If time runs out, the activity is returned as it stands.
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.shown(R.id.lottie_scanning) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return activity
    }

    private fun ScanningInternetActivity.row(position: Int): List<String> {
        val list = findViewById<RecyclerView>(R.id.rcv_scanning_internet)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
        // then throws.
        val binding = (list.findViewHolderForAdapterPosition(position) as ScanningInternetAdapter.ViewHolder).binding
        return listOf(binding.tvIp.text.toString(), binding.tvDevicesType.text.toString())
    }

    @Test
    fun lanScanListsEveryDeviceThatAnswersOnLoopback() {
        val activity = scanned("127.0.0.1")
        assertEquals("127.0.0.1", activity.text(R.id.tv_ssid))
        val count = activity.adapter!!.itemCount
        assertTrue(count > 1)
        assertEquals(count.toString(), activity.text(R.id.tv_list))
        assertEquals(listOf("127.0.0.1", "通用设备"), activity.row(0))
        assertEquals(listOf("127.0.0.2", "未知"), activity.row(1))
    }

    @Test
    fun lanScanListsThePhoneFirstAndEveryDeviceAfterIt() {
        val activity = scanned("127.0.0.3")
        val count = activity.adapter!!.itemCount
        assertTrue(count > 3)
        assertEquals(count.toString(), activity.text(R.id.tv_list))
        assertEquals(listOf("127.0.0.3", "通用设备"), activity.row(0))
        assertEquals(listOf("127.0.0.1", "未知"), activity.row(1))
        assertEquals(listOf("127.0.0.4", "未知"), activity.row(3))
    }

    @Test
    fun accelerationEndsOnItsResultPanel() {
        // ll_pro still shows at 6.5 s; by 7.5 s it has given way to ll_result, with tv_up between
        // 10 and 16 percent.
        val activity = open(BroadbandSpeedActivity::class.java)
        assertEquals("HomeNet", activity.text(R.id.tv_wifi_name))
        at(6_500)
        assertTrue(activity.shown(R.id.ll_pro))
        at(7_500)
        assertTrue(!activity.shown(R.id.ll_pro) && activity.shown(R.id.ll_result))
        assertTrue(activity.text(R.id.tv_up).matches(Regex("已加速  (1[0-6])%")))
    }

    @Test
    fun diagnosisFillsItsRowsAndRestartRelaunches() {
        // tv_restart stays hidden at 3.5 s. By 4.5 s the rows hold the SSID, a signal of -35 to
        // -64 dbm and a delay of 25 to 39 ms, and restart opens a new NetWorkActivity while
        // finishing this one.
        val activity = open(NetWorkActivity::class.java)
        at(3_500)
        assertTrue(!activity.shown(R.id.tv_restart))
        at(4_500)
        assertEquals("HomeNet", activity.text(R.id.tv_content))
        assertTrue(activity.text(R.id.tv_content2).matches(Regex("-(3[5-9]|[45][0-9]|6[0-4])dbm")))
        assertTrue(activity.text(R.id.tv_content3).matches(Regex("(2[5-9]|3[0-9])ms")))
        activity.findViewById<View>(R.id.tv_restart).performClick()
        assertEquals(NetWorkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun safetyCheckRunsItsFourRowsInTurnAndHidesEverySpinner() {
        // The rows finish one after another. At 7.5 s the key row still shows its in-progress text
        // and rl_finish is hidden. By 8.5 s all four rows show the same result, every spinner is
        // hidden and the finish panel appears.
        val activity = open(NetWorkSafeCheckActivity::class.java)
        at(7_500)
        assertEquals("检查中...", activity.text(R.id.tv_fake_result_key))
        assertTrue(!activity.shown(R.id.rl_finish))
        at(8_500)
        for (id in listOf(R.id.tv_fake_result, R.id.tv_fake_result2, R.id.tv_fake_result3, R.id.tv_fake_result_key)) {
            assertEquals("正常", activity.text(id))
        }
        for (id in listOf(R.id.iv_fake, R.id.iv_fake2, R.id.iv_fake3, R.id.iv_fake_key)) {
            assertTrue(!activity.shown(id))
        }
        assertTrue(activity.shown(R.id.rl_finish) && activity.shown(R.id.tv_finishs))
        assertEquals("已完成WiFi安全检查", activity.text(R.id.tv_current_function))
        activity.findViewById<View>(R.id.tv_finishs).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun safetyCheckLeavesNoSpinnerDrawnBesideItsResults() {
        val activity = open(NetWorkSafeCheckActivity::class.java)
        // At 8.5 s all four rows are done, so every spinner must have had its animation removed as
        // well as being hidden.
        at(8_500)
        // A parent still draws a hidden child while an animation is attached to it.
        for (id in listOf(R.id.iv_fake, R.id.iv_fake2, R.id.iv_fake3, R.id.iv_fake_key)) {
            assertNull(activity.findViewById<View>(id).animation)
        }
    }

    @Test
    fun paymentSafetyCountsUpToTheCompletionPanel() {
        // At 4.5 s the last two success marks show and tv_loophole counts 5 to 9. At 7.5 s
        // tv_number reaches 100 and ll_complete replaces cl_content.
        val activity = open(PaySafeActivity::class.java)
        assertEquals("支付安全", activity.text(R.id.tv_title))
        at(4_500)
        assertTrue(activity.shown(R.id.iv_success_3) && activity.shown(R.id.iv_success_4))
        assertTrue(activity.text(R.id.tv_loophole).matches(Regex("[5-9]个")))
        at(7_500)
        assertEquals("100", activity.text(R.id.tv_number))
        assertTrue(activity.shown(R.id.ll_complete) && !activity.shown(R.id.cl_content))
    }

    @Test
    fun guardStartsStoresItsTimeAndCountsDays() {
        // With no stored start the guard opens on ll_start, and tv_guard_days already reads 1.
        val activity = open(WifiGuardActivity::class.java)
        assertTrue(activity.shown(R.id.ll_start) && !activity.shown(R.id.cl_guard))
        assertEquals("已保护1天", activity.text(R.id.tv_guard_days))
        activity.findViewById<View>(R.id.ll_start).performClick()
        // The click stores the current time as the guard start; the expiry text is that start plus
        // seven days, formatted by TimeUtils.formatDate.
        val start = SettingsStore.getWifiGuardWifi()
        assertTrue(System.currentTimeMillis() - start < 60_000)
        assertTrue(activity.shown(R.id.cl_guard) && activity.shown(R.id.cl_functions) && !activity.shown(R.id.ll_start))
        assertEquals("保护有效期至" + TimeUtils.formatDate(start + 7 * day), activity.text(R.id.tv_login_limit))
        // By 7 s the intercept count is 0, and the last step shows tv_login_ing instead of its
        // loader.
        at(7_000)
        assertEquals("0次", activity.text(R.id.tv_intercept_num))
        assertTrue(activity.shown(R.id.tv_login_ing) && !activity.shown(R.id.iv_fourth_load))
    }

    @Test
    fun guardReopensActiveWithinItsPeriodOnly() {
        // A start 3 days and 1 s ago reads as day 4, matching whole days elapsed plus one (as 0
        // days gave 1), and is still active. A start 7 days and 1 s ago is past the period and
        // reopens on ll_start.
        SettingsStore.setWifiGuardWifi(System.currentTimeMillis() - 3 * day - 1_000)
        val active = open(WifiGuardActivity::class.java)
        assertTrue(active.shown(R.id.cl_guard) && !active.shown(R.id.ll_start))
        assertEquals("已保护4天", active.text(R.id.tv_guard_days))
        SettingsStore.setWifiGuardWifi(System.currentTimeMillis() - 7 * day - 1_000)
        val over = open(WifiGuardActivity::class.java)
        assertTrue(over.shown(R.id.ll_start) && !over.shown(R.id.cl_guard))
    }
}
