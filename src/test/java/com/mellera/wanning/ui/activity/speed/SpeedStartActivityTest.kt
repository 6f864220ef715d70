/*
 * Runs the speed screen against real network work on this machine: a ping binary aimed at loopback
 * and a download from a local server, while the shadow ConnectivityManager reports an active Wi-Fi
 * network. The ping and download run on threads, so the main looper is idled in small steps while
 * real time passes, until the screen starts the result page. One test then opens that page with
 * the same intent and checks how it shows the stored speeds. The other checks that a refused or
 * cut-off download still ends on that page, with the download speed set to zero.
 */
package com.mellera.wanning.ui.activity.speed

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.auth.credential.LanScanner
import app.config.GlobalConfig
import com.mellera.wanning.databinding.ActivityCommonEndBinding
import com.mellera.wanning.newDefaultEventBus
import com.mellera.wanning.ui.activity.other.CommonEndActivity
import example.backend.api.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SpeedStartActivityTest {
    /** Idles the main looper while the ping and download threads run, until a screen is started. */
    private fun waitForNext(activity: Activity): Intent? {
        // Runs at most 120 rounds of 250 ms real sleep plus 500 ms of looper time, about 30 s of
        // wall time, before giving up with null. Peeking leaves the intent for the caller.
        repeat(120) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
        }
        return null
    }

    /** On Wi-Fi, with the ping at this machine, the test downloads [url]. */
    private fun onWifiDownloading(url: String) {
        newDefaultEventBus()
        SpeedStartActivity.downloadUrl = url
        // Takes the first path that exists. If neither exists, first throws NoSuchElementException
        // and the test fails during setup.
        LanScanner.pingPath = listOf("/usr/bin/ping", "/bin/ping").first { File(it).exists() }
        LanScanner.pingHost = "127.0.0.1"
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
    }

    @Test
    fun resultPageShowsThePingAndDownloadThatRanOnThisMachine() {
        onWifiDownloading(BackendServer.start().downloadUrl)
        // Both values are cleared first, so the assertions below can pass only if this run wrote
        // them.
        GlobalConfig.pingDelay = ""
        GlobalConfig.downloadSpeed = 0f

        val activity = Robolectric.buildActivity(SpeedStartActivity::class.java).setup().get()
        val next = waitForNext(activity)

        assertNotNull(next)
        assertEquals(5, next!!.getIntExtra("result_function", -1))
        // Loopback answers in well under a millisecond: the whole-number part of the average is 0.
        assertEquals("0", GlobalConfig.pingDelay)
        // Set only once the whole file has been read.
        assertTrue(GlobalConfig.downloadSpeed > 0f)
        assertTrue(GlobalConfig.uploadSpeed in 16f..72f)

        val result = Robolectric.buildActivity(CommonEndActivity::class.java, next).setup().get()
        val binding = ActivityCommonEndBinding.bind(result.findViewById(com.mellera.wanning.R.id.adv_linear))
        // The page shows each speed with two decimals and a Mbps suffix, and the ping with an ms
        // suffix.
        assertEquals(String.format("%.2f", GlobalConfig.downloadSpeed) + "Mbps", binding.speedEndSpeedDownloadNum.text.toString())
        assertEquals(String.format("%.2f", GlobalConfig.uploadSpeed) + "Mbps", binding.speedEndSpeedUploadNum.text.toString())
        assertEquals("0ms", binding.speedEndInfoLate.text.toString())
    }

    @Test
    fun aDownloadThatFailsStillEndsOnTheResultPageWithNoDownloadSpeed() {
        // Binds a free port and closes it at once, so a connection to that port finds nothing
        // listening and is refused.
        val refused = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        // This one sends the headers of 32 KiB and the first kilobyte, then closes the connection.
        val cutOff = ServerSocket(0)
        // Serves a single connection, which is enough because only the second URL connects here.
        // It promises 32768 bytes but sends 1024, so the download ends early.
        thread {
            cutOff.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 32768\r\n\r\n".toByteArray() + ByteArray(1024)) }
        }
        for (url in listOf(refused, "http://127.0.0.1:${cutOff.localPort}/")) {
            onWifiDownloading(url)
            // Set to a non-zero value first, so that reading 0 afterwards shows the failed
            // download cleared it.
            GlobalConfig.downloadSpeed = 1f
            val activity = Robolectric.buildActivity(SpeedStartActivity::class.java).setup().get()
            assertNotNull(waitForNext(activity))
            assertEquals(5, shadowOf(activity).nextStartedActivity.getIntExtra("result_function", -1))
            assertEquals(0f, GlobalConfig.downloadSpeed)
        }
        cutOff.close()
    }
}
