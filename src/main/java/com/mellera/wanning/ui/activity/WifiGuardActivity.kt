/*
 * Presents a WiFi guard screen with two states, chosen from a start time kept in SettingsStore.
 * With no stored time, or with one whose TimeUtils.getDayNum count reaches 8 or more, the start
 * button stays shown. Otherwise, and after the button is pressed, the guarded panel appears with
 * four rotating load icons. Pressing start stores the current time, from which the day count and
 * the login-limit date seven days later are computed. Each icon stops on its own delay, one second
 * after the one before it, and is swapped for a finished icon or a text.
 */
package com.mellera.wanning.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import app.auth.credential.SettingsStore
import app.wifi.core.utils.TimeUtils
import com.airbnb.lottie.LottieAnimationView
import com.allen.library.shape.ShapeConstraintLayout
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity

/**
 * initView and onStartClick show the guarded panel with the same steps, so any change to that
 * panel has to be made in both.
 */
class WifiGuardActivity : BaseActivity() {

    companion object {
        /**
         * Plain Intent with no extras; all state comes from SettingsStore in initView.
         */
        fun start(context: Context) {
            val intent = Intent(context, WifiGuardActivity::class.java)
            context.startActivity(intent)
        }
    }
    var TAG = "CheckSecurityActivity"
    /**
     * Number shown in the protected-days text; stays 1 when no start time is stored.
     */
    var day = 1L

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.tv_title).text = "WiFi保镖"
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Overwrites any earlier start time, so pressing start again restarts both the seven-day
     * window and the day count.
     */
    private fun onStartClick(v: View) {
        SettingsStore.setWifiGuardWifi(System.currentTimeMillis())
        findViewById<LottieAnimationView>(R.id.ivOpen).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.ivOpen).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_start).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_guard).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_view).playAnimation()
        findViewById<ShapeConstraintLayout>(R.id.cl_functions).visibility = View.VISIBLE
        this.setAnimationIma1()
        this.setAnimationIma2()
        this.setAnimationIma3()
        this.setAnimationIma4()
        // 60*60*24*7*1000 = 604,800,000 ms, one week, which fits in Int and is added to the Long
        // time; a start at time T shows the date of T plus seven days.
        findViewById<TextView>(R.id.tv_login_limit).text = getString(R.string.wifi_guard_text_login_limit, TimeUtils.formatDate(SettingsStore.getWifiGuardWifi() + 60 * 60 * 24 * 7 * 1000))
        // The day count restarts from the new start time.
        day = TimeUtils.getDayNum(SettingsStore.getWifiGuardWifi())
        findViewById<TextView>(R.id.tv_guard_days).text = AppUtils.newBuilder("已保护").append(day).append('天').toString()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        // Transparent status bar with dark icons, applied before the toolbar is set up.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        initActionBar()
        // Zero means never started. Only day < 8 shows the guarded panel; e.g. day 8 falls through
        // and leaves the start button visible, while the text below still shows 8.
        if (SettingsStore.getWifiGuardWifi() != 0L) {
            day = TimeUtils.getDayNum(SettingsStore.getWifiGuardWifi())
            if (day < 8) {
                findViewById<LottieAnimationView>(R.id.ivOpen).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.ivOpen).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_start).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_guard).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_view).playAnimation()
                findViewById<ShapeConstraintLayout>(R.id.cl_functions).visibility = View.VISIBLE
                this.setAnimationIma1()
                this.setAnimationIma2()
                this.setAnimationIma3()
                this.setAnimationIma4()
                findViewById<TextView>(R.id.tv_login_limit).text = getString(R.string.wifi_guard_text_login_limit, TimeUtils.formatDate(SettingsStore.getWifiGuardWifi() + 60 * 60 * 24 * 7 * 1000))
            }
        }
        // Runs in both branches, so with no stored time it shows the default 1.
        findViewById<TextView>(R.id.tv_guard_days).text = AppUtils.newBuilder("已保护").append(day).append('天').toString()
        // Bound after the state is set up; the button is hidden whenever the guarded panel is
        // shown.
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener(this::onStartClick)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Builds a full turn about the icon's centre and passes it with 500 and a per-icon count to
     * AppUtils.configureAnimation. A callback posted on what startRotation returns ends it after
     * 2500 ms; the other icons use 3500, 4500 and 5500 ms.
     */
    fun setAnimationIma1() {
        val animation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            AppUtils.configureAnimation(this, 500, 4, true)
            startOffset = 1
        }

        AppUtils.startRotation(findViewById<ImageView>(R.id.iv_first_load), animation)
            .postDelayed({ onFirstLoadAnimationEnd(animation, this) }, 2500)
    }

    /**
     * Same as the first icon, with 6 and a 3500 ms end.
     */
    fun setAnimationIma2() {
        val animation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            AppUtils.configureAnimation(this, 500, 6, true)
            startOffset = 1
        }

        AppUtils.startRotation(findViewById<ImageView>(R.id.iv_second_load), animation)
            .postDelayed({ onSecondLoadAnimationEnd(animation, this) }, 3500)
    }

    /**
     * Same pattern, with 8 and a 4500 ms end; its end hides the icon.
     */
    fun setAnimationIma3() {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(animation, 500, 8, true)
        animation.startOffset = 1L
        AppUtils.startRotation(findViewById<ImageView>(R.id.iv_third_load), animation)
                .postDelayed({ onThirdLoadAnimationEnd(animation, this@WifiGuardActivity) }, 4500)
    }

    /**
     * Same pattern, with 10 and a 5500 ms end, the last of the four.
     */
    fun setAnimationIma4() {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(animation, 500, 10, true)
        animation.startOffset = 1L
        AppUtils.startRotation(findViewById<ImageView>(R.id.iv_fourth_load), animation)
                .postDelayed({ onFourthLoadAnimationEnd(animation, this@WifiGuardActivity) }, 5500)
    }

    /**
     * Cancels the rotation and keeps the icon visible, switched to the loaded image.
     */
    private fun onFirstLoadAnimationEnd(rotate: RotateAnimation, activity: WifiGuardActivity) {
        rotate.cancel()
        activity.findViewById<ImageView>(R.id.iv_first_load).setImageResource(R.drawable.icon_wifi_item_loaded_white)
    }

    /**
     * Same as the first end, for the second icon.
     */
    private fun onSecondLoadAnimationEnd(rotate: RotateAnimation, activity: WifiGuardActivity) {
        rotate.cancel()
        activity.findViewById<ImageView>(R.id.iv_second_load).setImageResource(R.drawable.icon_wifi_item_loaded_white)
    }

    /**
     * Clears the animation from the view, then replaces the icon with a count text set to "0次".
     */
    private fun onThirdLoadAnimationEnd(rotate: RotateAnimation, activity: WifiGuardActivity) {
        rotate.cancel()
        activity.findViewById<ImageView>(R.id.iv_third_load).clearAnimation()
        activity.findViewById<ImageView>(R.id.iv_third_load).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_intercept_num).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_intercept_num).text="0次"
    }

    /**
     * Clears and hides the fourth icon, revealing tv_login_ing with the text its layout gives it.
     */
    private fun onFourthLoadAnimationEnd(rotate: RotateAnimation, activity: WifiGuardActivity) {
        rotate.cancel()
        activity.findViewById<ImageView>(R.id.iv_fourth_load).clearAnimation()
        activity.findViewById<ImageView>(R.id.iv_fourth_load).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_login_ing).visibility = View.VISIBLE
    }

    /**
     * This layout must hold every id looked up above, including both Lottie views and all four
     * load icons.
     */
    override fun contentViewId(): Int {
        return R.layout.activity_wifi_guard
    }
}
