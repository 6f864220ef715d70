/*
 * Launches MainActivity under Robolectric and checks its bottom tabs and its back-key exit dialog.
 * main() sets isShowAd and, with ads on, starts the ad SDK and a backend server before the launch.
 * The controller is kept so that tearDown can destroy the activity and reset the ad flags. The
 * exit tests find the dialog's buttons in the window's decor view and close full-screen ads by
 * tapping the latest dialog. They then check the started activity, or whether the task moved to
 * the back.
 */
package com.mellera.wanning.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewpager.widget.ViewPager
import app.config.GlobalConfig
import com.mellera.wanning.App
import com.mellera.wanning.R
import com.bytedance.sdk.openadsdk.PlaceholderAd
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import example.backend.api.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** MainActivity started and its main looper idled: the host of the tab pages' tests too. */
internal fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { shadowOf(Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Set by main(); every test calls main(), which tearDown relies on.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun main(adsOn: Boolean): MainActivity {
        GlobalConfig.isShowAd = adsOn
        if (adsOn) {
            // As the splash does before it: the ad SDK started, the reports going to the backend stand-in.
            BackendServer.startForApp()
            App.initAdSdk()
        }
        controller = launchMain()
        return controller.get()
    }

    @After
    fun tearDown() {
        controller.destroy()
        GlobalConfig.isShowAd = false
        PlaceholderAd.failLoads = false
    }

    /**
     * Index 1 of compoundDrawables is the top drawable, where the tab icon sits.
     */
    private fun icon(button: RadioButton): Int = shadowOf(button.compoundDrawables[1]).createdFromResId

    @Test
    fun tabsSwitchPagesIconsAndColours() {
        val activity = main(adsOn = false)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val wifi = activity.findViewById<RadioButton>(R.id.button_main)
        val tools = activity.findViewById<RadioButton>(R.id.button_set)
        val my = activity.findViewById<RadioButton>(R.id.button_my)
        assertEquals(R.drawable.icon_tab_wifi_selected, icon(wifi))
        tools.performClick()
        // The tools tab selects page 1, swaps each tab's icon to its selected or plain form, and
        // colours only the checked label blue.
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(R.drawable.icon_tab_wifi, R.drawable.icon_tab_video_selected, R.drawable.icon_tab_mine), listOf(icon(wifi), icon(tools), icon(my)))
        assertEquals(activity.getColor(R.color.default_blue), tools.currentTextColor)
        assertEquals(activity.getColor(R.color.default_gray), wifi.currentTextColor)
        // A swipe to the last page checks its tab.
        pager.currentItem = 2
        assertTrue(my.isChecked)
        assertEquals(R.drawable.icon_tab_mine_selected, icon(my))
        assertEquals(activity.getColor(R.color.default_gray), tools.currentTextColor)
    }

    @Test
    fun backWithAdsOnShowsTheExitDialogWhoseButtonsDoWhatMainActivitySays() {
        val activity = main(adsOn = true)
        val decor = activity.window.decorView
        fun back() {
            // Back is delivered as a key-down to onKeyDown, then the looper idles so the dialog
            // can appear.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Taps the ad view in the latest dialog and idles so the close runs.
        fun closeAd() {
            (ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        back()
        // The check button starts SafeStartActivity.
        decor.findViewById<View>(R.id.exit_tv_check).performClick()
        assertEquals(SafeStartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Close: the dialog goes, the exit interstitial shows, and closing it keeps the app in front.
        decor.findViewById<View>(R.id.exit_tv_cancel).performClick()
        // The exit dialog's views leave the decor view once one of its buttons is pressed.
        assertNull(decor.findViewById(R.id.exit_tv_check))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        closeAd()
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        // Cancel: the interstitial shows, and closing it sends the app to the background.
        back()
        decor.findViewById<View>(R.id.exit_tv_cancel1).performClick()
        assertNull(decor.findViewById(R.id.exit_tv_check))
        closeAd()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun whenAdsFailToLoadTheExitDialogStillSendsTheAppBack() {
        // Even with every ad load failing, cancel on the exit dialog still moves the task back,
        // with no ad to close first.
        PlaceholderAd.failLoads = true
        val activity = main(adsOn = true)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<View>(R.id.exit_tv_cancel1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
