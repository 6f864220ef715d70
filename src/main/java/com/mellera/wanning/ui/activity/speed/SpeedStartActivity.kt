/*
 * Runs a network speed test screen. On Wi-Fi, LanScanner pings on a worker thread, then OkHttp
 * downloads downloadUrl. Progress goes back to the main thread as DownloadEvent through EventBus,
 * where a speed is computed; one second later an upload figure is taken from RandomUtils. Results
 * go into GlobalConfig fields, and goResult opens CommonEndActivity with result_function 5.
 * Without Wi-Fi, the end of the 8-second counter animation leads to the same result step. isShowCp
 * and functionIsFinish decide whether the test's end or an interstitial ad callback navigates, and
 * every main-thread post goes through mHandler, which onDestroy clears.
 */
package com.mellera.wanning.ui.activity.speed

import com.gyf.immersionbar.ImmersionBar
import app.config.GlobalConfig
import app.event.DownloadEvent
import app.event.FunctionJLEvent
import app.auth.credential.SettingsStore
import app.auth.credential.LanScanner
import com.mellera.wanning.utils.NetworkUtils
import app.auth.credential.OperatorInfo
import com.mellera.wanning.utils.RandomUtils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import com.mellera.wanning.widget.CircleProgressView
import com.mellera.wanning.widget.WifiSpeedLayout

