/*
 * Runs a Wi‑Fi device scan screen: it shows a 0 to 100 counter, asks for fine location when on
 * Wi‑Fi, scans the local network with DeviceFinder and hands the found devices to
 * CommonEndActivity. The scan callback and the ad callbacks share two flags: functionIsFinish
 * marks that the scan has ended, and isShowCp marks an interstitial shown before that end. A feed
 * ad loads first, and only its success or failure requests the interstitial. The result page opens
 * from the scan callback, or from the ad close if an interstitial was up when the scan ended; with
 * ads enabled it opens after a 3 s delay.
 */
package com.mellera.wanning.ui.activity.check

import android.Manifest
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdTwoUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import base.permissions.core.PermissionCallback
import base.permissions.core.PermissionUtil
import com.gyf.immersionbar.ImmersionBar
import app.config.GlobalConfig
import com.mellera.wanning.R
import com.mellera.wanning.bean.RTDeviceItem
import app.event.FunctionJLEvent
import com.mellera.wanning.ui.activity.other.CommonEndActivity
import com.mellera.wanning.utils.DeviceFinder
import com.mellera.wanning.utils.DeviceFinderCallback
import com.mellera.wanning.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus

class CheckStartActivity : AppCompatActivity() {
    val TAG = "ad_log"

    /**
     * Collects every non-null item from each scan result and is sent whole to the result page.
     */
    private val deviceList = ArrayList<RTDeviceItem>()
    private var deviceFinder: DeviceFinder? = null
    /**
     * Both stay empty until scanWifi reads the connection, so an early scan result matches no
     * device.
     */
    private var ipAddress = ""
    private var ssid = ""

    private lateinit var constraintLayout: ConstraintLayout
    lateinit var frameContainer: FrameLayout

    /**
     * Set only by a successful interstitial that starts before the scan ends; while true, the scan
     * callback leaves opening the result page to the ad close.
     */
    var isShowCp = false
    /**
     * Created with the activity, so it posts to that thread's looper; it carries only the delayed
     * result page, which onDestroy removes.
     */
    private val handler = Handler()

