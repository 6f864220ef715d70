/*
 * Checks AppMemoryManager against Robolectric shadows. The setup is a fixed available-memory
 * figure, two installed packages (one flagged as system), and daily usage for four packages, one
 * never installed and one the app itself. The manager reports its result as a Message to a
 * main-looper Handler, so the test copies that message and alternates real sleeps with looper
 * idling until it arrives. Only the recently used user app is expected on the user list, only the
 * uninstalled package among the others, and the kill to go through the ActivityManager.
 */
package app.auth.credential

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mellera.wanning.bean.RTAppBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppMemoryManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun install(name: String, flags: Int) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            // Flags 0 makes a user app, while FLAG_SYSTEM marks the other package as a system app.
            applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags }
        })
    }

    @Test
    fun memoryFiguresAndRecentUserApps() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 123456789L })
        install("com.example.user", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        val usage = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        for (name in listOf("com.example.user", "com.example.system", "com.example.gone", context.packageName)) {
            // Each package was used from ten minutes ago until one minute ago, in the daily
            // interval.
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(name).setFirstTimeStamp(now - 600_000).setLastTimeStamp(now - 60_000).build())
        }

        var message: Message? = null
        // Message.obtain(it) copies the message, because the original is recycled once
        // handleMessage returns. Returning true marks it handled.
        val manager = AppMemoryManager(context, Handler(Looper.getMainLooper()) { message = Message.obtain(it); true })
        assertEquals(123456789L, manager.availableMemory)
        assertTrue(manager.totalMemory > 0 && manager.totalMemory % 1024 == 0L)

        val progress = mutableListOf<Int>()
        // The list is guarded by synchronized because the progress callback may run on a thread
        // other than the test's.
        manager.loadAppList { synchronized(progress) { progress.add(it) } }
        // At most 50 rounds, about five seconds. The sleep gives the loading work real time, and
        // idling the looper delivers anything it posted to the Handler.
        for (i in 0 until 50) {
            if (message != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // !! fails the test if no message arrived within those rounds.
        val data = message!!.data
        @Suppress("UNCHECKED_CAST") val users = data.getSerializable(manager.userAppsKey) as List<RTAppBean>
        @Suppress("UNCHECKED_CAST") val others = data.getSerializable(manager.systemAppsKey) as List<RTAppBean>
        assertEquals(listOf("com.example.user"), users.map { it.packageName })
        assertTrue(users[0].memory in 20 * 1024..119 * 1024 && users[0].isChecked)
        // With a single user app, the stored total equals that app's own memory figure.
        assertEquals(users[0].memory.toLong(), data.getLong(manager.userAppsKeyMem))
        // com.example.gone has no PackageInfo yet is listed here by appName. com.example.system is
        // in neither list, despite its usage.
        assertEquals(listOf("com.example.gone"), others.map { it.appName })
        assertTrue(others[0].isSystem)
        assertEquals(listOf(1), progress)

        manager.killApp("com.example.user")
        // The shadow records the last package passed to killBackgroundProcesses.
        assertEquals("com.example.user", shadowOf(am).backgroundPackage)
    }
}
