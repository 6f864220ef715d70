/*
 * Runs a timed speed-up screen: on creation it fades the background from orange to blue, counts a
 * number from 0 to 100 and swaps four Lottie views to a check mark one by one, while ads may load
 * in parallel. The count's end and the interstitial callbacks both lead to goResult, which opens
 * CommonEndActivity and finishes this screen. They are coordinated through two shared flags:
 * isShowCp is true while an interstitial may still be showing, and functionIsFinish is true once
 * the count has ended. Whichever of the two finishes last performs the navigation.
 */
package com.mellera.wanning.ui.activity.fast

import app.config.GlobalConfig
import app.event.FunctionJLEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.other.CommonEndActivity

class FastStartActivity : AppCompatActivity() {
    val logTag = "ad_log"
    /**
     * Holds the delayed goResult post, so onDestroy can remove it with removeCallbacksAndMessages.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // 函数结束标记，和有没有展示CP有关
    var functionIsFinish = false

    var isShowCp=false  //显示了插屏,就会等待
    lateinit var constraintLayout: ConstraintLayout
    lateinit var backImageView: ImageView
    lateinit var numberTextView: TextView
    lateinit var wifiTextView: TextView
    lateinit var lottieAnimationView1: LottieAnimationView
    lateinit var lottieAnimationView2: LottieAnimationView
    lateinit var lottieAnimationView3: LottieAnimationView
    lateinit var lottieAnimationView4: LottieAnimationView
    lateinit var frameContainer: FrameLayout
    /**
     * 初始化背景渐变动画
     */
    private fun initBackground() {
        val orangeColor = ResourcesCompat.getColor(resources, R.color.default_orange, null)
        val blueColor = ResourcesCompat.getColor(resources, R.color.default_blue, null)
        // 创建一个ValueAnimator来控制颜色的变化
        val colorAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), orangeColor, blueColor)

        // The fade takes 5 s, so it ends well before the 8 s count.
        colorAnimator.duration = 5000L
        colorAnimator.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            constraintLayout.setBackgroundColor(color)
        }
        colorAnimator.start()
    }

    /**
     * Created with the activity so onDestroy can cancel it. initNumber adds listeners to it, so it
     * must run only once, or the end listener would fire goResult more than once.
     */
    private val numberAnimation = ValueAnimator.ofInt(0, 100)
    /**
     * 初始化数字动画
     */
    private fun initNumber() {

        // The count runs 0 to 100 over 8000 ms, about one step every 80 ms. Its end is the
        // earliest moment the result page can open.
        numberAnimation.duration = 8000
        numberAnimation.addUpdateListener { animator ->
            val number = animator.animatedValue as Int
            numberTextView.text = number.toString()
        }
        numberAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Set before the isShowCp check so an interstitial closing later sees the count as
                // done and navigates itself.
                functionIsFinish=true
                // While an interstitial may still show, navigation is left to its close, show-error
                // or load-error callback; otherwise the result page opens here.
                if(!isShowCp){
                    // With ads disabled this opens the result page at about 8 s. With ads enabled
                    // and no interstitial pending, it opens at about 11 s, after goResult's extra
                    // 3000 ms.
                    goResult()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        numberAnimation.start()
    }


    /**
     * 跳转结果页；开启广告时延迟3秒再跳转
     */
    private fun goResult() {
        if (GlobalConfig.isAdEnabled()) {
            Log.e(logTag, "----------goResult-----------isShowCp:$isShowCp,functionIsFinish:$functionIsFinish")
            mHandler
                .postDelayed({
                    // Both branches pass result_function 3 and finish, so this screen leaves the
                    // back stack once the result page is started.
                    startActivity(
                        Intent(this, CommonEndActivity::class.java)
                            .putExtra("result_function", 3)
                    )
                    finish()
                }, 3000)
        } else {
            // 《结果页》
            startActivity(
                Intent(this, CommonEndActivity::class.java)
                    .putExtra("result_function", 3)
            )
            finish()
        }
    }
    /**
     * 初始化控件
     */
    private fun initView() {
        constraintLayout = findViewById<ConstraintLayout>(R.id.fast_start)
        backImageView = findViewById<ImageView>(R.id.fast_start_back_img)
        numberTextView = findViewById<TextView>(R.id.fast_start_do_num)
        wifiTextView = findViewById<TextView>(R.id.fast_start_do_wifi)
        lottieAnimationView1 = findViewById<LottieAnimationView>(R.id.fast_start_do_1_lottie)
        lottieAnimationView2 = findViewById<LottieAnimationView>(R.id.fast_start_do_2_lottie)
        lottieAnimationView3 = findViewById<LottieAnimationView>(R.id.fast_start_do_3_lottie)
        lottieAnimationView4 = findViewById<LottieAnimationView>(R.id.fast_start_do_4_lottie)
        frameContainer = findViewById<FrameLayout>(R.id.function_container_mine)

        // 状态栏高度偏移
        constraintLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)


        // Views 2 to 4 keep their layout animation until their timed swap below.
        lottieAnimationView1.setAnimation("lottie/loading_anim.json")

        // The check marks land at 1150, 2300, 3450 and 4600 ms. All four are done before the count
        // ends at 8000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            lottieAnimationView1.setAnimation("lottie/success_checkmark.json")
        }, 1150)

        Handler(Looper.getMainLooper()).postDelayed({
            lottieAnimationView2.setAnimation("lottie/success_checkmark.json")
        }, 1150 * 2)
        Handler(Looper.getMainLooper()).postDelayed({
            lottieAnimationView3.setAnimation("lottie/success_checkmark.json")
        }, 1150 * 3)
        Handler(Looper.getMainLooper()).postDelayed({
            lottieAnimationView4.setAnimation("lottie/success_checkmark.json")
        }, 1150 * 4)
    }

    private fun loadSimpleAd() {
        if (GlobalConfig.isAdEnabled()) {
            // Set before the feed ad starts loading, so a count ending during the load leaves
            // navigation to the interstitial callbacks.
            isShowCp=true
            GMFeedSimpleAdTwoUtils.init(this,
                object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
                    override fun onError() {
                        Log.e(logTag, "FastStartActivity loadSimpleAd onError")
                        // A failed feed ad still moves on to the interstitial, so a callback there
                        // can clear isShowCp or navigate.
                        showCp()
                    }

                    override fun onSuccess() {
                        Log.e(logTag, "FastStartActivity loadSimpleAd onSuccess")
                        // The feed ad is placed in frameContainer, then the interstitial is
                        // requested in the same step.
                        GMFeedSimpleAdTwoUtils.showAd(frameContainer,this@FastStartActivity)
                        showCp()
                    }
                })
            GMFeedSimpleAdTwoUtils.initPreloading()
        }else {
            // With ads off the count's end navigates directly, and goResult takes its undelayed
            // branch.
            isShowCp=false
        }
    }

    fun showCp() {
        if (GlobalConfig.isAdEnabled()) {
            Log.e(logTag, "showCp -------------------------------")
            // The listener is registered before either showing or preloading below, so both paths
            // report through the same callbacks.
            GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onError() {
                    Log.e(logTag, "FastStartActivity onError")
                    isShowCp=false
                    // On load failure the flag is cleared, so a count still running will navigate
                    // on its own. If the count already ended, this callback navigates instead.
                    if(functionIsFinish) goResult()
                }

                override fun onSuccess() {
                    // Set again here because a show can follow a preload that finished after an
                    // earlier callback cleared the flag.
                    isShowCp=true
                    Log.e(logTag, "FastStartActivity onSuccess isShowCp:$isShowCp")
                    GMCPTwoAdUtils.showInterstitialFullAd(this@FastStartActivity)
                }

                override fun showVideoClosed() {
                    Log.e(logTag, "FastStartActivity showVideoClosed")
                    if(functionIsFinish){
                        goResult()
                    }else{
                        // The interstitial closed before the count ended, so clearing the flag
                        // hands navigation back to onAnimationEnd.
                        isShowCp=false
                    }
                }

                override fun onShowError() {
                    Log.e(logTag, "FastStartActivity onShowError")
                    if(functionIsFinish){
                        goResult()
                    }else{
                        isShowCp=false
                    }
                }
            })

            // Preloads when no interstitial is ready yet; a ready one is shown now, as MainActivity does.
            if (!GMCPTwoAdUtils.isReady()) {
                // When preloading completes, onSuccess above shows the ad.
                GMCPTwoAdUtils.initPreloading()
            } else {
                GMCPTwoAdUtils.showInterstitialFullAd(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_start)
        // Stored in shared GlobalConfig before the views are built.
        GlobalConfig.functionTitle = "正在加速网络"
        Log.e(logTag, "YXJFastStartActivity  onCreate-----------")
        // 通用沉浸式状态栏工具类
        ImmersionBar.with(this)
            .transparentStatusBar().transparentNavigationBar()
            .init()

        initView()
        initBackground()
        initNumber()

        // In guide mode the back button is hidden, and onKeyDown blocks the back key, so the flow
        // can only end at the result page.
        if (GlobalConfig.currentIsFunctionGuide) {
            backImageView.visibility = View.GONE
        }
        backImageView.setOnClickListener {
            // Reports RESULT_OK with an empty Intent to a caller that started this screen for a
            // result, then closes without opening the result page.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        // 预加载激励广告视频
        if (!GMRVAdUtils.isReady()) {
            EventBus.getDefault().post(FunctionJLEvent(1))

        }

        // Runs after initNumber, so the count is already going while ads load.
        loadSimpleAd()

    }

    override fun onDestroy() {
        // Drops the end listener so a count still running cannot start navigation after this
        // screen is gone, and the posts so a pending goResult cannot either.
        numberAnimation.removeAllListeners()
        // Listeners are removed first because cancel also triggers onAnimationEnd, which would
        // otherwise set functionIsFinish and could call goResult.
        numberAnimation.cancel()
        mHandler.removeCallbacksAndMessages(null)
        if (GMCPTwoAdUtils != null) {
            GMCPTwoAdUtils.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super keeps back from taking its default action while in
        // guide mode.
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalConfig.currentIsFunctionGuide) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
