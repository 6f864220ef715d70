/*
 * Runs a timed progress screen: an eight-second counter from 0 to 100 and a five-second
 * orange-to-blue background fade both start in onCreate, and when the counter ends the screen
 * moves on to CommonEndActivity. When GlobalConfig.isCpEnabled() is true, a feed ad is loaded into
 * frameContainer, and either outcome of that load requests an interstitial through showCp. The
 * flags functionIsFinish and isShowCp link the counter's end to the interstitial. goResult runs
 * from the animation end, or from the ad's close callback if the ad was still open when the count
 * finished. With ads enabled, navigation waits a further three seconds on handler, and onDestroy
 * cancels the animators and clears anything still pending.
 */
package com.mellera.wanning.ui.activity.monitor

import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.config.GlobalConfig
import app.event.FunctionJLEvent
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.other.CommonEndActivity

class MonitorStartActivity : AppCompatActivity() {
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var backImageView: ImageView
    private lateinit var numberTextView: TextView
    /**
     * Created with the object so onDestroy can cancel it; startNumberAnimation adds its duration
     * and listeners.
     */
    private var numberAnimation =
        ValueAnimator.ofInt(0, 100)
    private lateinit var colorAnimator: ValueAnimator
    /**
     * Runs the delayed navigation posted by goResult; onDestroy empties it so a closed screen
     * cannot open the result screen.
     */
    private val handler = Handler()
    lateinit var frameContainer: FrameLayout
    val TAG = "ad_log"
    /**
     * True only while an interstitial that succeeded before the count ended is still open;
     * onAnimationEnd then leaves navigation to showVideoClosed.
     */
    var isShowCp: Boolean = false
    /**
     * Set once the counter ends; the ad callbacks read it to decide whether they must navigate
     * themselves.
     */
    var functionIsFinish: Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor_start)
        Log.e(TAG, "YXJMonitorStartActivity  onCreate-----------")
        GlobalConfig.functionTitle = "流量消耗情况分析中"
        // 沉浸式状态栏设置
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // initView must come first, because the animation update listeners write to the lateinit
        // views it assigns.
        initView()
        initBackground()
        startNumberAnimation()
        // Leaving by the back image returns RESULT_OK without the result screen; onDestroy then
        // drops any pending navigation.
        backImageView.setOnClickListener { view ->
            setResult(RESULT_OK, Intent())
            finish()
        }
        if (!GMRVAdUtils.isReady()) {
            EventBus.getDefault().post(FunctionJLEvent(1))
        }
        // 加载猜你喜欢广告
        loadSimpleAd()
    }


    private fun initView() {
        constraintLayout = findViewById(R.id.monitor_start)
        backImageView = findViewById(R.id.monitor_start_back_img)
        numberTextView = findViewById(R.id.monitor_start_tips_number)
        frameContainer = findViewById(R.id.frame_container)
        // Top padding equals the status bar height, because the transparent status bar lets the
        // layout draw beneath it.
        constraintLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // 如果不显示广告，隐藏猜你喜欢
        if (!GlobalConfig.isCpEnabled()) {
            // loadSimpleAd also returns early in this case, so frameContainer stays empty.
            findViewById<ScrollView>(R.id.monitor_start_do).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Drops the end listener so a count still running cannot call goResult after the activity
        // is destroyed; the animators stop and a pending result screen is dropped.
        numberAnimation.removeAllListeners()
        numberAnimation.cancel()
        colorAnimator.cancel()
        handler.removeCallbacksAndMessages(null)
        GMCPTwoAdUtils.onDestroy()
        super.onDestroy()
    }

    private fun initBackground() {
        // 颜色渐变动画
        val startColor = ResourcesCompat.getColor(
            resources,
            R.color.default_orange,
            null
        )
        val endColor = ResourcesCompat.getColor(
            resources,
            R.color.default_blue,
            null
        )
        // ArgbEvaluator blends each colour channel separately. With no repeat set, the fade stops
        // on the blue, which then stays for the rest of the screen.
        colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(), startColor, endColor
        ).apply {
            duration = 5000
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                constraintLayout.setBackgroundColor(animatedValue)
            }
        }
        colorAnimator.start()
    }

    private fun startNumberAnimation() {
        numberAnimation.apply {
            duration = 8000 // 持续时间为8秒
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                // The default accelerate-decelerate interpolator makes the digits move slowest
                // near 0 and 100; halfway, at 4000 ms, the text reads 50.
                numberTextView.text = "$animatedValue"
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    functionIsFinish = true
                    // 插屏广告展示中时，等广告关闭后再跳转
                    if (isShowCp) return
                    goResult()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        numberAnimation.start()
    }

    private fun loadSimpleAd() {
        if (!GlobalConfig.isCpEnabled()) {
            return
        }
        // 加载猜你喜欢广告
        GMFeedSimpleAdTwoUtils.init(this, object :
            GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
            override fun onError() {
                Log.e(TAG, "MonitorStartActivity loadSimpleAd onError")
                // Both failure and success call showCp, so the interstitial is requested either
                // way.
                showCp()
            }

            override fun onSuccess() {
                Log.e(TAG, "MonitorStartActivity loadSimpleAd onSuccess")
                GMFeedSimpleAdTwoUtils.showAd(frameContainer, this@MonitorStartActivity)
                // 加载全屏广告
                showCp()
            }
        })
        GMFeedSimpleAdTwoUtils.initPreloading()
    }

    fun showCp() {
        if (!GlobalConfig.isCpEnabled()) {
            return
        }
        // 加载插屏全屏广告
        GMCPTwoAdUtils.init(this, object :
            GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onError() {
                Log.e(TAG, "MonitorStartActivity onError")
            }

            override fun onSuccess() {
                // Set before the ad is shown so an animation end during display defers navigation
                // to showVideoClosed. Once the count has ended, its goResult already runs: the flag
                // stays clear.
                isShowCp = !functionIsFinish
                Log.e(TAG, "MonitorStartActivity onSuccess isShowCp:$isShowCp")
                GMCPTwoAdUtils.showInterstitialFullAd(this@MonitorStartActivity)
            }

            override fun showVideoClosed() {
                // When the ad closes before the count ends, the flag is cleared so the later
                // onAnimationEnd navigates on its own. When the count ended first with the flag
                // still false, goResult has already run.
                if (functionIsFinish && isShowCp) {
                    goResult()
                } else {
                    isShowCp = false
                }
            }

            // An ad that fails to show leads on as a closed one.
            override fun onShowError() = showVideoClosed()
        })

        // Preloads only when no interstitial is ready yet.
        if (!GMCPTwoAdUtils.isReady()) {
            // 全屏广告预加载
            GMCPTwoAdUtils.initPreloading()
        }
    }

    private fun goResult() {
        // With ads enabled, a count ending at 8 s opens CommonEndActivity at about 11 s. Both
        // branches pass 4 under result_function and finish this screen.
        if (GlobalConfig.isCpEnabled()) {
            // 延迟3秒启动新的Activity
            handler.postDelayed({
                val intent = Intent(this@MonitorStartActivity, CommonEndActivity::class.java)
                intent.putExtra("result_function", 4)
                startActivity(intent)
                finish() // 关闭当前的Activity
            }, 3000)
        } else {
            val intent = Intent(this, CommonEndActivity::class.java)
            intent.putExtra("result_function", 4)
            startActivity(intent)
            finish() // 关闭当前的Activity
        }
    }
}
