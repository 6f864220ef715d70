/*
 * Opens the battery and Wi-Fi reinforce screens and moves the main looper's clock forward to check
 * that their timed sequences end on the completion panel. At the end, ll_complete is shown and
 * cl_content is gone. open() builds and sets up an activity, and idle(seconds) runs every task due
 * within that time.
 */
package com.mellera.wanning.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryAndReinforceTest {

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun assertCompleted(activity: Activity) {
        assertTrue(shown(activity, R.id.ll_complete))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_content).visibility)
    }

    @Test
    fun gameBatteryTicksItsRowsThenShowsTheCompletionPanel() {
        val activity = open(GameBatteryActivity::class.java)
        assertEquals("游戏耗电优化", activity.findViewById<TextView>(R.id.tv_title).text)
        // At four seconds the fourth row's tick is visible and the third's is not, with the
        // content still up; the panel follows in the next second.
        idle(4)
        assertTrue(shown(activity, R.id.iv_success_4) && !shown(activity, R.id.iv_success_3))
        assertTrue(shown(activity, R.id.cl_content))
        idle(1)
        assertCompleted(activity)
    }

    @Test
    fun netBatteryCountsToAHundredThenShowsTheMinutesGained() {
        val activity = open(NetBatteryActivity::class.java)
        idle(6)
        // By six seconds the counter reads 100 and tv_time holds a whole number from 30 to 54
        // followed by the suffix that the assert strips.
        assertEquals("100", activity.findViewById<TextView>(R.id.tv_number).text.toString())
        val minutes = activity.findViewById<TextView>(R.id.tv_time).text.toString()
        assertTrue(minutes, minutes.endsWith("分钟") && minutes.removeSuffix("分钟").toInt() in 30..54)
        assertCompleted(activity)
    }

    @Test
    fun videoBatteryRunsItsBarThenShowsTheMinutesGained() {
        val activity = open(VideoBatteryActivity::class.java)
        idle(7)
        // By seven seconds the bar is full and text2 holds a whole number from 8 to 15.
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.pb_loading).progress)
        assertTrue(activity.findViewById<TextView>(R.id.text2).text.toString().toInt() in 8..15)
        assertCompleted(activity)
    }

    // Robolectric runs an animator to its end at the next idle, moving the clock with it: the 9 s
    // scan bar finishes with setup, its four 2 s steps inside that time.
    @Test
    fun wifiReinforceScansThenReinforcesOnTapUntilTheCompletionPanel() {
        val activity = open(WifiReinforceActivity::class.java)
        // One more second past setup finishes every scan step.
        idle(1)
        // each finished step shows its tick in place of its spinner, the first one too
        val ticks = listOf(R.id.iv_success_1, R.id.iv_success_2, R.id.iv_success_3, R.id.iv_success_4)
        val spinners = listOf(R.id.iv_rotate_1, R.id.iv_rotate_2, R.id.iv_rotate_3, R.id.iv_rotate_4)
        assertTrue(ticks.all { shown(activity, it) } && spinners.none { shown(activity, it) })
        assertTrue(shown(activity, R.id.tv_start) && !shown(activity, R.id.scan_layout))
        // The tap hides the content and the start button and shows ll_loading; a second later
        // pb_loading_1 is full and the completion panel replaces the loading one.
        activity.findViewById<TextView>(R.id.tv_start).performClick()
        assertTrue(shown(activity, R.id.ll_loading) && !shown(activity, R.id.cl_content) && !shown(activity, R.id.tv_start))
        idle(1)
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.pb_loading_1).progress)
        assertTrue(shown(activity, R.id.ll_complete) && !shown(activity, R.id.ll_loading))
    }
}
