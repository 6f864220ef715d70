/*
 * Checks the user center screen. It shows the version and the device id stored in SettingsStore
 * before launch, its two agreement rows each open the web view with their own title and an http
 * address, the feedback row opens the customer service screen, and the back button finishes the
 * activity.
 */
package com.mellera.wanning.ui.activity.other

import android.view.View
import android.widget.TextView
import app.auth.credential.SettingsStore
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCenterActivityTest {

    @Test
    fun showsVersionAndDeviceIdAndOpensTheAgreementsAndTheFeedbackPage() {
        // Stored before the activity is built, because the id is asserted right after setup with
        // no further step.
        SettingsStore.setDeviceId("dev-42")
        val activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.my_tv_version).text)
        assertEquals("dev-42", activity.findViewById<TextView>(R.id.my_tv_dj_number).text)

        val pages = listOf(R.id.user_privacy to R.string.privacy_policy, R.id.user_protocol to R.string.user_agreement)
        for ((row, title) in pages) {
            activity.findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen its own click started.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            assertEquals(activity.getString(title), started.getStringExtra(WebViewActivity.KEY_TITLE))
            assertTrue(started.getStringExtra(WebViewActivity.KEY_URL)!!.startsWith("http://"))
        }

        activity.findViewById<View>(R.id.user_fk).performClick()
        assertEquals(ContactCustomerServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.user_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
