/*
 * Checks the two ways PermissionRepairDialog closes. Built with true, a click on the a8f view
 * leaves it showing until the main looper has run 500 ms, after which it is dismissed and mRoot is
 * scaled almost to zero. Built with false, onBackPressed dismisses it at once.
 */
package permission.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import com.mellera.wanning.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionRepairDialogTest {

    @Test
    fun closeShrinksThePanelThenDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = PermissionRepairDialog(activity, true)
        dialog.show()
        dialog.findViewById<View>(R.id.a8f).performClick()
        // The dialog still shows right after the click because Robolectric's main looper runs
        // delayed work only when idleFor advances its clock.
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isShowing)
        // scaleX below 0.01 shows that the panel shrank before the dismiss; only the X scale is
        // checked.
        assertTrue(dialog.mRoot.scaleX < 0.01f)
    }

    @Test
    fun backWithoutAnimationDismissesAtOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = PermissionRepairDialog(activity, false)
        dialog.show()
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
    }
}
