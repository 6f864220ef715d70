/*
 * Tests ContactCustomerServiceActivity against the local backend: the label grid loaded from it,
 * choosing a label, the empty-content check, sending feedback, copying the email and a failed
 * submit. Fields are initialised for each test instance, so every test starts the backend and
 * builds a fresh activity. waitFor alternates main-looper idles with short sleeps, because answers
 * arrive from OkHttp's thread. Assertions read the latest toast's message view, the loading popup
 * attached to the decor view, and the entries the backend kept in server.feedback.
 */
package com.mellera.wanning.ui.activity.other

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.credential.ApiClient
import com.lxj.xpopup.impl.LoadingPopupView
import com.mellera.wanning.R
import example.backend.api.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ContactCustomerServiceActivityTest {

    /**
     * The backend is started before the activity is built, because the labels load without any
     * further call.
     */
    private val server = BackendServer.startForApp()
    private val activity = Robolectric.buildActivity(
        ContactCustomerServiceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContactCustomerServiceActivity::class.java)
    ).setup().get()
    private val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)

    // The backend answers on OkHttp's thread; its results come back through the main looper.
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of an idle plus a 50 ms sleep, about 10 s, before the test fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    private fun labelColour(position: Int) =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.contact_tv_question).currentTextColor

    // blankj's ToastUtils shows its text in a view of its own
    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun loadingShown(): Boolean {
        val decor = activity.window.decorView as ViewGroup
        // The popup counts as shown while a LoadingPopupView is attached directly to the decor
        // view.
        return (0 until decor.childCount).any { decor.getChildAt(it) is LoadingPopupView }
    }

    private fun submit(content: String, contact: String) {
        activity.findViewById<EditText>(R.id.contact_et_backfeed).setText(content)
        activity.findViewById<EditText>(R.id.contact_et_mobile_or_qq).setText(contact)
        activity.findViewById<TextView>(R.id.contact_btn_submit_info).performClick()
    }

    @Test
    fun labelsLoadIntoAGridOneIsChosenAndTheFeedbackIsSent() {
        // Five labels sit in three columns, and the first starts selected in blue. Clicking the
        // third label turns it blue and the first grey.
        waitFor { grid.adapter!!.itemCount == 5 && grid.childCount == 5 }
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val blue = ContextCompat.getColor(activity, R.color.color_blue)
        assertEquals(blue, labelColour(0))

        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContextCompat.getColor(activity, R.color.colorA9A9A9), labelColour(0))
        assertEquals(blue, labelColour(2))

        // Content made only of spaces is rejected with a toast, so it counts as empty.
        val sent = server.feedback.size
        submit("  ", "qq 12345")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入描述您的问题", toastText())

        // A valid submit shows the loading popup at once, then the screen finishes. The backend
        // holds exactly one new entry with the content, the contact and type 3, and the popup is
        // gone.
        submit("连不上网", "qq 12345")
        assertTrue(loadingShown())
        waitFor { activity.isFinishing }
        assertEquals(sent + 1, server.feedback.size)
        val kept = server.feedback.last()
        assertEquals("连不上网", kept.get("content").asString)
        assertEquals("qq 12345", kept.get("contact").asString)
        assertEquals(3, kept.get("type").asInt)
        assertEquals("提交成功", toastText())
        assertTrue(!loadingShown())
    }

    @Test
    fun theEmailIsCopied() {
        activity.findViewById<TextView>(R.id.contact_tv_copy_email).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.getString(R.string.contact_email), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toastText())
    }

    @Test
    fun aReloadOfTheLabelsChangesTheGridsListOnlyOnTheMainThread() {
        waitFor { grid.adapter!!.itemCount == 5 && grid.childCount == 5 }
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val shown = ContactCustomerServiceActivity::class.java.getDeclaredField("questionList")
            .apply { isAccessible = true }.get(activity) as List<Any>
        val before = shown.toList()
        activity.getIssuesList()
        // The answer arrives on OkHttp's thread and hands the list to the main looper, not run yet.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (looper.isIdle && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(!looper.isIdle)
        // While the answer waits in the queue, every old item is still the same object. Only after
        // the looper runs does the list hold new ones.
        assertTrue(before.indices.all { shown[it] === before[it] })
        looper.idle()
        assertEquals(5, grid.adapter!!.itemCount)
        assertTrue(shown[0] !== before[0])
    }

    @Test
    fun aFailedSubmitClosesTheLoadingPopupAndKeepsTheScreen() {
        // A port that was just closed makes the submit fail. The finally block restarts the
        // backend even if the wait fails.
        ApiClient.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        try {
            submit("连不上网", "qq 12345")
            val decor = activity.window.decorView as ViewGroup
            // single() requires exactly one popup on the decor view.
            val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().single()
            waitFor { !popup.isShow() }
        } finally {
            BackendServer.startForApp()
        }
        // After the popup closes, the activity is still open and the typed content is still there.
        assertTrue(!activity.isFinishing)
        assertEquals("连不上网", activity.findViewById<EditText>(R.id.contact_et_backfeed).text.toString())
    }
}
