/*
 * Drives a three-second CountdownTimer subclass on Robolectric's paused main looper and logs each
 * onTick value and the final onFinish as strings, so the whole callback order can be compared as
 * one list. Virtual time moves forward only through idleFor, which runs every message that falls
 * due within that span.
 */
package app.auth.credential

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownTimerTest {
    private val events = mutableListOf<String>()
    private val timer = object : CountdownTimer(3) {
        override fun onFinish() { events += "finish" }
        override fun onTick(millisUntilFinished: Long) { events += "$millisUntilFinished" }
    }

    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun ticksDownThenFinishes() {
        timer.start()
        advance(5)
        assertEquals(listOf("3", "2", "1", "finish"), events)
    }

    @Test
    fun pauseHoldsTheCountAndResumeGoesOn() {
        timer.start()
        // idle() runs only work that is already due, so exactly the first tick is logged before
        // the pause.
        shadowOf(Looper.getMainLooper()).idle()
        timer.pause()
        advance(3)
        assertEquals(listOf("3"), events)
        timer.resume()
        advance(4)
        assertEquals(listOf("3", "2", "1", "finish"), events)
    }

    @Test
    fun stopDropsThePendingTicks() {
        timer.start()
        shadowOf(Looper.getMainLooper()).idle()
        timer.stop()
        advance(5)
        assertEquals(listOf("3"), events)
    }
}
