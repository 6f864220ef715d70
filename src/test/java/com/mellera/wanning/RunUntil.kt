/*
 * Moves Robolectric's main looper forward until a test condition holds.
 */
package com.mellera.wanning

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app's clock on in steps of 100 ms for up to the given seconds, giving background threads real time. */
internal fun runUntil(seconds: Int, done: () -> Boolean) {
    repeat(seconds * 10) {
        // The condition is checked before each step. After seconds × 10 steps the helper returns
        // without failing, so callers must assert.
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}
