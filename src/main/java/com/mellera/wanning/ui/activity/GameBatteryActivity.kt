/*
 * Runs a timed progress sequence: four spinner images rotate in place, and each is swapped for its
 * matching success image after its own delay (2, 3, 4 and 5 seconds). initView first makes the
 * system bars transparent and wires the back button and title. It then starts all four spinners in
 * the same call. Each spinner method posts its own swap to the spinner view. The 5-second swap,
 * made by the third spinner, also hides the main content and shows the completion panel, so it
 * ends the sequence.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar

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

import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity

class GameBatteryActivity : BaseActivity() {
    companion object {
        /**
         * Launches this screen from the given context with a plain explicit intent and no extra
         * data.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, GameBatteryActivity::class.java))
        }
    }
    var TAG = "CheckSecurityActivity"

    override fun contentViewId(): Int {
        return R.layout.activity_game_battery
    }

    /**
     * The back icon closes the screen, and the title is fixed text set in code rather than in the
     * layout.
     */
    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.setText("游戏耗电优化")
    }

    /**
     * Lint treats initView as needing API 21 or newer, so callers on older levels would be
     * flagged.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        // Lets the layout draw behind transparent status and navigation bars.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()
        initActionBar()
        // All four start within the same call, so their delays count from about the same moment;
        // the order in which they finish comes from the delays (2000, 3000, 5000, 4000 ms), not
        // from the call order.
        setAnimationIma1()
        setAnimationIma2()
        setAnimationIma3()
        setAnimationIma4()
    }

    fun setAnimationIma1(){
        // Pivot at 0.5 of the view's own width and height, so the image spins about its centre.
        val mRotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.duration = 500
        // A repeat count of 4 gives 5 plays of 500 ms, which is 2500 ms, so the spinner is still
        // turning when the 2000 ms callback stops it.
        mRotateAnimation.repeatCount = 4
        // Keeps the last rotation angle applied if the animation runs to its end.
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setStartOffset(1L)
        // 获取到需要播放的View对象
        val mImageView = findViewById<ImageView>(R.id.iv_rotate_1)
        // 播放命名动画
        mImageView.startAnimation(mRotateAnimation)
        // Runs on the UI thread after 2000 ms. It detaches the animation before hiding the spinner
        // and showing success image 1.
        mImageView.postDelayed({
            mRotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_rotate_1).clearAnimation()
            findViewById<ImageView>(R.id.iv_rotate_1).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_success_1).visibility=View.VISIBLE
        }, 2000)
    }



    fun setAnimationIma2(){
        val mRotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.duration = 500
        // 7 plays of 500 ms is 3500 ms; the 3000 ms callback below removes it first.
        mRotateAnimation.repeatCount = 6
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setStartOffset(1L)
        // 获取到需要播放的View对象
        val mImageView = findViewById<ImageView>(R.id.iv_rotate_2)
        // 播放命名动画
        mImageView.startAnimation(mRotateAnimation)
        mImageView.postDelayed({
            findViewById<ImageView>(R.id.iv_rotate_2).clearAnimation()
            findViewById<ImageView>(R.id.iv_rotate_2).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_success_2).visibility=View.VISIBLE
        }, 3000)
    }

    fun setAnimationIma3(){
        val mRotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.duration = 500
        // 11 plays of 500 ms is 5500 ms, past the 5000 ms callback.
        mRotateAnimation.repeatCount = 10
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setStartOffset(1L)
        // 获取到需要播放的View对象
        val mImageView = findViewById<ImageView>(R.id.iv_rotate_3)
        // 播放命名动画
        mImageView.startAnimation(mRotateAnimation)
        // This is the longest delay, so the content panel gives way to the completion panel only
        // after the other three success images have appeared.
        mImageView.postDelayed({
            findViewById<ImageView>(R.id.iv_rotate_3).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_success_3).visibility=View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_content).visibility=View.GONE
            findViewById<LinearLayout>(R.id.ll_complete).visibility=View.VISIBLE
        }, 5000)
    }

    fun setAnimationIma4(){
        val mRotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.duration = 500
        // 9 plays of 500 ms is 4500 ms; the 4000 ms callback cancels it.
        mRotateAnimation.repeatCount = 8
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setStartOffset(1L)
        // 获取到需要播放的View对象
        val mImageView = findViewById<ImageView>(R.id.iv_rotate_4)
        // 播放命名动画
        mImageView.startAnimation(mRotateAnimation)
        mImageView.postDelayed({
            mRotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_rotate_4).clearAnimation()
            findViewById<ImageView>(R.id.iv_rotate_4).visibility=View.GONE
            findViewById<ImageView>(R.id.iv_success_4).visibility=View.VISIBLE
        }, 4000)
    }

    override fun onResume() {
        super.onResume()
    }
}
