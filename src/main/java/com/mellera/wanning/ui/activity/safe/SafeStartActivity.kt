/*
 * Runs a timed "optimising" screen: an 8-second count from 0 to 100 and a 5-second background
 * colour fade. When both the count and any ad step are done, it opens CommonEndActivity with
 * result_function 6 and finishes. When ads are enabled, a feed ad is loaded into frameContainer
 * and then an interstitial is requested. Whichever finishes last triggers goResult: the end of the
 * count animation or the interstitial's close or error callback. isShowCp and functionIsFinish are
 * the shared flags that decide which one that is. onDestroy removes animation listeners and
 * pending handler posts so no navigation fires afterwards.
 */
package com.mellera.wanning.ui.activity.safe

import com.gyf.immersionbar.ImmersionBar
import app.event.FunctionJLEvent
import app.config.GlobalConfig

import org.greenrobot.eventbus.EventBus

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.other.CommonEndActivity

/*
网络安全
 */

class SafeStartActivity : AppCompatActivity() {
    //动画
    private var numberAnimation = ValueAnimator.ofInt(0, 100)

    private lateinit var backImageView: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var numberTextView: TextView
    private lateinit var tipTextView: TextView
    /**
     * While true, the end of the progress animation leaves navigation to the interstitial's close,
     * show-error or load-error callback instead of calling goResult itself.
     */
    var isShowCp:Boolean = false
    lateinit var frameContainer:FrameLayout
    /**
     * Becomes true only when the count animation ends. Interstitial callbacks read it to choose
     * between navigating now or clearing isShowCp so the animation end navigates instead.
     */
    var functionIsFinish:Boolean=false
    val TAG = "ad_log"
    /**
     * Main-looper handler used only for the delayed navigation in goResult, which lets onDestroy
     * drop those posts.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private fun initView() {
        constraintLayout = findViewById(R.id.safe_start)
        backImageView = findViewById(R.id.safe_start_back_img)
        numberTextView = findViewById(R.id.safe_start_tips_number)
        tipTextView = findViewById(R.id.safe_start_tips_tips)
        frameContainer = findViewById(R.id.frame_container)

        // The status bar is made transparent in onCreate, so this top padding keeps the content
        // below it.
        constraintLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        if (!GlobalConfig.isAdEnabled()) {
            findViewById<LinearLayout>(R.id.safe_start_do).visibility = View.GONE
        }
    }

    private fun initBackground() {
        val startColor = ResourcesCompat.getColor(resources, R.color.default_orange, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.default_blue, null)
        // ArgbEvaluator blends each colour channel separately, so intermediate frames are true
        // colour mixes rather than averages of the packed ints.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        animator.duration = 5000
        animator.addUpdateListener { animation ->
            val color = animation.animatedValue as Int
            constraintLayout.setBackgroundColor(color)
        }
        animator.start()
    }

    private fun initNumber() {
        numberAnimation.duration = 8000
        numberAnimation.addUpdateListener { animation ->
            val index = animation.animatedValue as Int
            numberTextView.text = "$index"

            // The tip text switches when the animated integer equals 50, halfway through the 0 to
            // 100 range.
            if (index == 50) {
                tipTextView.text = "已清除4项网络安全隐患"
            }
        }

        numberAnimation.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The flag is set before the isShowCp check, so an interstitial callback arriving
                // later sees it and navigates itself.
                functionIsFinish=true
                if(!isShowCp){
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
    private fun loadSimpleAd(){
        // isShowCp is raised before loading, so an animation that ends during the ad chain does
        // not navigate. Both the success and error paths continue to showCp, so the interstitial
        // is attempted whether or not the feed ad loads.
        if(GlobalConfig.isAdEnabled()){
            isShowCp = true
            GMFeedSimpleAdTwoUtils.init(this,object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener{
                override fun onSuccess() {
                    Log.e(TAG,"SafeStartActivity loadSimpleAd onSuccess")
                    GMFeedSimpleAdTwoUtils.showAd(frameContainer,this@SafeStartActivity)
                    showCp()
                }

                override fun onError() {
                    Log.e(TAG,"SafeStartActivity loadSimpleAd onError")
                    showCp()
                }

            })
            GMFeedSimpleAdTwoUtils.initPreloading()
        }else{
            isShowCp = false
        }
    }
    fun showCp(){
        if(GlobalConfig.isAdEnabled()){
            // Example: the count ends at 8 s while the interstitial is on screen, so nothing
            // happens yet, and showVideoClosed then calls goResult. If the interstitial closes at
            // 5 s, isShowCp is cleared, and the animation end navigates at 8 s.
            GMCPTwoAdUtils.init(this@SafeStartActivity, object :
                GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    isShowCp = true
                    Log.e(TAG,"SafeStartActivity onSuccess isShowCp:"+isShowCp)
                    GMCPTwoAdUtils.showInterstitialFullAd(this@SafeStartActivity)
                }

                override fun onError() {
                    Log.e(TAG,"SafeStartActivity onError")
                    isShowCp = false
                    if(functionIsFinish) goResult()
                }

                override fun showVideoClosed() {
                    if(functionIsFinish){
                        goResult()
                    }else{
                        isShowCp = false
                    }
                }

                override fun onShowError() {
                    if(functionIsFinish){
                        goResult()
                    }else{
                        isShowCp = false
                    }
                }
            })
            // Preloads when no interstitial is ready yet; a ready one is shown now, as MainActivity does.
            if (!GMCPTwoAdUtils.isReady()){
                GMCPTwoAdUtils.initPreloading()
            } else {
                GMCPTwoAdUtils.showInterstitialFullAd(this)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_start)
        // Stores the screen title in the shared GlobalConfig field before any view setup.
        GlobalConfig.functionTitle = "正在优化网络环境"

        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()

        initView()
        initBackground()
        initNumber()

        // In guide mode the back image is hidden, and onKeyDown also ignores the back key, so the
        // run cannot be left early.
        if (GlobalConfig.currentIsFunctionGuide) {
            backImageView.visibility = View.GONE
        }

        // Returns RESULT_OK with an empty Intent. onDestroy then removes the animation listener,
        // so goResult does not run for this instance.
        backImageView.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }

        // When GMRVAdUtils reports it is not ready, FunctionJLEvent(1) is posted on the default
        // EventBus for any subscriber.
        if(!GMRVAdUtils.isReady()){
            EventBus.getDefault().post(FunctionJLEvent(1))
        }
        loadSimpleAd()
        Log.e(TAG,"YXJSafeStartActivity  onCreate-----------")
    }
    /**
     * With ads enabled, the result page opens after 3000 ms through mHandler; without ads it opens
     * at once. Either way this activity finishes after starting CommonEndActivity.
     */
    private fun goResult(){
        if(GlobalConfig.isAdEnabled()){
            mHandler.postDelayed({
                startActivity(Intent(this, CommonEndActivity::class.java).putExtra("result_function", 6))
                finish()
            },3000)
        }else{
            startActivity(Intent(this, CommonEndActivity::class.java).putExtra("result_function", 6))
            finish()
        }

    }
    override fun onDestroy() {
        GMCPTwoAdUtils.onDestroy()
        // Removing the listeners stops onAnimationEnd from calling goResult after the activity is
        // destroyed; removing the posts stops a pending goResult from opening the result page.
        numberAnimation.removeAllListeners()
        numberAnimation.cancel()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false here skips the default back handling, so the activity stays open in
        // guide mode.
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalConfig.currentIsFunctionGuide) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
