/*
 * Moves WifiConnectDialog through its timed progress by advancing Robolectric's main-looper clock
 * one second at a time, checking each step's text and visibility. It then checks that back is
 * ignored and only the back view closes the dialog. A second test checks that the password
 * argument never reaches the log.
 */
package permission.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiConnectDialogTest {

    @Test
    fun theStepsAppearAtOneTwoThreeSecondsAndBackCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = WifiConnectDialog(activity, "Home-5G", "12345678")
        dialog.show()
        // These helpers run after show() because a Dialog builds its content in onCreate during
        // its first show; before that, findViewById finds nothing.
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = dialog.findViewById<View>(id).visibility
        assertEquals("连接：Home-5G", text(R.id.dialog_wifi_connect_title))
        assertEquals(View.GONE, shown(R.id.dialog_wifi_connect_do2))
        val looper = shadowOf(Looper.getMainLooper())
        // The timeline the test expects is as follows. At 1 s, step 1 gets its done text and step
        // 2 appears, while step 3 stays GONE. At 2 s, step 2 gets its text and steps 3 and 4
        // appear. At 3 s, step 3 reads final and step 4 becomes INVISIBLE, which keeps its space,
        // unlike GONE.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("初始化完成", text(R.id.dialog_wifi_connect_do1))
        assertEquals(View.VISIBLE, shown(R.id.dialog_wifi_connect_do2))
        assertEquals(View.GONE, shown(R.id.dialog_wifi_connect_do3))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("已检测联网环境", text(R.id.dialog_wifi_connect_do2))
        assertEquals(View.VISIBLE, shown(R.id.dialog_wifi_connect_do3))
        assertEquals(View.VISIBLE, shown(R.id.dialog_wifi_connect_do4))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("final", text(R.id.dialog_wifi_connect_do3))
        assertEquals(View.INVISIBLE, shown(R.id.dialog_wifi_connect_do4))
        dialog.onBackPressed()
        // The back key leaves the dialog open; only a click on dialog_wifi_connect_back dismisses
        // it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_wifi_connect_back).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theTypedInputIsNotWrittenToTheLog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WifiConnectDialog(activity, "Home-5G", "12345678").show()
        // ShadowLog collects android.util.Log output. The looper is never advanced here, so only
        // logging up to show() is checked, not the timed steps.
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("12345678") })
    }
}
