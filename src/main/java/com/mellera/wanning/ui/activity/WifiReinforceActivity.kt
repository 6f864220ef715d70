/*
 * Runs a staged Wi-Fi check screen with two phases. When the view is set up, a scan progress bar
 * runs for 9 seconds while four spinning icons take turns. Each icon spins for 2 seconds, then is
 * swapped for its success icon and the next one starts. After the fourth, the scan layout is
 * hidden and the start text is shown. Tapping start replaces the content with a loading panel
 * whose bar fills over 6 seconds, then shows the completion panel.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity

class WifiReinforceActivity : BaseActivity() {
    var TAG = "CheckSecurityActivity"
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        initActionBar()
        setAnimationIma1()
        findViewById<TextView>(R.id.tv_start).setOnClickListener { onStartClick(it) }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tv_title).setText("Wi-Fi安全体检")
    }
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Stops the Lottie content animation and hides the content and the start text, so the loading
     * panel is the only thing on screen for the next phase.
     */
    private fun onStartClick(view: View) {
        findViewById<LottieAnimationView>(R.id.lv_content).cancelAnimation()
        findViewById<TextView>(R.id.tv_start).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.ll_loading).visibility = View.VISIBLE
        // The bar is looked up inside the loading_load view, so only the bar in that container is
        // driven.
        val pbLoading = findViewById<View>(R.id.loading_load).findViewById<ProgressBar>(R.id.pb_loading_1)
        // The animator calls setProgress on the bar from 0 to 100 over 6000 ms; the delayed call
        // below uses the same 6000 ms, so the completion panel appears as the bar reaches 100.
        val animator = ObjectAnimator.ofInt(pbLoading, "progress", 0, 100)
        animator.duration = 6000
        animator.start()
        Handler().postDelayed({ showComplete() }, 6000L)
    }

    /**
     * Ends the loading phase by stopping its Lottie animation and swapping the loading panel for
     * the completion layout.
     */
    private fun showComplete() {
        findViewById<LottieAnimationView>(R.id.lot_loading).cancelAnimation()
        findViewById<ConstraintLayout>(R.id.ll_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_complete).visibility = View.VISIBLE

    }

    /**
     * First link of a four-step chain: each step spins one icon and, 2000 ms later, its finish
     * handler starts the next step. The four steps take about 8 seconds, which is within the 9000
     * ms of the scan bar started here.
     */
    fun setAnimationIma1() {

        val pbLoading = findViewById<View>(R.id.loading_scan).findViewById<ProgressBar>(R.id.pb_loading)
        val animator = ObjectAnimator.ofInt(pbLoading, "progress", 0, 100)
        animator.duration = 9000
        animator.start()

        // The pivot is 0.5 of the view's own width and height, so the icon spins about its centre
        // rather than its corner.
        val rotateAnimation1 = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        app.util.AppUtils.configureAnimation(rotateAnimation1, 500, 4, true)
        rotateAnimation1.startOffset = 1
        val iv1 = findViewById<ImageView>(R.id.iv_rotate_1)
        // The finish handler is queued through the object that startRotation returns, 2000 ms
        // after the spin starts.
        app.util.AppUtils.startRotation(iv1, rotateAnimation1).postDelayed(
            { onRotate1Finished(rotateAnimation1) },
            2000
        )
    }
    fun setAnimationIma2() {
        val rotate2 = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        app.util.AppUtils.configureAnimation(rotate2, 500, 4, true)
        rotate2.startOffset = 1
        val iv2 = findViewById<ImageView>(R.id.iv_rotate_2)
        app.util.AppUtils.startRotation(iv2, rotate2).postDelayed(
            { onRotate2Finished(rotate2) },
            2000
        )
    }
    fun setAnimationIma3() {
        val rotate3 = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        app.util.AppUtils.configureAnimation(rotate3, 500, 4, true)
        rotate3.startOffset = 1
        val iv3 = findViewById<ImageView>(R.id.iv_rotate_3)
        app.util.AppUtils.startRotation(iv3, rotate3).postDelayed(
            { onRotate3Finished(rotate3) },
            2000
        )
    }
    fun setAnimationIma4() {
        val rotate4 = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        app.util.AppUtils.configureAnimation(rotate4, 500, 4, true)
        rotate4.startOffset = 1
        val iv4 = findViewById<ImageView>(R.id.iv_rotate_4)
        app.util.AppUtils.startRotation(iv4, rotate4).postDelayed(
            { onRotate4Finished(rotate4) },
            2000
        )
    }


    /**
     * Cancels the animation and clears it from the view before hiding it, so the icon stops
     * spinning; then it reveals success icon 1 and starts step 2.
     */
    private fun onRotate1Finished(rotate1: RotateAnimation) {
        rotate1.cancel()
        findViewById<ImageView>(R.id.iv_rotate_1).clearAnimation()
        findViewById<ImageView>(R.id.iv_rotate_1).visibility = View.GONE
        val iv1 = findViewById<ImageView>(R.id.iv_success_1)
        iv1.visibility = View.VISIBLE
        setAnimationIma2()
    }
    private fun onRotate2Finished(rotate2: RotateAnimation) {
        rotate2.cancel()
        val ivRotate2 = findViewById<ImageView>(R.id.iv_rotate_2)
        ivRotate2.clearAnimation()
        ivRotate2.visibility = View.GONE
        val iv2 = findViewById<ImageView>(R.id.iv_success_2)
        iv2.visibility = View.VISIBLE
        setAnimationIma3()
    }
    private fun onRotate3Finished(rotate3: RotateAnimation) {
        rotate3.cancel()
        val ivRotate3 = findViewById<ImageView>(R.id.iv_rotate_3)
        ivRotate3.clearAnimation()
        ivRotate3.visibility = View.GONE
        val iv3 = findViewById<ImageView>(R.id.iv_success_3)
        iv3.visibility = View.VISIBLE
        setAnimationIma4()

    }
    /**
     * Last step: besides swapping in success icon 4, it hides the whole scan layout and shows the
     * start text, which opens the loading phase.
     */
    private fun onRotate4Finished(rotate4: RotateAnimation) {
        rotate4.cancel()
        val ivRotate4 = findViewById<ImageView>(R.id.iv_rotate_4)
        ivRotate4.clearAnimation()
        ivRotate4.visibility = View.GONE
        findViewById<LinearLayout>(R.id.scan_layout).visibility=View.GONE
        val iv4 = findViewById<ImageView>(R.id.iv_success_4)
        iv4.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_start).visibility = View.VISIBLE

    }

    override fun contentViewId(): Int {
        return R.layout.activity_wifi_reinforce
    }
    companion object {
        /**
         * Opens this screen from any Context; no extras are needed.
         */
        fun start(context: Context) {
            val intent = Intent(context, WifiReinforceActivity::class.java)
            context.startActivity(intent)
        }
    }

}
