/*
 * Counts down once per second through a Handler on the constructing thread's Looper, carrying the
 * remaining count in each message's obj. start clears pending messages and posts the initial
 * value. Each message either calls onFinish at zero, or calls onTick and re-posts itself one
 * second later with the value decremented. While paused, the same value is re-posted each second,
 * so ticks stop but the loop keeps running. stop removes every pending message.
 */
package app.auth.credential

import android.os.Handler
import android.os.Message

abstract class CountdownTimer(val countdown: Long) : TaskController {

    private var paused = false

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With countdown 3 this gives onTick(3) at once, then onTick(2) and onTick(1) a second
            // apart, and onFinish about three seconds after start. A countdown of 0 calls onFinish
            // immediately.
            var time = msg.obj as Long
            if (time == 0L) {
                onFinish()
            } else {
                if (!isPaused()) {
                    onTick(time)
                    // 递减
                    --time
                }
                val message = obtainMessage()
                message.obj = time
                sendMessageDelayed(message, 1000)
            }
        }
    }

    abstract fun onFinish()

    abstract fun onTick(secondsLeft: Long)

    private fun isPaused():Boolean {
        return paused
    }

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
    }

    override fun start() {
        paused = false
        // Clearing first makes a repeated start restart from countdown instead of running two
        // message chains at once.
        handler.removeCallbacksAndMessages(null)
        val message = handler.obtainMessage()
        message.obj = countdown
        handler.sendMessage(message)
    }

    override fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

}
