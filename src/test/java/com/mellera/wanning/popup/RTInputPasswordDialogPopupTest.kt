/*
 * Shows RTInputPasswordDialogPopup and checks what its confirm and cancel buttons pass to its
 * listener and whether each dismisses it.
 */
package com.mellera.wanning.popup

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RTInputPasswordDialogPopupTest {

    @Test
    fun confirmHandsOnTheTrimmedPasswordAndCancelDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val popup = RTInputPasswordDialogPopup(activity)
        // The listener records each call in order, so the final assert checks both the values and
        // their sequence.
        popup.listener = object : RTInputPasswordDialogPopup.OnInputPasswordListener {
            override fun onInputPassword(password: String) { calls.add("password [$password]") }
            override fun cancel() { calls.add("cancel") }
        }
        XPopup.Builder(activity).asCustom(popup).show()
        // The spaces around the password are trimmed before it reaches onInputPassword.
        popup.findViewById<EditText>(R.id.input_et_password).setText("  12345678 ")
        popup.findViewById<TextView>(R.id.exit_tv_check).performClick()
        // Confirm leaves the popup open; only the cancel button dismisses it and calls cancel.
        assertTrue(popup.isShow())
        popup.findViewById<TextView>(R.id.exit_tv_cancel1).performClick()
        assertFalse(popup.isShow())
        assertEquals(listOf("password [12345678]", "cancel"), calls)
    }
}
