/*
 * Checks EmulatorCheck's probes: system properties overridden through Robolectric's shadow, the
 * CPU description read from the host, and a MAC address taken from the Wi-Fi connection info. The
 * host-dependent tests use JUnit assumptions, so they are skipped, not failed, where their
 * precondition does not hold.
 */
package app.emulator

import android.content.Context
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmulatorCheckTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun systemPropertiesGiveTheEmulatorAway() {
        // A qemu kernel flag of 1 is enough on its own to mark an emulator.
        ShadowSystemProperties.override("ro.kernel.qemu", "1")
        assertTrue(EmulatorCheck.isEmulator(context))

        ShadowSystemProperties.override("ro.kernel.qemu", "0")
        ShadowSystemProperties.override("ro.product.model", "Pixel 8")
        ShadowSystemProperties.override("ro.product.manufacturer", "Google")
        ShadowSystemProperties.override("ro.product.device", "husky")
        assertFalse(EmulatorCheck.isQemuEnabled(context))
        assertFalse(EmulatorCheck.hasEmulatorBuildProps(context))
        // Changing only the model to an emulator SDK name turns the build-property check on.
        ShadowSystemProperties.override("ro.product.model", "sdk_gphone64_x86_64")
        assertTrue(EmulatorCheck.hasEmulatorBuildProps(context))
    }

    @Test
    fun cpuInfoIsReadThroughTheShell() {
        val cpuinfo = File("/proc/cpuinfo")
        // Skipped where /proc/cpuinfo cannot be read, as on hosts without procfs.
        assumeTrue(cpuinfo.canRead())
        val info = EmulatorCheck.getCpuInfo()
        assertEquals(cpuinfo.readLines().first(), info.lines().first())
        val text = cpuinfo.readText().lowercase()
        // The expected answer comes from the same lowercased text, so the test holds on any host
        // CPU.
        assertEquals("intel" in text || "amd" in text, EmulatorCheck.isIntelOrAmdCpu())
    }

    @Test
    fun macFallsBackToTheWifiConnectionInfo() {
        // Runs only where the host has no wlan0 address file, so the method has to fall back to
        // WifiManager.
        assumeFalse(File("/sys/class/net/wlan0/address").exists())
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setMacAddress("AA:BB:CC:00:11:22")
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(info)
        assertEquals("AA:BB:CC:00:11:22", EmulatorCheck.getDeviceMac(context))
    }
}
