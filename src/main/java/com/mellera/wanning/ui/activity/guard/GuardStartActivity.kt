/*
 * Runs a timed start-up screen in which the background fades from orange to blue over 5 s, a
 * counter climbs from 0 to 100 over 8 s, and four Lottie views turn to checkmarks one after
 * another. When the counter ends, goResult opens CommonEndActivity with "result_function" 2, three
 * seconds later when ads are enabled. Alongside this, loadSimpleAd puts a feed ad into
 * frameContainer and then calls showCp, which may show an interstitial. The flags isShowCp and
 * functionIsFinish decide whether the counter's end or the interstitial's close opens the result
 * page, so that it opens once.
 */
package com.mellera.wanning.ui.activity.guard

import com.gyf.immersionbar.ImmersionBar
import app.event.FunctionJLEvent
import app.config.GlobalConfig

import org.greenrobot.eventbus.EventBus

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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

class GuardStartActivity : AppCompatActivity() {
    /**
     * True while an interstitial is showing that began before the counter ended; it holds back the
     * counter's own navigation.
     */
    var isShowCp = false
    private lateinit var constraintLayout:ConstraintLayout
    private lateinit var backImageView:ImageView
    private lateinit var numberTextView:TextView
    private lateinit var lottieAnimationView1:LottieAnimationView
    private lateinit var lottieAnimationView2:LottieAnimationView
    private lateinit var lottieAnimationView3:LottieAnimationView
    private lateinit var lottieAnimationView4:LottieAnimationView
    val TAG = "ad_log"
    lateinit var frameContainer:FrameLayout

