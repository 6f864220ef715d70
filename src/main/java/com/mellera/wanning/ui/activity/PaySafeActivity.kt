/*
 * Runs a timed payment-safety scan: four icons spin around their centres and each is replaced by a
 * success icon, the first three after fixed posted delays and the fourth from a seven-second
 * countdown. The countdown also raises the shared score field and, when it ends, swaps the scan
 * content for the completion layout.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.animation.RotateAnimation
import androidx.annotation.RequiresApi
import app.util.AppUtils
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import kotlinx.android.synthetic.main.activity_pay_safe.*
import java.util.Random

class PaySafeActivity : BaseActivity() {
    var TAG: String = "CheckSecurityActivity"
    var countDownTimer: CountDownTimer? = null
    /**
     * Starting score, shown before the countdown begins; each tick below six seconds adds 22,
     * giving 18, 40, 62, 84 and then 100.
     */
    var score = 18


    private fun initActionBar() {
        iv_back.setOnClickListener {
            finish()
        }

        tv_title.text = "支付安全"
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {


        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        initActionBar()
        // The four setup calls run back to back, so the 2, 3 and 4 second delays and the countdown
        // decide the order in which icons turn to success.
        setAnimationIma1()
        setAnimationIma2()
        setAnimationIma3()
        setAnimationIma4()

    }



    fun setAnimationIma1() {
        //添加旋转动画
        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        AppUtils.configureAnimation(rotate, 500, 4, true)
        rotate.startOffset = 1


        // The swap is posted with a delay, so the icon keeps spinning for two seconds before
        // showSuccessOne cancels its rotation.
        AppUtils.startRotation(iv_rotate_1, rotate).postDelayed({
            showSuccessOne (rotate,this)
        }, 2000)

    }


    fun setAnimationIma2() {

        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        AppUtils.configureAnimation(rotate, 500, 6, true)
        rotate.startOffset = 1


        AppUtils.startRotation(iv_rotate_2, rotate).postDelayed({
            showSuccessTwo (rotate,this)
        }, 3000)
    }

    fun setAnimationIma3() {
        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        AppUtils.configureAnimation(rotate, 500, 8, true)
        rotate.startOffset = 1


        AppUtils.startRotation(iv_rotate_3, rotate).postDelayed({
            showSuccessThree (rotate,this)
        }, 4000)
    }

    fun setAnimationIma4() {

        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        AppUtils.configureAnimation(rotate, 500, 8, true)
        rotate.startOffset = 1
        iv_rotate_4.animation = rotate

        tv_number.text = score.toString()

        // The timer is kept so that onDestroy can cancel it; otherwise ticks after destruction
        // would still update this activity's views.
        countDownTimer = ProgressCountDown (rotate,this).start()


    }

    /**
     * Counts 7000 ms down in 1000 ms steps, and onTick turns the remaining time into whole seconds
     * by truncating division.
     */
    class ProgressCountDown(val animation: RotateAnimation,val activity :PaySafeActivity) : CountDownTimer(7000, 1000) {
        override fun onFinish() {
            activity.lv_content.cancelAnimation()
            activity.ll_complete.visibility = View.VISIBLE
            activity.cl_content.visibility = View.GONE
        }

        override fun onTick(l: Long) {
            val s = (l / 1000).toInt()
            // When six whole seconds remain, this stops the fourth spinner and shows a random
            // loophole count from 5 to 9, since nextInt(5) gives 0 to 4.
            if (s==6){
               animation.cancel()
                activity.iv_rotate_4.visibility = View.GONE
                activity.iv_success_4.visibility = View.VISIBLE
                val loophole = Random().nextInt(5) + 5

                activity.tv_loophole.text = "${loophole}个"
            }
            if (s < 6) {
                activity.score += 22
                // The cap keeps the last step from 84 + 22 = 106, so later ticks leave the score
                // at 100.
                if (activity.score > 100) {
                    activity.score = 100
                }
                activity.tv_number.text = activity.score.toString()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
    override fun onResume() {
        super.onResume()
    }

    override fun contentViewId(): Int {
        return R.layout.activity_pay_safe
    }

    companion object {


        fun start(context: Context){

            context.startActivity(Intent(context,PaySafeActivity::class.java))
        }

        /**
         * Shared by the delayed callbacks: it cancels the given rotation, then hides the spinner
         * and shows its success icon.
         */
        private fun showSuccessOne(rotate: RotateAnimation, activity: PaySafeActivity ) {
                rotate.cancel()
                activity.iv_rotate_1.visibility = View.GONE
                activity.iv_success_1.visibility = View.VISIBLE
        }

        private fun showSuccessTwo(rotate: RotateAnimation, activity: PaySafeActivity) {
                rotate.cancel()
                activity.iv_rotate_2.visibility = View.GONE
                activity.iv_success_2.visibility = View.VISIBLE
        }

        private fun showSuccessThree(rotate: RotateAnimation, activity: PaySafeActivity) {
                rotate.cancel()
                activity.iv_rotate_3.visibility = View.GONE
                activity.iv_success_3.visibility = View.VISIBLE
        }
    }
}
