/*
 * Checks WebViewActivity under Robolectric. start builds an intent that opens the given URL under
 * the given title with JavaScript on. The toolbar close icon first steps back through WebView
 * history and finishes the activity only when there is nothing to go back to. A scroll is recorded
 * in SettingsStore only after five seconds of looper time. Each test builds its own activity from
 * an intent.
 */
package com.mellera.wanning.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import app.auth.credential.SettingsStore
import android.widget.TextView
import com.mellera.wanning.R
import com.mellera.wanning.widget.NewWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    // Robolectric's WebView has no engine: it records what it is asked to load, and the test writes
    // the history that following a link would leave.
    @Test
    fun opensTheGivenPageWithItsTitleAndStepsBackThroughHistoryBeforeClosing() {
        val app = RuntimeEnvironment.getApplication()
        val page = "http://127.0.0.1:8123/agreement.html"
        // start launches through the application context, and the Intent it started is read back
        // to build the activity.
        WebViewActivity.start(app, page, "用户协议")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.toolbar_close_title).text)
        val web = activity.findViewById<NewWebView>(R.id.web_view)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // Two pushed entries put detail.html on top. The first close therefore goes back to the
        // page and keeps the activity open, and the second, with no earlier entry left, finishes
        // it.
        shadowOf(web).pushEntryToHistory(page)
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8123/detail.html")
        val close = activity.findViewById<ImageView>(R.id.toolbar_close_iv)
        close.performClick()
        assertFalse(activity.isFinishing)
        assertEquals(page, web.url)
        close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyAScrollAfterTheFirstFiveSecondsIsStored() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<NewWebView>(R.id.web_view)
        // A scroll before five seconds leaves getUnusualActionIp empty; after idleFor of 5 s a
        // scroll stores "1".
        web.scrollTo(0, 40)
        assertEquals("", SettingsStore.getUnusualActionIp())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        web.scrollTo(0, 80)
        assertEquals("1", SettingsStore.getUnusualActionIp())
    }
}
