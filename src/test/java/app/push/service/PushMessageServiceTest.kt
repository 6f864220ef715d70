/*
 * Starts PushMessageService with intents, then checks the notifications that result and the
 * registration state kept by PushApi. Notifications appear only after the start command returns,
 * so those checks poll while idling the main looper. The register reply is already handled when
 * startCommand returns.
 */
package app.push.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.push.api.PushApi
import mcs.push.client.RecordingCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun deliver(type: Int, extra: JSONObject, params: String? = null) {
        val intent = Intent().putExtra("type", type).putExtra("extra", extra.toString())
            .putExtra("appPackage", app.packageName).putExtra("params", params)
        // Each delivery builds a new service instance and sends one start command with no flags
        // and start id 1.
        Robolectric.buildService(PushMessageService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Polls for up to five seconds and then asserts, so a timeout fails on the check itself.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(check())
    }

    @Test
    fun dataMessageIsShownAndItsRevokeCancelsIt() {
        // Message type 0 shows a notification under the id in EXTRA_NOTIFY_ID.
        deliver(4103, JSONObject().put("messageType", 0).put("EXTRA_NOTIFY_ID", 7)
            .put("title", "新消息").put("content", "网络已连接"))
        waitUntil { notifications.getNotification(7) != null }
        val shown = notifications.getNotification(7)
        // The title only has to begin with the sent text.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("新消息"))
        assertEquals("网络已连接", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("default", shown.channelId)

        // Message type 1 with the same id removes that notification.
        deliver(4103, JSONObject().put("messageType", 1).put("EXTRA_NOTIFY_ID", 7))
        waitUntil { notifications.getNotification(7) == null }
    }

    @Test
    fun registerReplyKeepsTheIdAndTellsTheListener() {
        val listener = RecordingCallback()
        PushApi.setRegisterListener(listener)
        deliver(12289, JSONObject().put("code", 0), "rid-1")
        assertEquals("rid-1", PushApi.getRegisterId())
        assertEquals(listOf("register 0 rid-1 ${app.packageName}"), listener.calls)
    }
}