import java.io.IOException
import java.util.Random

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeedStartActivity : AppCompatActivity() {
    companion object {
        // The file the download part of the test reads; the start command and the tests point it
        // at this machine.
        @JvmField
        var downloadUrl =
            "https://down.pc.yyb.qq.com/packing/7ed95d7c9afea5e5c7106fb65e0059df/pc_yyb_10000_installer.exe"
    }

    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var backImageView: ImageView
    private lateinit var numberTextView: TextView
    /**
     * Public so the feed ad loaded in loadSimpleAd can be shown inside it.
     */
    lateinit var frameContainer: FrameLayout

    /**
     * Set true by loadSimpleAd when ads are enabled, before any ad has loaded, and again when the
     * interstitial loads. It is cleared on load error, or on show error or close if the test has
     * not yet ended.
     */
    var isShowCp = false
    /**
     * Guards endUploadSpeed and uploadSpeed so they do nothing until initUploadSpeed has run.
     */
    private var isStartUploadSpeed = false

    /**
     * Set when the test (or the counter on non-Wi-Fi) ends; the ad callbacks in showCp read it to
     * decide whether to navigate.
     */
    var functionIsFinish: Boolean = false
    val TAG = "ad_log"
    lateinit var mSpeedLayout: WifiSpeedLayout

    /**
     * Counts 0 to 100 over 8000 ms once initNumber configures it; kept as a field so onDestroy can
     * strip its listeners and cancel it.
     */
    private val numberAnimation = ValueAnimator.ofInt(0, 100)
    /**
     * Written on the OkHttp callback thread and read on the main thread as the base of the elapsed
     * time in subscribeDownloadSpeed.
     */
    private var startDownloadTimeMillis: Long = 0 //开始下载的时间

    private var isWifiConnected: Boolean = false
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Bytes per second of the sample that ended the download phase.
     */
    private var downloadSpeed: Long = 0

    private fun endDelay(pingDelay: String) {
        // Once the screen is closing, the ping result is dropped and the download never starts.
        if (isFinishing) {
            Log.i(TAG, "endDalay: 界面已经结束")
            return
        }
        GlobalConfig.pingDelay = pingDelay
        Log.e(TAG, "网络延迟：${GlobalConfig.pingDelay}")
        Log.e(TAG, "网络延迟：${pingDelay}ms")
        // endDelay runs on the ping thread, so the download start is handed to the main thread.
        mHandler.post { initDownloadSpeed() }
    }

    /**
     * Reached on the main thread from subscribeDownloadSpeed or on the OkHttp thread from
     * onFailure, so the GlobalConfig write and upload start are posted to the main thread, where
     * isFinishing is checked again because it may have changed by then.
     */
    private fun endDownloadSpeed(speed: Float) {
        if (isFinishing) {
            Log.i(TAG, "endDownloadSpeed: 界面已经结束")
            return
        }
        mHandler.post {
            if (!isFinishing) {
                GlobalConfig.downloadSpeed = speed
                Log.e(TAG, "下载：${GlobalConfig.downloadSpeed}")
                Log.e(TAG, String.format("%.2f", speed) + "MB/S")
                Log.e(TAG, OperatorInfo.getOperatorName(this).toString())
                initUploadSpeed()
            } else {
                Log.i(TAG, "endDownloadSpeed: post 界面已经结束")
            }
        }
    }

    private fun endUploadSpeed(speed: Float) {
        if (!isStartUploadSpeed) return
        GlobalConfig.uploadSpeed = speed
        Log.e(TAG, "上传：${GlobalConfig.uploadSpeed}")
        Log.e(TAG, String.format("%.2f", speed) + "MB/S")
        functionIsFinish = true
        // While an interstitial is up, navigation is left to its close, show-error or load-error
        // callback, which checks functionIsFinish.
        if (!isShowCp) {
            goResult()
        }
    }

    /**
     * With ads enabled, navigation waits 3000 ms; onDestroy removes that post, so leaving within
     * those seconds opens nothing.
     */
    private fun goResult() {
        if (GlobalConfig.isAdEnabled()) {
            mHandler.postDelayed({
                startActivity(
                    Intent(
                        this, CommonEndActivity::class.java
                    ).putExtra("result_function", 5)
                )
                finish()
            }, 3000)
        } else {
            startActivity(
                Intent(
                    this, CommonEndActivity::class.java
                ).putExtra("result_function", 5)
            )
            finish()
        }
    }

    /**
     * A single 5-second fade from orange to blue on the root layout; it does not repeat.
     */
    private fun initBackground() {
        val defaultOrangeColor =
            ResourcesCompat.getColor(resources, R.color.default_orange, null)
        val defaultBlueColor = ResourcesCompat.getColor(resources, R.color.default_blue, null)

        val backgroundAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), defaultOrangeColor, defaultBlueColor)
        backgroundAnimator.duration = 5000

        backgroundAnimator.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            constraintLayout.setBackgroundColor(color)
        }

        backgroundAnimator.start()
    }

    //Ping测试实现
    private fun initDelay() {
        Thread {
            // getAveragePing blocks, which is why it runs on its own thread; its String result
            // goes straight to endDelay.
            val averagePing = LanScanner.getAveragePing()
            endDelay(averagePing)
        }.start()
    }

    private fun initDownloadSpeed() {
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        LanScanner.getHttpClient().newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Log.d(TAG, "initDownloadSpeed onFailure: ")
                // A failed download counts as no speed, so the test still goes on to its result.
                endDownloadSpeed(0f)
            }

            override fun onResponse(call: Call, response: Response) {
                // The clock starts when the response arrives, so connection setup is not counted
                // in the speed.
                startDownloadTimeMillis = System.currentTimeMillis()
                // contentLength is -1 when the server sends no length; it is the divisor of each
                // event's process value.
                val length = response.body!!.contentLength()
                val inputStream = response.body!!.byteStream()
                var len = 0
                var current: Long = 0
                val buffer = ByteArray(1024)
                // read() returns -1 at end of stream; a 0 read or leaving the screen also ends the
                // loop. A read that fails ends the download as a failed request does.
                try {
                    while (!isFinishing && (inputStream.read(buffer).also { len = it }) > 0) {
                        current += len
                        // process is current / (100 × length), so it reaches 0.01 exactly when the
                        // whole body has been read.
                        EventBus.getDefault().post(
                            DownloadEvent(
                                current * 1.0f / (100.0f * length), current
                            )
                        )
                    }
                } catch (e: IOException) {
                    onFailure(call, e)
                } finally {
                    // Runs on success, end of stream and failure alike, releasing the connection.
                    response.close()
                }
            }
        })
    }

    private fun initNumber() {
        numberAnimation.duration = 8000
        numberAnimation.addUpdateListener { animation ->
            val num = animation.animatedValue as Int
            numberTextView.text = num.toString()
        }
        numberAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // On Wi-Fi the counter is display only; the ping, download and upload chain ends
                // the test instead.
                if (!isWifiConnected) {
                    functionIsFinish = true
                    if (!isShowCp) {
                        goResult()
                    }
                }
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        numberAnimation.start()
    }

    private fun initUploadSpeed() {
        if (isFinishing) {
            Log.i(TAG, "endDownloadSpeed: 界面已经结束")
            return
        }
        // Set before the delayed post so endUploadSpeed accepts the value when it runs.
        isStartUploadSpeed = true
        mHandler.postDelayed({
            // The upload figure is a random integer from RandomUtils times 0.8; for example 50
            // gives 40.0.
            endUploadSpeed(RandomUtils.randomInt(20, 90) * 0.8f)
        }, 1000L)
    }


    private fun initView() {
        constraintLayout = findViewById(R.id.speed_start)
        backImageView = findViewById(R.id.speed_start_back_img)
        numberTextView = findViewById(R.id.speed_start_tips_number)
        frameContainer = findViewById(R.id.function_container_mine)
        mSpeedLayout = findViewById(R.id.speed_start_speed)

        // Top padding equals the status bar height because onCreate makes the status bar
        // transparent and content would otherwise sit under it.
        constraintLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Hides speed_start_do when ads are disabled.
        if (!GlobalConfig.isAdEnabled()) {
            findViewById<LinearLayout>(R.id.speed_start_do).visibility = View.GONE
        }
    }

    private fun loadSimpleAd() {
        if (GlobalConfig.isAdEnabled()) {
            // Raised before the load so a test that finishes while the ad loads leaves navigation
            // to the ad callbacks.
            isShowCp = true
            GMFeedSimpleAdTwoUtils.init(this,
                object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
                    // Both success and error go on to showCp, so an interstitial is tried whether
                    // or not the feed ad loaded.
                    override fun onSuccess() {
                        Log.e(TAG, "SpeedStartActivity loadSimpleAd onSuccess")
                        GMFeedSimpleAdTwoUtils.showAd(frameContainer, this@SpeedStartActivity)
                        showCp()
                    }

                    override fun onError() {
                        Log.e(TAG, "SpeedStartActivity loadSimpleAd onError")
                        showCp()
                    }
                })
            // Starts the load only after the listener is registered by init.
            GMFeedSimpleAdTwoUtils.initPreloading()
        } else {
            isShowCp = false
        }
    }

    /**
     * Registers the listener first, then shows at once if an interstitial is already ready;
     * otherwise it preloads and onSuccess shows it.
     */
    fun showCp() {
        if (GlobalConfig.isAdEnabled()) {
            GMCPTwoAdUtils.init(this,
                object : GMCPTwoAdUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        isShowCp = true
                        Log.e(TAG, "SpeedStartActivity onSuccess isShowCp:$isShowCp")
                        GMCPTwoAdUtils.showInterstitialFullAd(this@SpeedStartActivity)
                    }

                    override fun onError() {
                        Log.e(TAG, "SpeedStartActivity onError")
                        isShowCp = false
                        // With the ad gone and the test done, nothing else would navigate, so this
                        // does.
                        if (functionIsFinish) goResult()
                    }

                    override fun onShowError() {
                        if (functionIsFinish) {
                            goResult()
                        } else {
                            // Clearing isShowCp here lets endUploadSpeed navigate by itself when
                            // the test ends later.
                            isShowCp = false
                        }
                    }

                    override fun showVideoClosed() {
                        if (functionIsFinish) {
                            goResult()
                        } else {
                            isShowCp = false
                        }
                    }
                })
            if (!GMCPTwoAdUtils.isReady()) {
                GMCPTwoAdUtils.initPreloading()
            } else {
                GMCPTwoAdUtils.showInterstitialFullAd(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed_start)
        Log.e(TAG, "YXJSpeedStartActivity  onCreate-----------")

        GlobalConfig.functionTitle = "正在测试网络速率"
        // Registered before the download can start so no DownloadEvent is missed.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        // Must be set before initNumber, whose end listener reads it.
        isWifiConnected = NetworkUtils.getNetType(this) == "WIFI"
        initView()
        initBackground()
        initNumber()
        if (GlobalConfig.currentIsFunctionGuide) {
            backImageView.visibility = View.GONE
        }
        // After this the flag is false, so onKeyDown passes Back through unless it becomes true
        // again.
        GlobalConfig.currentIsFunctionGuide = false
        //返回
        backImageView.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        if (isWifiConnected) { //已连接WiFi
            initDelay()
        }
        // The reward ad is prepared only when not ready: a shortcut_type containing "1" loads it
        // with the no-op RewardListener, otherwise FunctionJLEvent(1) is posted.
        if (!GMRVAdUtils.isReady()) {
            val type = intent.getStringExtra("shortcut_type")
            GlobalConfig.installed = SettingsStore.getIsShowAd()
            if (!TextUtils.isEmpty(type) && type!!.contains("1")) {
                GMRVAdUtils.init(RewardListener(), this)
                GMRVAdUtils.initPreloading()
            } else {
                EventBus.getDefault().post(FunctionJLEvent(1))
            }
        }

        loadSimpleAd()
    }

    override fun onDestroy() {
        // Removes the end listener so onAnimationEnd cannot call goResult after destroy, and the
        // posts so a pending upload step or goResult cannot either.
        numberAnimation.removeAllListeners()
        numberAnimation.cancel()
        mHandler.removeCallbacksAndMessages(null)
        // Unregistering here ends delivery of download events still being posted while the read
        // loop notices isFinishing.
        GMCPTwoAdUtils.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Every callback is empty; it only fills GMRVAdUtils.init's listener parameter.
     */
    private class RewardListener : GMRVAdUtils.GirdMenuStateListener {
        override fun onLoadSuccess() {}
        override fun onLoadError() {}
        override fun onShowError() {}
        override fun onEarnRewards() {}
        override fun showVideoClosed() {}
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed while currentIsFunctionGuide is true.
        if (keyCode == KeyEvent.KEYCODE_BACK && GlobalConfig.currentIsFunctionGuide) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread although the events are posted
     * from the OkHttp thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeDownloadSpeed(downloadEvent: DownloadEvent) {
        if (isFinishing) {
            return
        }
        val process = downloadEvent.process
        val downloadLength = downloadEvent.downloadLength

        try {
            // Bytes times 1000 over elapsed ms gives bytes per second, e.g. 2,000,000 bytes in 500
            // ms is 4,000,000. If no millisecond has passed the Long division throws
            // ArithmeticException, which the catch below absorbs.
            val speed = downloadLength * 1000 / (System.currentTimeMillis() - startDownloadTimeMillis)

            // Bytes per second × 0.1 / 1,048,576; 4,000,000 becomes about 0.38.
            val scale = (speed * .1f / 1024f / 1024f)
            // process × 100 is current / length, so this branch runs only on the event for the
            // last chunk; with a 10,000,000-byte file at 5,000,000 read it is 0.5 and the samples
            // branch runs.
            if (process * 100 >= 1) {
                downloadSpeed = speed
                endDownloadSpeed(scale)
            } else {
                val random = Random()
                // nextInt(512) is 0 to 511, so each offset below is 524,288 to 1,047,552 bytes per
                // second.
                val nextInt = random.nextInt(512)
                val list = ArrayList<Long>()
                list.add(speed)
                list.add(speed + (512 + nextInt) * 1024L)
                list.add(speed - (512 + nextInt) * 1024L)
                list.add(speed)
                // Four samples, speed then above, below and back; Loading forwards speed to
                // uploadSpeed when the progress view finishes.
                mSpeedLayout.showSamples(list, Loading(speed.toFloat()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns until initUploadSpeed has run, so progress views finishing during the download are
     * ignored.
     */
    private fun uploadSpeed(downloadSpeed: Float) {
        if (!isStartUploadSpeed) return
        val random = Random()
        val nextInt = random.nextInt(512)
        val nextInt2 = random.nextInt(256)

        // 根据当前速度大小构造合理的动态数据（上下浮动）
        var midSample = (downloadSpeed * .333333).toLong()
        if (midSample < (512 + nextInt) * 1024L) {
            midSample = (512 + nextInt) * 1024L
        }
        // Seven samples: zero, the middle, then swings of 512–1023 KiB and 256–511 KiB each way,
        // ending on the middle.
        var sampleListUpload = ArrayList<Long>()
        sampleListUpload.add(0L)
        sampleListUpload.add(midSample)
        sampleListUpload.add(midSample + (512 + nextInt) * 1024L)
        sampleListUpload.add(midSample - (512 + nextInt) * 1024L)
        sampleListUpload.add(midSample + (256 + nextInt2) * 1024L)
        sampleListUpload.add(midSample - (256 + nextInt2) * 1024L)
        sampleListUpload.add(midSample)

    }

    /**
     * Receives CircleProgressView callbacks: onFinish hands the stored speed to uploadSpeed, and
     * progress updates are ignored.
     */
    inner class Loading(val speed: Float) :
        CircleProgressView.ProgressListener {
        override fun onFinish() {
            uploadSpeed(speed)
        }

        override fun onProgress(progress: Float) {
        }
    }
}
