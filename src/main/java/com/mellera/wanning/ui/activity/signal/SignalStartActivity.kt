/*
 * Runs an 8 s progress screen, then opens CommonEndActivity. The screen shows a count from 0 to
 * 100, four step icons turning into checkmarks and a 5 s colour fade. With ads enabled it loads a
 * feed ad and then an interstitial. isShowCp and functionIsFinish decide whether the end of the
 * count or the closing of the interstitial opens the result page. Every delayed step goes through
 * one main-thread handler, which onDestroy clears along with the count.
 */
package com.mellera.wanning.ui.activity.signal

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.config.GlobalConfig
import app.event.FunctionJLEvent
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.gyf.immersionbar.ImmersionBar
import com.mellera.wanning.R
import com.mellera.wanning.databinding.ActivitySignalStartBinding
import com.mellera.wanning.ui.activity.other.CommonEndActivity
import org.greenrobot.eventbus.EventBus

/*
信号增强
 */
class SignalStartActivity : AppCompatActivity() {
    val TAG = "ad_log"
    private lateinit var binding: ActivitySignalStartBinding
    /**
     * Kept as a field so that onDestroy can stop it.
     */
    private val numberAnimation = ValueAnimator.ofInt(0, 100)

    // While true, the end of the count leaves navigation to the interstitial's callbacks.
    var isShowCp = false
    /**
     * Set when the count reaches its end and never cleared.
     */
    var functionIsFinish = false
    /**
     * All delayed work is posted here, so removeCallbacksAndMessages(null) in onDestroy drops
     * pending step changes and a pending result page at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignalStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalConfig.functionTitle = "正在增强WiFi信号"
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()

        initView()
        initBackground()
        initNumber()

        // On the guided chain the way back is closed, as on the other chained screens.
        if (GlobalConfig.currentIsFunctionGuide) {
            binding.titleBar.ivBack.visibility = View.GONE
        }
        binding.titleBar.ivBack.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        if (!GMRVAdUtils.isReady()) {
            // The event is sent only when GMRVAdUtils reports not ready; what follows is up to its
            // subscribers.
            EventBus.getDefault().post(FunctionJLEvent(1))
        }
        loadSimpleAd()
    }

    private fun initView() {
        binding.rootLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.titleBar.tvTitle.text = getString(R.string.signal_title)
        binding.signalStartDo1Lottie.setAnimation("lottie/loading_anim.json")
        // The four steps turn to checkmarks one after another, all before the count ends.
        val steps = listOf(
            binding.signalStartDo1Lottie, binding.signalStartDo2Lottie,
            binding.signalStartDo3Lottie, binding.signalStartDo4Lottie
        )
        steps.forEachIndexed { index, lottie ->
            handler.postDelayed({
                lottie.setAnimation("lottie/success_checkmark.json")
            }, 1150L * (index + 1))
        }
    }

    private fun initBackground() {
        val startColor = ResourcesCompat.getColor(resources, R.color.default_orange, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.default_blue, null)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        // Orange blends into blue over 5 s, so the fade is done before the 8 s count ends.
        animator.duration = 5000
        animator.addUpdateListener { binding.rootLayout.setBackgroundColor(it.animatedValue as Int) }
        animator.start()
    }

    private fun initNumber() {
        numberAnimation.duration = 8000
        // Each frame shows the current integer from 0 to 100. ValueAnimator's default
        // accelerate-decelerate interpolator spreads this over 8000 ms, so the count speeds up and
        // then slows rather than ticking evenly.
        numberAnimation.addUpdateListener { binding.signalStartTipsNumber.text = "${it.animatedValue as Int}" }
        numberAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // If the interstitial is shown at 3 s and closed at 6 s, afterAd clears the flag and
            // this end opens the result. If it is shown at 3 s and still open at 8 s, the flag
            // holds, this end only marks the count done, and closing the ad opens the result.
            override fun onAnimationEnd(animation: Animator) {
                functionIsFinish = true
                if (!isShowCp) {
                    goResult()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        numberAnimation.start()
    }

    private fun loadSimpleAd() {
        if (!GlobalConfig.isAdEnabled()) return
        // The interstitial is requested only after the feed ad has loaded or failed, since both
        // paths call showCp.
        GMFeedSimpleAdTwoUtils.init(this, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                Log.e(TAG, "SignalStartActivity loadSimpleAd onSuccess")
                GMFeedSimpleAdTwoUtils.showAd(binding.functionContainerMine, this@SignalStartActivity)
                showCp()
            }

            override fun onError() {
                Log.e(TAG, "SignalStartActivity loadSimpleAd onError")
                showCp()
            }
        })
        GMFeedSimpleAdTwoUtils.initPreloading()
    }

    fun showCp() {
        if (!GlobalConfig.isAdEnabled()) return
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                // Once the count has ended, its goResult already runs: the flag stays clear.
                isShowCp = !functionIsFinish
                GMCPTwoAdUtils.showInterstitialFullAd(this@SignalStartActivity)
            }

            override fun onError() {
                Log.e(TAG, "SignalStartActivity onError")
            }

            // Closing the ad and failing to show it are treated alike.
            override fun showVideoClosed() = afterAd()
            override fun onShowError() = afterAd()
        })
        if (!GMCPTwoAdUtils.isReady()) {
            GMCPTwoAdUtils.initPreloading()
        }
    }

    // If the count ended while the ad held it back, the closed ad opens the result page; before
    // that the count will.
    private fun afterAd() {
        if (functionIsFinish && isShowCp) {
            goResult()
        } else {
            isShowCp = false
        }
    }

    private fun goResult() {
        val open = Runnable {
            // Passes 0 under result_function, then finishes so that going back from the result
            // page does not return here.
            startActivity(Intent(this, CommonEndActivity::class.java).putExtra("result_function", 0))
            finish()
        }
        // With ads on, the result page opens 3 s later, as on the other feature screens.
        if (GlobalConfig.isAdEnabled()) {
            handler.postDelayed(open, 3000)
        } else {
            open.run()
        }
    }

    override fun onDestroy() {
        // Listeners are removed first because cancel() on a running ValueAnimator also calls
        // onAnimationEnd, which would otherwise run goResult while the screen is being destroyed.
        numberAnimation.removeAllListeners()
        numberAnimation.cancel()
        handler.removeCallbacksAndMessages(null)
        GMCPTwoAdUtils.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalConfig.currentIsFunctionGuide) {
            // Returning false without calling super keeps the back key press from the default
            // handling while on the guided chain.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
