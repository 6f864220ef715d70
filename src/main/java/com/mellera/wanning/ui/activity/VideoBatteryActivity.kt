/*
 * Plays a six-second progress animation on pb_loading, swapping two images along the way and then
 * switching to a completion view that shows a random number. initView sets the bars and title and
 * then starts the animation. All later screen changes come from the animator's update listener.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import java.util.Random

class VideoBatteryActivity : BaseActivity() {

    var TAG = "CheckSecurityActivity"

    override fun contentViewId(): Int = R.layout.activity_video_battery

    companion object {

        //启动界面
        fun start(context: Context) {
            val intent = Intent(context, VideoBatteryActivity::class.java)
            context.startActivity(intent)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        //沉浸式
        ImmersionBar.with(this).transparentStatusBar()
            .transparentNavigationBar()
            .init()
        initActionBar()
        setAnimationIma1()

    }



    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "视频耗电优化"
    }

    fun setAnimationIma1() {
        // Drives the ProgressBar's progress property through setProgress, from 0 to 100.
        val animation_y: ObjectAnimator = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.pb_loading),"progress", 0, 100)
        animation_y.duration = (6000L) //动画时长
        // The listener is added right after start and still receives the frames that follow.
        animation_y.start()
        animation_y.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation -> //获取改变的值
            val curValue = animation.animatedValue as Int
            // Compared by equality, so each image changes only on a frame whose value is exactly
            // 50 or 90.
            if (curValue == 50) (findViewById<ImageFilterView>(R.id.iv2)).setImageResource(R.drawable.icon_video_temp3)
            if (curValue == 90) (findViewById<ImageFilterView>(R.id.iv3)).setImageResource(R.drawable.icon_video_temp5)
            // With int values this holds only at 100, the end value.
            if (curValue > 99){
                findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_complete).visibility = View.VISIBLE
                // nextInt(8) gives 0 to 7, so the shown number is 8 to 15.
                val random = Random().nextInt(8) + 8
                findViewById<TextView>(R.id.text2).text ="$random"
            }

        })
    }

    override fun onResume() {
        super.onResume()
    }
}
