/*
 * Calls CredentialApi against a local BackendServer started for the app and checks what its
 * callback receives. Callbacks may come from another thread, so each result, or "error", goes into
 * a blocking queue that the test polls for up to ten seconds.
 */
package com.base.core.util

import app.auth.credential.PrefsStore
import com.mellera.wanning.bean.HelpQuestionBean
import example.backend.api.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CredentialApiTest {
    private val results = LinkedBlockingQueue<Any>()
    private val callback = object : CredentialApi.ResponseCallback {
        override fun onSuccess(data: Any) {
            results.add(data)
        }

        override fun onError() {
            results.add("error")
        }
    }
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        PrefsStore.init(RuntimeEnvironment.getApplication())
        server = BackendServer.startForApp()
    }

    @Test
    fun labelsLoadIntoHelpQuestionBeans() {
        CredentialApi.loadIssues(callback)
        @Suppress("UNCHECKED_CAST")
        val labels = results.poll(10, TimeUnit.SECONDS) as ArrayList<HelpQuestionBean.DataBean>
        assertEquals(5, labels.size)
        assertEquals("1", labels[0].labelId)
        assertEquals("连接不上WiFi", labels[0].labelName)
        assertFalse(labels[0].isSelected)
        // selected and isSelected read and write the same flag.
        labels[0].selected = true
        assertTrue(labels[0].isSelected)
    }

    @Test
    fun feedbackRoundTrips() {
        CredentialApi.submitFeedback("qq 12345", "连不上网", 3, callback)
        val answer = results.poll(10, TimeUnit.SECONDS) as String
        // The server keeps every submitted feedback, and the last entry is the one just sent.
        val kept = server.feedback.last()
        assertEquals("连不上网", kept.get("content").asString)
        assertEquals(3, kept.get("type").asInt)
        // The reply's JSON holds the id that the server gave to the stored feedback.
        assertTrue(answer.contains("\"id\":" + kept.get("id").asInt))
    }
}