    // 判断功能是否执行完成
    var functionIsFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "QRTCheckStartActivity  onCreate-----------")
        setContentView(R.layout.activity_check_start)
        // Written to the shared config before any view is built.
        GlobalConfig.functionTitle = "正在检测蹭网设备"
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
        initView()
        initBackground()
        initNumber()

        backImageView.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }

        // Off Wi‑Fi the method stops here, so no permission request, scan or ads happen; the
        // counter still runs and the back button still works.
        if (NetworkUtils.getNetType(this) != "WIFI") {
            return
        }
        PermissionUtil.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .callback(object : PermissionCallback{
                override fun onDenied(permission: MutableList<String>, doNotAskAgain: Boolean) {
                    Log.e(TAG, "当前拒绝权限")
                    finish()
                }

                // The scan starts only from the granted callback, so the connection info is read
                // after location is allowed.
                override fun onGranted(permission: MutableList<String>, doNotAskAgain: Boolean) {
                    scanWifi()
                }

            })
        // The event is posted only when GMRVAdUtils reports not ready.
        if (!GMRVAdUtils.isReady()) {
            EventBus.getDefault().post(FunctionJLEvent(1))
        }

        loadSimpleAd() // 信息流广告

    }

    private fun initView() {
        constraintLayout = findViewById(R.id.check_start)
        backImageView = findViewById(R.id.check_start_back_img)
        numberTextView = findViewById(R.id.check_start_tips_number)
        frameContainer = findViewById(R.id.function_container_mine)
        // The bar was made transparent above, so the top padding of one status bar height keeps
        // the content below it.
        constraintLayout.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        // 控制ScrollView的显隐
        if(!GlobalConfig.isAdEnabled()) {
            findViewById<ScrollView>(R.id.check_start_do).visibility = View.GONE
        }
    }


    private fun scanWifi() {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A null connection skips the block and leaves ssid and ipAddress empty.
        val wifiInfo = wifiManager.connectionInfo
        // 处理连接状态,获取SSID和WIFI ip
        wifiInfo?.let {
            ssid = wifiInfo.ssid
            ipAddress = intToIp(wifiInfo.ipAddress)
            Log.d("TAG", "scanWifi: $ipAddress")
        }

        // The finder is built once and reused by later calls, with the same callback.
        if (deviceFinder == null) {
            deviceFinder = DeviceFinder(this, object : DeviceFinderCallback {
                override fun onScanResult(
                    finder: DeviceFinder?,
                    deviceItems: MutableList<RTDeviceItem?>
                ) {
                    // Each item is copied into deviceList; the loop walks a copy, so moving the
                    // matched device within deviceItems leaves the devices after it in the count.
                    for (rtDeviceItem in ArrayList(deviceItems)) {
                        rtDeviceItem?.let {
                            deviceList.add(it)
                        }
                        // A null item gives false here, since ipAddress is never null.
                        if (rtDeviceItem?.ipAddress.equals(ipAddress)) {
                            deviceItems.remove(rtDeviceItem)
                            rtDeviceItem?.vendorName = "通用设备"
                            // Worked cases: a connection reporting "<unknown ssid>" clears ssid
                            // and keeps the device name; an empty ssid takes the else branch and
                            // names the device "''(当前设备)".
                            if (!TextUtils.isEmpty(ssid) && ssid.contains("unknown ssid")) {
                                ssid = ""
                            } else {
                                // The renamed object is the same one already added to deviceList,
                                // so the new vendor and device names also reach the result page.
                                rtDeviceItem?.deviceName = "'$ssid'(当前设备)"
                            }
                            // Moves the current device to the head of deviceItems. deviceList keeps
                            // the scan order.
                            deviceItems.add(0, rtDeviceItem)
                        }
                    }
                    // The counter stops where it is, so the number can end below 100.
                    numberAnimation?.cancel() // 停止动画
                    Log.e(TAG, "当前扫描到多少台设备：" + deviceList.size)
                    functionIsFinish = true // 标记功能已完成
                    // Trace: an interstitial that succeeds mid-scan sets isShowCp, this branch is
                    // skipped and its close opens the result page; an ad closed before the scan
                    // ends clears isShowCp, so this branch opens it.
                    if (!isShowCp) {
                        showResult() // 直接调转结果页
                    }
                }

                override fun onProgress(finder: DeviceFinder?, progress: Int) {}
                override fun onFinished(finder: DeviceFinder?) {}
            })
        }
        // On a reused finder both calls run again, scan before start.
        deviceFinder!!.scan(5_000)
        deviceFinder!!.start()
    }
    private fun showResult() {
        goResult()
    }

    //显示插屏广告
    fun showCp() {
        if (GlobalConfig.isAdEnabled()) {
            GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onError() {
                    Log.e(TAG, "CheckStartActivity onError")
                }

                override fun onSuccess() {
                    // After the scan result its goResult already runs, so the flag stays clear.
                    isShowCp = !functionIsFinish // 标记已展示插屏广告
                    Log.e(TAG, "CheckStartActivity onSuccess isShowCp:$isShowCp")
                    GMCPTwoAdUtils.showInterstitialFullAd(this@CheckStartActivity)
                }

                // An ad that fails to show leads on as a closed one.
                override fun onShowError() = showVideoClosed()

                // The result page opens here only when the scan has ended and this ad had set
                // isShowCp; otherwise the flag is cleared so the scan callback can open it.
                override fun showVideoClosed() {
                    if (functionIsFinish && isShowCp) {
                        goResult() // 只有功能完成才跳转
                    } else {
                        isShowCp = false
                        // 功能未完成，不跳转，保持在扫描页
                    }
                }
            })
            // The listener is set by init first; preloading is asked for only when no interstitial
            // is ready.
            if (!GMCPTwoAdUtils.isReady()) {
                GMCPTwoAdUtils.initPreloading()
            }
        }
    }

    private fun loadSimpleAd() {
        if (GlobalConfig.isAdEnabled()) {
            GMFeedSimpleAdTwoUtils.init(this, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
                override fun onError() {
                    Log.e(TAG, "CheckStartActivity loadSimpleAd onError")
                    showCp() // 只展示插屏广告
                }

                override fun onSuccess() {
                    Log.e(TAG, "CheckStartActivity loadSimpleAd onSuccess")
                    GMFeedSimpleAdTwoUtils.showAd(frameContainer, this@CheckStartActivity)
                    showCp() // 展示插屏广告
                }
            })
            // Unlike the interstitial, the feed ad always preloads; showCp runs only from its
            // callbacks.
            GMFeedSimpleAdTwoUtils.initPreloading()
        }
    }

    private fun initNumber() {
        // 数字从0到100的渐变动画
        numberAnimation.duration = 15000
        // Each frame writes the current value, so the text runs from 0 to 100 over the 15 s
        // duration unless the scan result cancels it first.
        numberAnimation.addUpdateListener { animator ->
            numberTextView.text = (animator.animatedValue as Int).toString()
        }
        numberAnimation.addListener(AnimationEndListener())
        numberAnimation.start()
    }

    private fun initBackground() {
        // 背景颜色渐变动画，只做配置，不在此启动
        val startColor = ResourcesCompat.getColor(resources, R.color.default_orange, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.default_blue, null)
        // Holds orange to blue over 5 s; the listener needs constraintLayout, which initView sets
        // before this runs.
        colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimation.duration = 5000
        colorAnimation.addUpdateListener { animator ->
            constraintLayout.setBackgroundColor(animator.animatedValue as Int)
        }
    }

    private fun goResult() {
        if (GlobalConfig.isAdEnabled()) {
            // The 3 s wait goes through handler so that onDestroy can drop it.
            handler.postDelayed({
                val intent = Intent(this, CommonEndActivity::class.java)
                // Both branches send the same extras: result_function set to 1 and the device list
                // under result_function_device_list.
                intent.putExtra("result_function", 1)
                val bundle = Bundle()
                bundle.putSerializable("result_function_device_list", deviceList)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }, 3000) // 延迟3秒（3000毫秒）
        } else {

            val intent = Intent(this, CommonEndActivity::class.java)
            intent.putExtra("result_function", 1)
            val bundle = Bundle()
            bundle.putSerializable("result_function_device_list", deviceList)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
    }

    private fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." +
                (i shr 8 and 0xFF) + "." +
                (i shr 16 and 0xFF) + "." +
                (i shr 24 and 0xFF)
    }

    override fun onDestroy() {
        // Listeners are dropped and the counter stops, so a late update does not write to the
        // counter text after destroy; a pending result page is dropped.
        numberAnimation.removeAllListeners() // 移除所有监听器
        numberAnimation.cancel()
        handler.removeCallbacksAndMessages(null)
        GMCPTwoAdUtils.onDestroy()
        // The finder is stopped only when it exists and reports a scan in progress.
        deviceFinder?.takeIf { it.isScanning }?.stop()
        super.onDestroy()
    }

    /**
     * Built when the activity is constructed, before onCreate, so initNumber and onScanResult can
     * use it without a null check.
     */
    private val numberAnimation = ValueAnimator.ofInt(0, 100)

    /**
     * Every callback is empty, so the counter reaching 100 triggers nothing; only the scan result
     * ends the screen.
     */
    class AnimationEndListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Assigned in initView or initBackground; reading one before that throws.
     */
    private lateinit var numberTextView: TextView
    private lateinit var backImageView: ImageView
    private lateinit var colorAnimation: ValueAnimator
}
