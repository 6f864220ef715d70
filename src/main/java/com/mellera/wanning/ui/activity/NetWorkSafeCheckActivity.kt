/*
 * Plays a scripted Wi-Fi check as a chain of four rows that run strictly one after another.
 * initView starts only the first step. Each setAnimationIma step shows its spinner, sets its row
 * to the in-progress text and posts its result handler 2000 ms later. That handler stops and hides
 * the spinner, writes the same constant result text in the accent colour, and then starts the next
 * step. The fourth handler ends the chain by revealing the finish panel, the status text and the
 * finish button, so a full run takes about 8 seconds.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity

class  NetWorkSafeCheckActivity :  BaseActivity()  {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NetWorkSafeCheckActivity::class.java))
        }
    }

    var  TAG: String  = "CheckSecurityActivity"

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{onBackClick(it)}
        findViewById<TextView>(R.id.tv_title).text = "Wi-Fi安全体检"
    }

    private fun onBackClick(view: View){
        finish()
    }

    /**
     * The finish button closes the screen just as the back arrow does.
     */
    private fun onFinishClick(view: View){
        finish()
    }

    private fun showNormalResult1(animation: RotateAnimation) {
        animation.cancel()
        // The spinner was attached with setAnimation, so it is cancelled, then cleared from the
        // view, then hidden.
        findViewById<ImageView>(R.id.iv_fake).clearAnimation()
        findViewById<ImageView>(R.id.iv_fake).visibility = View.GONE
        findViewById<TextView>(R.id.tv_fake_result).text = "正常"
        findViewById<TextView>(R.id.tv_fake_result).setTextColor(resources.getColor(R.color.color3272fd))
        // Starting the next row from inside this handler is what serialises the rows. Without this
        // call, rows 2 to 4 would never start.
        setAnimationIma2()
    }

    private fun showNormalResult2(animation: RotateAnimation) {
        animation.cancel()
        findViewById<ImageView>(R.id.iv_fake2).clearAnimation()
        findViewById<ImageView>(R.id.iv_fake2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_fake_result2).text = "正常"
        findViewById<TextView>(R.id.tv_fake_result2).setTextColor(resources.getColor(R.color.color3272fd))
        setAnimationIma3()
    }

    private fun showNormalResult3(animation: RotateAnimation) {
        animation.cancel()
        findViewById<ImageView>(R.id.iv_fake3).clearAnimation()
        findViewById<ImageView>(R.id.iv_fake3).visibility = View.GONE
        findViewById<TextView>(R.id.tv_fake_result3).text = "正常"
        findViewById<TextView>(R.id.tv_fake_result3).setTextColor(resources.getColor(R.color.color3272fd))
        // Row 3 hands off to the fourth step, which is the last in the chain.
        setAnimationIma4()
    }

    private fun showNormalResultKey(animation: RotateAnimation) {
        animation.cancel()
        findViewById<ImageView>(R.id.iv_fake_key).clearAnimation()
        findViewById<ImageView>(R.id.iv_fake_key).visibility = View.GONE
        findViewById<TextView>(R.id.tv_fake_result_key).text = "正常"
        findViewById<TextView>(R.id.tv_fake_result_key).setTextColor(resources.getColor(R.color.color3272fd))

        // There is no further step after this row, so this handler shows the completion UI instead
        // of starting another animation.
        findViewById<RelativeLayout>(R.id.rl_finish).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lv_content).cancelAnimation()
        // INVISIBLE, unlike GONE, keeps the Lottie view's space in the layout, so the surrounding
        // views do not shift.
        findViewById<LottieAnimationView>(R.id.lv_content).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.tv_current_function).text = "已完成WiFi安全检查"
        findViewById<TextView>(R.id.tv_finishs).visibility = View.VISIBLE

    }

    override fun contentViewId(): Int {
        return R.layout.activity_net_work_safe_check
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initActionBar()
        setAnimationIma1()
        // The listener is attached up front, even though the button only becomes visible once
        // showNormalResultKey runs.
        findViewById<TextView>(R.id.tv_finishs).setOnClickListener{onFinishClick(it)}
    }

    fun setAnimationIma1() {
        // The spinner is made visible here because each result handler sets it to GONE.
        findViewById<ImageView>(R.id.iv_fake).visibility = View.VISIBLE
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 4, true)
        rotateAnimation.startOffset = 1L
        val iv_fake = findViewById<ImageView>(R.id.iv_fake)
        // Here the animation is attached with setAnimation rather than through
        // AppUtils.startRotation as in NetWorkActivity.
        iv_fake.setAnimation(rotateAnimation)
        findViewById<TextView>(R.id.tv_fake_result).text = "检查中..."
        // A Handler created without arguments posts to the current thread's looper, which is the
        // UI thread during initView, so the delayed handler can touch views directly.
        Handler().postDelayed({
            showNormalResult1(rotateAnimation)
        },2000)
    }

    fun setAnimationIma2() {
        findViewById<ImageView>(R.id.iv_fake2).visibility = View.VISIBLE
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 4, true)
        rotateAnimation.startOffset = 1L
        val iv_fake = findViewById<ImageView>(R.id.iv_fake2)
        iv_fake.setAnimation(rotateAnimation)
        findViewById<TextView>(R.id.tv_fake_result2).text = "检查中..."
        // Row 2's result is posted 2000 ms after row 1 finishes, about 4 s after the screen opens.
        Handler().postDelayed({
            showNormalResult2(rotateAnimation)
        },2000)
    }

    fun setAnimationIma3() {
        findViewById<ImageView>(R.id.iv_fake3).visibility = View.VISIBLE
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 4, true)
        rotateAnimation.startOffset = 1L
        val iv_fake = findViewById<ImageView>(R.id.iv_fake3)
        iv_fake.setAnimation(rotateAnimation)
        findViewById<TextView>(R.id.tv_fake_result3).text = "检查中..."
        // Row 3 resolves about 6 s after the screen opens, then triggers the fourth step.
        Handler().postDelayed({
            showNormalResult3(rotateAnimation)
        },2000)
    }

    fun setAnimationIma4() {
        findViewById<ImageView>(R.id.iv_fake_key).visibility = View.VISIBLE
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 4, true)
        rotateAnimation.startOffset = 1L
        val iv_fake = findViewById<ImageView>(R.id.iv_fake_key)
        iv_fake.setAnimation(rotateAnimation)
        findViewById<TextView>(R.id.tv_fake_result_key).text = "检查中..."
        // This last timer, about 8 s in, triggers the completion handler instead of another row.
        Handler().postDelayed({
            showNormalResultKey(rotateAnimation)
        },2000)
    }

    override fun onResume() {
        super.onResume()
    }
}
