/*
 * Covers small helpers: drawable sizing on a tab button, list comparison, click throttling,
 * network type detection, the shared thread pool, a LAN scan and a duration formatter. Most of
 * these run under Robolectric shadows, but the LAN test opens a real loopback server and runs the
 * host's ping binary.
 */
package app.auth.credential

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SmallHelpersTest {

    @Test
    @Config(qualifiers = "xhdpi")
    fun tabIconIsSizedInDpAndChangedRowsAreFound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = RadioButton(activity)
        ViewHelper.setButtonIcon(button, activity, android.R.drawable.ic_menu_add, 30, 20)
        // Index 1 of compoundDrawables is the top drawable, which is where the icon goes.
        val icon = button.compoundDrawables[1]
        assertEquals(60, icon.bounds.width())
        assertEquals(40, icon.bounds.height())

        // Only index 1 differs between the two lists, so it is the sole index returned.
        assertEquals(listOf(1), ViewHelper.findMismatches(listOf("a", "b", "c"), listOf("a", "x", "c")))
    }

    @Test
    fun quickRepeatClicksAreRefused() {
        assertTrue(AntiRepeatClickUtils.allowClick())
        // A second call straight after the first is refused, but the secondary check keeps its own
        // timing and still allows a click.
        assertFalse(AntiRepeatClickUtils.allowClick())
        assertTrue(AntiRepeatClickUtils.allowSecondaryClick())
    }

    @Test
    fun networkTypeFollowsTheActiveNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Builds a connected NetworkInfo of the given type, with the given extra info string.
        fun active(type: Int, extra: String?) = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED
        ).also { shadowOf(it).setExtraInfo(extra) }

        manager.setActiveNetworkInfo(active(ConnectivityManager.TYPE_WIFI, null))
        assertEquals(NetworkUtil.NET_TYPE_WIFI, NetworkUtil.getNetworkType(context))
        manager.setActiveNetworkInfo(active(ConnectivityManager.TYPE_MOBILE, "CMNET"))
        assertEquals(NetworkUtil.NET_TYPE_CMNET, NetworkUtil.getNetworkType(context))
        manager.setActiveNetworkInfo(null)
        assertEquals(0, NetworkUtil.getNetworkType(context))
        assertFalse(NetworkUtil.isNetworkAvailable(context))
    }

    @Test
    fun poolRunsTasksOnItsOwnThreads() {
        val done = CountDownLatch(1)
        var worker: Thread? = null
        ThreadPoolHelper.execute { worker = Thread.currentThread(); done.countDown() }
        // The latch bounds the wait to five seconds and also makes the write to worker visible to
        // this thread.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), worker)
    }

    @Test
    fun lanScanReachesEveryHostOfTheSubnet() {
        val reached = ConcurrentHashMap.newKeySet<String>()
        // Port 0 picks a free port, and the backlog of 300 lets all 256 probes queue while the
        // single accept loop catches up.
        val server = ServerSocket(0, 300)
        thread(isDaemon = true) {
            // localAddress is the loopback address the scanner dialled, so each host reached is
            // recorded once; accept throws after close, and runCatching turns that into the end of
            // the loop.
            runCatching { while (true) server.accept().use { reached += it.localAddress.hostAddress } }
        }
        val scanner = object : LanScanner(RuntimeEnvironment.getApplication()) {
            override fun getSubnetPrefix() = "127.0.0."
        }
        scanner.port = server.localPort
        // Uses whichever ping binary the host has, asking for one echo per host.
        scanner.pingCommand = listOf("/usr/bin/ping", "/bin/ping").first { File(it).exists() } + " -c 1 "
        scanner.startScan()
        val deadline = System.currentTimeMillis() + 20_000
        while (reached.size < 256 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        server.close()
        assertEquals(emptyList<String>(), (0..255).map { "127.0.0.$it" } - reached)
    }

    @Test
    fun durationIsHoursAndMinutes() {
        // 135 minutes is two hours and fifteen minutes.
        assertEquals("2小时15分钟", TimeFormatter.formatDuration(135))
    }
}
