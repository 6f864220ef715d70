/*
 * Uses the singleton NotificationDispatcher to check three things. CompatBuilder fields reach the
 * built Notification, each queued asynchronous task keeps the builder that was set when it was
 * queued, and a missing builder yields a failed callback. The dispatcher is shared, so a test that
 * swaps its executor puts it back.
 */
package app.notify.builder

import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NotificationDispatcherTest {
    private val dispatcher = NotificationDispatcher.getInstance()

    @Test
    fun publisherPutsTheCompatFieldsOnTheNotification() {
        val builder = BuilderCompat.CompatBuilder(RuntimeEnvironment.getApplication(), "default")
            .setContentTitle("t").setBadgeCount(3).setGroupKey("g").setTag("x").setTimeoutMillis(5000)
        var built: Notification? = null
        var tags: List<String>? = null
        // dispatchSync runs the callback before returning, so the fields can be checked right
        // after; the tags arrive as a separate list, not on the notification.
        dispatcher.setBuilder(builder).dispatchSync { success, b, t -> if (success) built = b.build(); tags = t }
        assertEquals(3, built!!.number)
        assertEquals("g", built!!.group)
        assertEquals(5000L, built!!.timeoutAfter)
        assertEquals(listOf("x"), tags)
    }

    @Test
    fun queuedTasksPublishTheBuilderTheyWereQueuedWith() {
        val queued = mutableListOf<Runnable>()
        // Holds the tasks instead of running them, so both builders are set before either task
        // runs.
        dispatcher.executor = Executor { queued += it }
        val titles = mutableListOf<String>()
        for (title in listOf("a", "b")) {
            dispatcher.setBuilder(BuilderCompat.CompatBuilder(RuntimeEnvironment.getApplication(), "default").setContentTitle(title))
                .dispatchAsync { _, b, _ -> titles += b.build().extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        }
        dispatcher.executor = null
        queued.forEach { it.run() }
        assertEquals(listOf("a", "b"), titles)
    }

    @Test
    fun withoutBuilderNothingIsBuilt() {
        var result: Boolean? = null
        dispatcher.setBuilder(null).dispatchSync { success, b, _ -> result = success; assertNull(b) }
        assertFalse(result!!)
    }
}
