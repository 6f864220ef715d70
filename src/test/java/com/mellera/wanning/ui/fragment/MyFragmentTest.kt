/*
 * Checks the My tab of the main screen. With an id stored through SettingsStore, its rows open the
 * two web pages and the customer service screen, it shows the version, and clicking the id copies
 * it to the clipboard and shows a toast. The tab is reached by clicking its bottom button and
 * idling the looper, so the fragment switch is complete before its views are looked up.
 */
package com.mellera.wanning.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.auth.credential.SettingsStore
import com.mellera.wanning.R
import com.mellera.wanning.ui.launchMain
import com.mellera.wanning.ui.activity.WebViewActivity
import com.mellera.wanning.ui.activity.other.ContactCustomerServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @Test
    fun theMyPageOpensItsPagesShowsTheVersionAndCopiesTheId() {
        SettingsStore.setIncId("10001")
        val controller = launchMain()
        val activity = controller.get()
        activity.findViewById<View>(R.id.button_my).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks a row, then takes and removes the intent it started, so each call sees only its
        // own screen.
        fun open(id: Int) = activity.findViewById<View>(id).performClick().let { shadowOf(activity).nextStartedActivity }

        val agreement = open(R.id.ll_support)
        assertEquals(WebViewActivity::class.java.name, agreement.component?.className)
        // The titles and the toast text are compared as literal strings, not as resources.
        assertEquals("用户服务协议", agreement.getStringExtra(WebViewActivity.KEY_TITLE))
        assertEquals("隐私政策", open(R.id.ll_feedback).getStringExtra(WebViewActivity.KEY_TITLE))
        assertEquals(ContactCustomerServiceActivity::class.java.name, open(R.id.ll_setting).component?.className)
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.my_tv_version).text.toString())
        val id = activity.findViewById<TextView>(R.id.tv_app_channel)
        // The label adds an ID: prefix, while the copied text checked below is the bare id.
        assertEquals("ID:10001", id.text.toString())
        id.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("10001", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        assertEquals("复制成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        // Destroyed at the end so the main activity does not outlive the test.
        controller.destroy()
    }
}