    /**
     * Built with the activity but only given its duration and listeners, and started, in
     * initNumber.
     */
    private var numberAnimation = ValueAnimator.ofInt(0, 100)
    private lateinit var colorAnimator: ValueAnimator
    /**
     * The no-argument constructor binds to the looper of the thread building the activity;
     * goResult's delayed post goes here so onDestroy can remove it.
     */
    private val handler = Handler()
    /**
     * Becomes true once the counter's end callback runs; showCp's callbacks read it.
     */
    var functionIsFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guard_start)

        Log.e(TAG,"YXJGuardStartActivity  onCreate-----------")
        GlobalConfig.functionTitle = "WiFi保镖启动中"
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        initView()
        initBackground()
        initNumber()
        // Posted on the default EventBus only when GMRVAdUtils reports it is not ready.
        if(!GMRVAdUtils.isReady()){
            EventBus.getDefault().post(FunctionJLEvent(1))
        }

        // With ads disabled, loadSimpleAd and showCp return at once, isShowCp stays false and the
        // counter's end alone leads on.
        loadSimpleAd()

        // Returns RESULT_OK with an empty Intent; the finish then reaches onDestroy, which drops
        // pending work.
        backImageView.setOnClickListener {
            setResult(Activity.RESULT_OK,Intent())
            finish()
        }
    }

    private fun initView(){
        constraintLayout = findViewById(R.id.guard_start)
        backImageView = findViewById(R.id.guard_start_back_img)
        numberTextView = findViewById(R.id.guard_start_tips_number)
        frameContainer = findViewById(R.id.function_container_mine)
        lottieAnimationView1 = findViewById(R.id.guard_start_do_1_lottie)
        lottieAnimationView2 = findViewById(R.id.guard_start_do_2_lottie)
        lottieAnimationView3 = findViewById(R.id.guard_start_do_3_lottie)
        lottieAnimationView4 = findViewById(R.id.guard_start_do_4_lottie)
        // The status bar was made transparent above, so this padding keeps content below it.
        constraintLayout.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0)
        lottieAnimationView1.setAnimation("lottie/loading_anim.json")
        // Checkmarks land at 1150, 2300, 3450 and 4600 ms, steps of 1150 ms, all before the 8000
        // ms counter ends; view 1 plays a loading animation until its turn.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            lottieAnimationView1.setAnimation("lottie/success_checkmark.json")
        },1150)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            lottieAnimationView2.setAnimation("lottie/success_checkmark.json")
        },2300)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            lottieAnimationView3.setAnimation("lottie/success_checkmark.json")
        },3450)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            lottieAnimationView4.setAnimation("lottie/success_checkmark.json")
        },4600)
    }

    private fun initBackground(){
        val orangeColor:Int = ResourcesCompat.getColor(resources, R.color.default_orange,null)
        val blueColor :Int = ResourcesCompat.getColor(resources, R.color.default_blue,null)
        // ArgbEvaluator blends each colour channel separately; the colour ends on blue at 5000 ms
        // and stays there.
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), orangeColor, blueColor)
        colorAnimator.duration = 5000
        colorAnimator.addUpdateListener { animator ->
            val color = animator.animatedValue
            constraintLayout.setBackgroundColor(color as Int)
        }
        colorAnimator.start()
    }

    /**
     * 跳转到结果页，广告开启时延迟 3 秒跳转
     */
    private fun goResult() {
        // Both branches open the same page and finish; the delayed branch uses the shared handler
        // so onDestroy can cancel it.
        if (GlobalConfig.isAdEnabled()) {
            handler.postDelayed({
                startActivity(
                    Intent(this, CommonEndActivity::class.java).putExtra(
                        "result_function",
                        2
                    )
                )
                finish()
            }, 3000)
        } else {
            startActivity(Intent(this, CommonEndActivity::class.java).putExtra("result_function", 2))
            finish()
        }
    }

    private fun initNumber(){
        // With ValueAnimator's default accelerate-decelerate interpolator, the fraction at 4000 ms
        // is 0.5, so the text reads 50; it changes faster mid-run than near 0 or 100.
        numberAnimation.duration = 8000
        numberAnimation.addUpdateListener(object :AnimatorUpdateListener{
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val data = animator.animatedValue as Int
                numberTextView.text = data.toString()
            }
        })
        numberAnimation.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Set before the isShowCp check so a later ad close knows the count is over.
                functionIsFinish = true
                if(!isShowCp) {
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


    override fun onDestroy() {
        GMCPTwoAdUtils.onDestroy()
        // Dropping the end listener stops a cancelled or finishing counter from calling goResult
        // on a destroyed activity; the animators stop and a pending result page is dropped.
        numberAnimation.removeAllListeners()
        numberAnimation.cancel()
        colorAnimator.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun showCp(){
        // Without ads no interstitial is requested and isShowCp remains false.
        if (!GlobalConfig.isAdEnabled()) return
        GMCPTwoAdUtils.init(this,object : GMCPTwoAdUtils.GirdMenuStateListener{
            override fun onError() {
                Log.e(TAG,"GuardStartActivity onError")
            }

            override fun onSuccess() {
                // Set before showing so that an onAnimationEnd arriving during the ad does not
                // navigate. Once the count has ended, its goResult already runs: the flag stays
                // clear.
                isShowCp = !functionIsFinish
                Log.e(TAG,"GuardStartActivity onSuccess isShowCp:$isShowCp")
                GMCPTwoAdUtils.showInterstitialFullAd(this@GuardStartActivity)
            }

            // If the count ended while the ad held it back, this is the only remaining path to the
            // result page. Otherwise clearing isShowCp lets onAnimationEnd navigate itself.
            override fun showVideoClosed() {
                // Example: an ad shown at 3 s sets isShowCp, the count ends at 8 s and skips
                // goResult, and closing the ad at 12 s navigates here. If the ad closes at 6 s
                // instead, the flag clears and the count navigates at 8 s.
                if(functionIsFinish && isShowCp){
                    goResult()
                }else{
                    isShowCp = false
                }
            }

            // An ad that fails to show leads on as a closed one.
            override fun onShowError() = showVideoClosed()
        })
        // Preloading is requested only when the interstitial is not already ready.
        if(!GMCPTwoAdUtils.isReady()){
            GMCPTwoAdUtils.initPreloading()
        }
    }

    private fun loadSimpleAd(){
        if (!GlobalConfig.isAdEnabled()) return
        // Success fills frameContainer; both outcomes then go on to showCp, so a failed feed ad
        // still leads to an interstitial attempt.
        GMFeedSimpleAdTwoUtils.init(this,object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener{
            override fun onError() {
                Log.e(TAG,"GuardStartActivity loadSimpleAd onError")
                showCp()
            }

            override fun onSuccess() {
                Log.e(TAG,"GuardStartActivity loadSimpleAd onSuccess")
                GMFeedSimpleAdTwoUtils.showAd(frameContainer,this@GuardStartActivity)
                showCp()
            }
        })
        GMFeedSimpleAdTwoUtils.initPreloading()
    }

}
