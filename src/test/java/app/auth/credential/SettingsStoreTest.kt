/*
 * Checks that SettingsStore writes through PrefsStore to lasting preferences, and that each getter
 * has its own default for an unset key.
 */
package app.auth.credential

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Before
    fun init() = PrefsStore.init(RuntimeEnvironment.getApplication())

    @Test
    fun valuesRoundTripThroughThePreferences() {
        SettingsStore.setDeviceId("dev-1")
        SettingsStore.setIsShowAd(true)
        SettingsStore.setWifiGuardWifi(1234L)
        // The values are read back after PrefsStore is set up again, so they must survive a fresh
        // init.
        PrefsStore.init(RuntimeEnvironment.getApplication())
        assertEquals("dev-1", SettingsStore.getDeviceId())
        assertTrue(SettingsStore.getIsShowAd())
        assertEquals(1234L, SettingsStore.getWifiGuardWifi())
    }

    @Test
    fun unsetKeysGiveTheGettersDefaults() {
        // Robolectric gives each test a fresh application, so the other test's writes are not seen
        // here; the defaults differ per key, and getBuryingEnable defaults to true.
        assertEquals("", SettingsStore.getUnusualActionIp())
        assertEquals(0L, SettingsStore.getWifiGuardWifi())
        assertFalse(SettingsStore.getAdSwitch())
        assertTrue(SettingsStore.getBuryingEnable())
    }
}
