/*
 * Checks that each of the seven buttons on the tools tab opens its own screen. The tab is shown by
 * clicking its bottom button and idling the looper, then each button is clicked in turn and the
 * intent it started is taken off the queue. A button that starts nothing maps to null, and a
 * button that opens the wrong screen shows up in the single map comparison at the end.
 */
package com.mellera.wanning.ui.fragment

import android.os.Looper
import android.view.View
import com.mellera.wanning.R
import com.mellera.wanning.ui.launchMain
import com.mellera.wanning.ui.activity.GameBatteryActivity
import com.mellera.wanning.ui.activity.NetBatteryActivity
import com.mellera.wanning.ui.activity.VideoBatteryActivity
import com.mellera.wanning.ui.activity.WifiReinforceActivity
import com.mellera.wanning.ui.activity.guard.GuardStartActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WiFiToolFragmentTest {

    @Test
    fun eachToolButtonOpensItsScreen() {
        val controller = launchMain()
        val activity = controller.get()
        activity.findViewById<View>(R.id.button_set).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = mapOf(
            R.id.tv_open_game to GameBatteryActivity::class.java,
            R.id.tv_open_video to VideoBatteryActivity::class.java,
            R.id.tv_open_wifi to NetBatteryActivity::class.java,
            R.id.tv_wifi_reinforce to WifiReinforceActivity::class.java,
            R.id.tv_wifi_guard to GuardStartActivity::class.java,
            R.id.tv_wifi_signal to SignalStartActivity::class.java,
            R.id.tv_wifi_secure to SafeStartActivity::class.java
        )
        // nextStartedActivity removes the intent, so one click's screen never counts for the next
        // key. Both maps have the same keys, so the comparison pairs each id with its class name.
        val opened = screens.keys.associateWith {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity?.component?.className
        }
        assertEquals(screens.mapValues { it.value.name }, opened)
        controller.destroy()
    }
}
