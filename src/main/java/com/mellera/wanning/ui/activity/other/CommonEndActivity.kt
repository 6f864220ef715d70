/*
 * Builds the result screen shown after one of seven network features finishes, chosen by the
 * "result_function" int extra, and may move the user on to the next feature. onCreate binds views,
 * pads for the system bars, runs the matching init method and then starts the ad flow. When
 * GlobalConfig.currentIsFunctionGuide is still set and ads are enabled, showAdCp3 creates a 3 s
 * CountDownTimer. The interstitial callbacks start that timer, and its onFinish opens the next
 * feature: fast leads to safe, safe to signal, and signal to speed. The back key, the back icon
 * and the next-feature card cancel the timer and take that same step themselves. Delayed ad posts
 * go through mHandler, which onDestroy clears together with the timer.
 */
package com.mellera.wanning.ui.activity.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.baidu.mobads.sdk.util.GMCPThreeAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdThreeUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import com.mellera.wanning.R
import com.mellera.wanning.bean.RTCheckDetailInfo
import com.mellera.wanning.bean.RTDeviceItem
import com.mellera.wanning.databinding.ActivityCommonEndBinding
import com.mellera.wanning.ui.activity.check.CheckDetailActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity
import com.mellera.wanning.widget.ShimmerLayout
import java.util.Formatter
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar
import app.config.GlobalConfig
import app.event.FunctionCPTwoEvent
import app.event.ResultCpShowEvent
import com.mellera.wanning.util.CredentialStore
import app.auth.credential.DimenUtils
import app.auth.credential.OperatorInfo
import com.mellera.wanning.util.UmengEvents

/**
 * 各功能【完成】页面
 */
class CommonEndActivity : AppCompatActivity() {

    val logTag = "ad_log"
    /**
     * Stays -1 until onCreate reads the extra; a missing extra reads as 0, which selects the
     * signal page.
     */
    var functionType = -1
    private lateinit var binding: ActivityCommonEndBinding

    lateinit var tipsInfoLayout: RelativeLayout
    lateinit var tvBt: TextView
    lateinit var tvDes: TextView
    lateinit var tvDesTitle: TextView
    lateinit var dialogIvTypeIcon: ImageView
    lateinit var rlShowAnimation: ShimmerLayout
    lateinit var frameContainer: FrameLayout
    /**
     * One-shot guard so the countdown's onFinish starts the next feature page at most once.
     */
    var isJump = false

    /**
     * 是否设置小组件
     */
    var isSettingWidgets = false
    var isShowDialog = false
    var customPopupView: BasePopupView? = null
    /**
     * Non-null only after showAdCp3 ran while the guide flag was true; the back paths use this
     * null check to decide whether to navigate onward.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Main-looper handler, so the delayed ad posts run on the UI thread; onDestroy removes all of
     * its messages.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 页面跳转结果回调
     */
    @RequiresApi(26)
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launcher is created in a field initializer, so it is registered before the
            // activity reaches CREATED, as registerForActivityResult requires. Only RESULT_OK
            // sends the analytics click with key "DJ_Key_Wallpaper".
            val map = HashMap<String, String>()
            map["DJ_Key_Wallpaper"] = "setting"
            MobclickAgent.onEvent(this, UmengEvents.click_BtnClick.eventName, map)
            Log.i(logTag, "set wallpaper ok")
        }
        // Runs for every result code, so cancelling the launched page still shows the delayed
        // interstitial.
        showAdDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for onMessageResultEvent to receive posts; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding = ActivityCommonEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initCommon()
        // The type must be known before the when below. initView has to run first because the init
        // methods write into the lateinit views.
        functionType = intent.getIntExtra("result_function", 0)
        // The counter is global, so it increases on every creation of this activity, including a
        // recreation after a configuration change.
        GlobalConfig.currentGuideCount++
        Log.e(logTag, "functionType:$functionType,AppConst.currentGuideCount:${GlobalConfig.currentGuideCount}")
        // Types outside 0 to 6 run no init, so the page keeps its layout defaults and no back
        // handlers are bound.
        when (functionType) {
            //0-信号  1-检测 2-守卫 3-加速 4-监测 5-测速  6-安全
            0 -> initSignal()
            1 -> initCheck()
            2 -> initGuard()
            3 -> initFast()
            4 -> initMonitor()
            5 -> initSpeed()
            6 -> initSafe()
        }
        // Visibility is decided after the function-specific init, so the pages whose init clears
        // currentIsFunctionGuide (check, guard, monitor, speed) show the finish button and no next-feature tip.
        if (GlobalConfig.currentIsFunctionGuide) {
            tipsInfoLayout.visibility = View.VISIBLE
            binding.commonEndFinish.visibility = View.GONE
        } else {
            tipsInfoLayout.visibility = View.GONE
        }
        // The ad calls come after the per-type init. showAdCp3 reads currentIsFunctionGuide, which
        // the check, guard, monitor and speed inits have already cleared by this point.
        loadSimpleAd()
        // Must run after functionType is set, because the countdown it may create branches on that
        // value.
        initRewardAd()
        playScaleAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // onMessageResultEvent.
        EventBus.getDefault().unregister(this)
        stopAnimation()
        GMCPThreeAdUtils.onDestroy()
        // Cancelling here keeps onFinish from starting a page after this activity is destroyed;
        // dropping the timer keeps a late interstitial callback from starting it again, and
        // removing the posts keeps a pending ad from showing over a page that is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The next-feature jump happens only when a countdown exists and the guide flag is still
        // set, and only for types 3, 0 and 6. Other cases fall through to default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断是否跳转到下一个功能
            if (countDownTimer != null) {
                // Cancelling stops onFinish from starting a second page after this one has already
                // navigated.
                countDownTimer!!.cancel()
                if (GlobalConfig.currentIsFunctionGuide) {
                    when (functionType) {
                        3 -> {
                            startActivity(Intent(this@CommonEndActivity, SafeStartActivity::class.java))
                            finish()
                        }
                        0 -> {
                            startActivity(Intent(this@CommonEndActivity, SpeedStartActivity::class.java))
                            finish()
                        }
                        6 -> {
                            startActivity(Intent(this@CommonEndActivity, SignalStartActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        }
        // Always calls super, so the default back action still runs after any jump above.
        return super.onKeyDown(keyCode, event)
    }

    private fun initView() {
        tipsInfoLayout = findViewById<RelativeLayout>(R.id.tips_info_layout)
        tvBt = findViewById<TextView>(R.id.tv_bt)
        tvDes = findViewById<TextView>(R.id.tv_des)
        tvDesTitle = findViewById<TextView>(R.id.tv_des_title)
        dialogIvTypeIcon = findViewById<ImageView>(R.id.dialog_iv_type_icon)
        rlShowAnimation = findViewById<ShimmerLayout>(R.id.rl_show_animation)
        frameContainer = findViewById<FrameLayout>(R.id.result_container_mine)
        ivBack = findViewById(com.xn.wifi.wanning.R.id.iv_back)
        tvTitle = findViewById(com.xn.wifi.wanning.R.id.tv_title)
    }

    lateinit var ivBack: ImageView
    lateinit var tvTitle: TextView

    private fun initCommon() {
        // Makes both system bars transparent so content draws behind them; the padding below keeps
        // views out from under the bars.
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        //根据系统栏高度设置内边距
        binding.rootView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Bottom padding equals the navigation bar height, so the ad area sits above the
        // navigation bar.
        binding.advLinear.setPadding(
            DimenUtils.dp2px(12, this),
            DimenUtils.dp2px(20, this),
            DimenUtils.dp2px(12, this),
            ImmersionBar.getNavigationBarHeight(this)
        )
    }

    /**
     * backFun is the key written as true in the "funmark" preferences when the user leaves by
     * either button. apply() writes asynchronously, so finish() does not wait for the disk write.
     */
    private fun bindBackClick(backFun: String) {
        ivBack.setOnClickListener {
            //标记已完成功能
            val sp = getSharedPreferences("funmark", MODE_PRIVATE)
            val editor = sp.edit()
            editor.putBoolean(backFun, true)
            editor.apply()

            //判断是否跳转到下一个功能
            if (countDownTimer != null) {
                // Same cancel-then-jump rule as onKeyDown. Here the next page is started before
                // finish(), and finish() is called in every case.
                countDownTimer!!.cancel()
                if (GlobalConfig.currentIsFunctionGuide) {
                    when (functionType) {
                        3 -> startActivity(Intent(this, SafeStartActivity::class.java))
                        0 -> startActivity(Intent(this, SpeedStartActivity::class.java))
                        6 -> startActivity(Intent(this, SignalStartActivity::class.java))
                    }
                }
            }
            finish()
        }
        // The finish button marks the feature done but never moves on to a next feature, even
        // while the guide flag is set.
        binding.commonEndFinish.setOnClickListener {
            //标记已完成功能
            val sp = getSharedPreferences("funmark", MODE_PRIVATE)
            val editor = sp.edit()
            editor.putBoolean(backFun, true)
            editor.apply()
            finish()
        }
    }

    /**
     * Returns a two-item list: index 0 is the current link frequency in MHz, index 1 the channel
     * derived from it.
     */
    private fun getCurrentWifiChannel(context: Context): MutableList<Int?>? {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val list: MutableList<Int?> = ArrayList()
        // Uses the deprecated WifiManager.connectionInfo, which describes the network the device
        // is currently connected to.
        val frequency = wifiInfo.frequency
        // The channel follows the 5 MHz spacing. 2437 gives (2437-2412)/5+1 = 6, and 5180 gives
        // (5180-5170)/5+34 = 36. A frequency outside both ranges, such as 0 with no link, adds
        // null.
        list.add(frequency)
        //根据频率换算信道：2.4G 与 5G
        list.add(
            if (frequency in 2412 until 2485) (frequency - 2412) / 5 + 1
            else if (frequency in 5170 until 5826) (frequency - 5170) / 5 + 34
            else null
        )
        // The list is never null here, even though the return type allows it.
        return list
    }

    private fun initCheck() {
        // Clearing the global currentIsFunctionGuide means showAdCp3 creates no countdown timer. Back and
        // finish then only close this page. The flag stays false for later pages too.
        GlobalConfig.currentIsFunctionGuide = false
        // The device list is optional. A missing extra leaves deviceSize at 0 and builds an empty
        // detail list.
        val deviceList: ArrayList<RTDeviceItem>? =
            intent.extras?.getSerializable("result_function_device_list") as ArrayList<RTDeviceItem>?
        //添加backClick
        bindBackClick("check")

        //设置小字介绍
        var deviceSize = 0
        if (deviceList != null) {
            deviceSize = deviceList.size
        }
        // The device count is placed between two string resources to build the small tip.
        val deviceTip = resources.getString(R.string.check_finish_tips_small_part1) + deviceSize + resources
            .getString(
                R.string.check_finish_tips_small_part2
            )
        val yellowDeviceTip = SpannableString(deviceTip)
        val yellowColor = ResourcesCompat.getColor(resources, R.color.default_yellow, null)
        // Colors only the last three characters of the joined text, whatever part2 contains.
        yellowDeviceTip.setSpan(
            ForegroundColorSpan(yellowColor),
            deviceTip.length - 3,
            deviceTip.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val title = resources.getString(R.string.check_title)
        val tips = resources.getString(R.string.check_finish_tips)
        showResultContent(title, SpannableString(tips), yellowDeviceTip)

        //设置跳转
        val infoDatas = ArrayList<RTCheckDetailInfo>()
        // The detail list is built once here. Its items carry only each device's ipAddress.
        if (deviceSize != 0) {
            if (deviceList != null) {
                for (item in deviceList) {
                    val ip = item.ipAddress
                    val info = RTCheckDetailInfo(ip)
                    infoDatas.add(info)
                }
            }
        }
        binding.commonEndTipsSmall.setOnClickListener {
            val intent = Intent(this@CommonEndActivity, CheckDetailActivity::class.java)
            val bundle = Bundle()
            // The click passes a fresh copy under "checkdetail". With no devices it still opens
            // the detail page, with an empty list.
            bundle.putSerializable("checkdetail", ArrayList(infoDatas))
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun initSignal() {
        //添加backClick
        bindBackClick("signal")

        //设置小字介绍
        setSignalLayout()
        val tip = resources.getString(R.string.signal_finish_tips)
        val yellowTip = SpannableString(tip)
        val yellowColor = ResourcesCompat.getColor(resources, R.color.default_yellow, null)
        // Colors only the first four characters of the signal tip, characters 0 to 3.
        yellowTip.setSpan(ForegroundColorSpan(yellowColor), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.signalEndTips.text = yellowTip

        val channels = getCurrentWifiChannel(this)
        // Shows the channel, then the frequency. For 2437 MHz this reads "6 2437MHZ"; a frequency
        // outside both bands puts "null" where the channel goes.
        binding.signalEndInfoCurrentRoad.text = "${channels?.get(1)} ${channels?.get(0)}MHZ"

        tvDesTitle.text = "网络测速"
        tvDes.text = "疑似多台陌生设备连接，严重影响网速和网络安全"
        tvBt.text = "立即检测"

        // Tapping the next-feature card cancels the countdown first, so its onFinish cannot open a
        // second speed page.
        rlShowAnimation.setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            startActivity(Intent(this@CommonEndActivity, SpeedStartActivity::class.java))
            finish()
        }
    }

    /**
     * Shows the speed panel, content1, and hides the other two. It splits the height as 24% panel
     * and 70% ad area.
     */
    private fun setSpeedLayout() {
        binding.commonEndContent.visibility = View.GONE
        binding.commonEndContent1.visibility = View.VISIBLE
        binding.commonEndContent2.visibility = View.GONE
        var layoutParams1 = binding.commonEndContent1.layoutParams as ConstraintLayout.LayoutParams
        // The percentages only take effect because the modified params are assigned back, which
        // requests a new layout.
        layoutParams1.matchConstraintPercentHeight = 0.24f
        binding.commonEndContent1.layoutParams = layoutParams1
        var layoutParams2 = binding.commonEndAdv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.matchConstraintPercentHeight = 0.70f
        binding.commonEndAdv.layoutParams = layoutParams2
        tvTitle.text = resources.getString(R.string.speed_title)
    }

    /**
     * Unlike signal, safe and fast, speed binds no next-feature card click. It clears the guide
     * flag, so no countdown ever runs from this page.
     */
    private fun initSpeed() {
        //添加backClick
        bindBackClick("speed")

        //设置小字介绍
        setSpeedLayout()
        GlobalConfig.currentIsFunctionGuide = false
        // Formatter() uses the default locale. For a download speed of 8.5 this yields "8.50", or
        // "8,50" under a comma-decimal locale.
        val download = Formatter().format("%.2f", GlobalConfig.downloadSpeed).toString()
        binding.speedEndSpeedDownloadNum.text = download + "Mbps"
        val upload = Formatter().format("%.2f", GlobalConfig.uploadSpeed).toString()
        binding.speedEndSpeedUploadNum.text = upload + "Mbps"
        val latency = GlobalConfig.pingDelay.toString()
        binding.speedEndInfoLate.text = latency + "ms"
        binding.speedEndInfoLocation.text = "china"
        var operatorName = OperatorInfo.getOperatorName(this@CommonEndActivity)
        // When the operator name is null or empty, the fixed "无卡" label is shown instead.
        if (TextUtils.isEmpty(operatorName)) operatorName = "无卡"
        binding.speedEndInfoProvider.text = operatorName
    }

    /**
     * Shows the signal panel, content2, and hides the others. It splits the height as 20% panel
     * and 74% ad area.
     */
    private fun setSignalLayout() {
        binding.commonEndContent.visibility = View.GONE
        binding.commonEndContent1.visibility = View.GONE
        binding.commonEndContent2.visibility = View.VISIBLE
        val layoutParams1 = binding.commonEndContent2.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.matchConstraintPercentHeight = 0.20f
        binding.commonEndContent2.layoutParams = layoutParams1
        val layoutParams2 = binding.commonEndAdv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.matchConstraintPercentHeight = 0.74f
        binding.commonEndAdv.layoutParams = layoutParams2
        tvTitle.text = resources.getString(R.string.signal_title)
    }

    private fun initSafe() {
        //添加backClick
        bindBackClick("safe")

        //设置小字介绍
        val count = Random.nextInt(3, 7)
        // count comes from Random.nextInt(3, 7), so it is 3 to 6 because the upper bound is
        // exclusive. It is chosen again on every creation.
        val deviceTip = resources.getString(R.string.safe_finish_tips_small_part1) + count +
                resources.getString(R.string.safe_finish_tips_small_part2)
        val yellowDeviceTip = SpannableString(deviceTip)
        val yellowColor = ResourcesCompat.getColor(resources, R.color.default_yellow, null)
        // As in initCheck, the span covers the final three characters of the joined tip.
        yellowDeviceTip.setSpan(
            ForegroundColorSpan(yellowColor),
            deviceTip.length - 3,
            deviceTip.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val title = resources.getString(R.string.safe_title)

        val tipsStr = resources.getString(R.string.safe_finish_tips)
        //设置小字介绍
        showResultContent(title, SpannableString(tipsStr), yellowDeviceTip)

        tvDesTitle.text = "信号检测"
        tvDes.text = "网络信号不稳定，刷视频、打游戏卡顿。"
        tvBt.text = "立即检测"
        // The safe page's card leads to the signal page, the same step its countdown would take.
        rlShowAnimation.setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            startActivity(Intent(this@CommonEndActivity, SignalStartActivity::class.java))
            finish()
        }
    }

    private fun initFast() {
        //添加backClick
        bindBackClick("fast")

        //设置小字介绍
        val speed = Random.nextInt(25, 35)
        // speed is 25 to 34 and count is 15 to 27. Both upper bounds are exclusive.
        val count = Random.nextInt(15, 28)

        val tip = resources.getString(R.string.fast_finish_tips_part) + speed + resources.getString(R.string.opt_bai)
        val yellowTip = SpannableString(tip)
        var yellowColor = ResourcesCompat.getColor(resources, R.color.default_yellow, null)
        // Starts len(speed)+1 characters from the end. With speed 30 the span covers the last
        // three characters.
        yellowTip.setSpan(
            ForegroundColorSpan(yellowColor),
            tip.length - speed.toString().length - 1,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val deviceTip = resources.getString(R.string.fast_finish_tips_small_part1) + count +
                resources.getString(R.string.fast_finish_tips_small_part2)
        val yellowDeviceTip = SpannableString(deviceTip)
        yellowColor = ResourcesCompat.getColor(resources, R.color.default_yellow, null)
        // Fixed start at index 3. With count 20 the end is 2+4 = 6, so characters 3 to 5 are
        // colored.
        yellowDeviceTip.setSpan(
            ForegroundColorSpan(yellowColor),
            3,
            count.toString().length + 4,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Only the fast page resets commonEndTips to white before setting the text.
        val defaultColor = ResourcesCompat.getColor(resources, R.color.white, null)
        binding.commonEndTips.setTextColor(defaultColor)
        val title = resources.getString(R.string.fast_title)
        //设置小字介绍
        showResultContent(title, yellowTip, yellowDeviceTip)

        tvDesTitle.text = "网络诊断"
        tvDes.text = "网络链接不稳定，完成网络诊断提示网络流畅度"
        tvBt.text = "立即诊断"
        rlShowAnimation.setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            // The fast page's card leads to the safe page, the same target as its countdown and
            // back handling.
            startActivity(Intent(this@CommonEndActivity, SafeStartActivity::class.java))
            finish()
        }
    }

    /**
     * Clears the guide flag before any ad setup, so this page shows the finish button and creates
     * no countdown.
     */
    private fun initGuard() {
        GlobalConfig.currentIsFunctionGuide = false
        //添加backClick
        bindBackClick("guard")
        val title = resources.getString(R.string.guard_title)

        //设置小字介绍
        showResultContent(
            title,
            SpannableString(resources.getString(R.string.guard_finish_tips)),
            SpannableString(resources.getString(R.string.guard_finish_tips_small))
        )
    }

    /**
     * Same flag rule as initGuard: the monitor page never auto-advances.
     */
    private fun initMonitor() {
        GlobalConfig.currentIsFunctionGuide = false
        //添加backClick
        bindBackClick("monitor")

        //设置小字介绍
        val title = resources.getString(R.string.monitor_title)

        val tip = resources.getString(R.string.monitor_finish_tips)
        showResultContent(title, SpannableString(tip), SpannableString(resources.getString(R.string.monitor_finish_tips_small)))
    }

    /**
     * Used by check, safe, fast, guard and monitor. It selects the generic panel, while speed and
     * signal pick their own panels.
     */
    private fun showResultContent(title: String, tips: SpannableString, smallTips: SpannableString) {
        binding.commonEndContent.visibility = View.VISIBLE
        binding.commonEndContent1.visibility = View.GONE
        binding.commonEndContent2.visibility = View.GONE
        tvTitle.text = title
        //显示效果
        binding.commonEndTips.text = tips
        binding.commonEndTipsSmall.text = smallTips
    }

    /**
     * Sets and starts the scale animation on the next-feature card. stopAnimation in onDestroy
     * clears it.
     */
    fun playScaleAnimation() {
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.qnwl_ama_scale_animation)
        rlShowAnimation.animation = scaleAnimation
        rlShowAnimation.startAnimation(scaleAnimation)
    }

    fun stopAnimation() {
        rlShowAnimation.clearAnimation()
    }

    /**
     * Parses the stored number only to check it. The parsed value is not kept, and any exception,
     * such as non-digit text or a value beyond Int range, is swallowed. flag is not read.
     */
    fun parseStoredNumber(flag: Boolean) {
        //校验缓存的数值能否解析
        try {
            if (!TextUtils.isEmpty(CredentialStore.Storage.number)) {
                Integer.parseInt(CredentialStore.Storage.number!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Delivered on the main thread, and only while registered, between onCreate and onDestroy. It
     * only logs the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResultEvent(event: ResultCpShowEvent) {
        Log.e(logTag, "onMessageResultEvent:" + event.type)
    }

    /**
     * 延迟展示广告
     */
    private fun showAdDelayed() {
        // The 800 ms delay gives a closing ad or returning page time to finish first. A post still
        // pending at onDestroy is removed.
        mHandler.postDelayed({
            GMCPThreeAdUtils.showInterstitialFullAd(this@CommonEndActivity)
            Log.e(logTag, "jl function showVideoClosed GMCPThreeAdUtils.showInterstitialFullAd")
        }, 800)
    }

    /**
     * 初始化简单广告（横向的广告条）
     */
    private fun loadSimpleAd() {
        // With ads disabled, no feed ad loads and frameContainer stays empty.
        if (GlobalConfig.isAdEnabled()) {
            // The feed ad is shown only from onSuccess, and it goes into frameContainer.
            // initPreloading is called right after the listener is set.
            GMFeedSimpleAdThreeUtils.init(this, object : GMFeedSimpleAdThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(logTag, "CommonEndActivity onSuccess")
                    GMFeedSimpleAdThreeUtils.showAd(frameContainer, this@CommonEndActivity)
                }

                override fun onError() {
                    Log.e(logTag, "CommonEndActivity onError")
                }
            })
            GMFeedSimpleAdThreeUtils.initPreloading()
        }
    }

    /**
     * 加载广告：激励视频已就绪时展示激励视频，否则展示插屏广告
     */
    private fun initRewardAd() {
        // With ads disabled, neither the reward video nor showAdCp3 runs, so no countdown is
        // created and the page never auto-advances.
        if (GlobalConfig.isAdEnabled()) {
            // A ready reward video shows after 1 s, and showAdCp3(false) only prepares the
            // interstitial. When no video is ready, showAdCp3(true) shows the interstitial as soon
            // as it loads.
            if (GMRVAdUtils.isReady()) {
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun onLoadSuccess() {
                        Log.e(logTag, "jl function onLoadSuccess")
                    }

                    override fun onLoadError() {
                        Log.e(logTag, "jl function onLoadError")
                    }

                    // When the reward video closes, the interstitial follows 800 ms later through
                    // showAdDelayed.
                    override fun showVideoClosed() {
                        showAdDelayed()
                    }

                    override fun onShowError() {
                        Log.e(logTag, "jl function onShowError")
                    }

                    override fun onEarnRewards() {
                    }
                }, this)

                // Posted on mHandler so that onDestroy can cancel it before it runs.
                mHandler.postDelayed({
                    GMRVAdUtils.showRewardAd(this)
                    showAdCp3(false)
                }, 1000)
            } else {
                showAdCp3(true)
            }
        }
    }

    /**
     * 展示插屏广告
     */
    fun showAdCp3(showCp: Boolean) {
        // Each call builds a new timer and a new interstitial listener; the listener closes over
        // showCp and this activity.
        if (GlobalConfig.isAdEnabled()) {
            Log.e(logTag, "========AppConst.currentIsFunctionGuide============:${GlobalConfig.currentIsFunctionGuide}")
            // The flag is read now, when the ad flow starts. If it is false, countDownTimer stays
            // null and the listener's start calls do nothing.
            if (GlobalConfig.currentIsFunctionGuide) {
                //添加倒计时自动跳转

                countDownTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The seconds use integer division: 2998 ms left shows "2S", and below
                        // 1000 ms it shows "0S".
                        tvBt.text = "立即检测(" + millisUntilFinished / 1000 + "S)"
                    }

                    override fun onFinish() {
                        // isJump guards against a second navigation if the timer is started again
                        // after the first finish.
                        if (!isJump) {
                            isJump = true
                            when (functionType) {
                                3 -> {
                                    startActivity(Intent(this@CommonEndActivity, SafeStartActivity::class.java))
                                    finish()
                                }
                                0 -> {
                                    startActivity(Intent(this@CommonEndActivity, SpeedStartActivity::class.java))
                                    finish()
                                }
                                6 -> {
                                    startActivity(Intent(this@CommonEndActivity, SignalStartActivity::class.java))
                                    finish()
                                }
                            }
                        }
                    }
                }
            }

            GMCPThreeAdUtils.init(this, object : GMCPThreeAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(logTag, "GMCPThreeAdUtils onSuccess cpShow:$showCp")
                    // showCp true means no reward video was ready, so the loaded interstitial is
                    // shown right away. With false, it is only loaded.
                    if (showCp) {
                        GMCPThreeAdUtils.showInterstitialFullAd(this@CommonEndActivity)
                    }
                }

                override fun onShowError() {
                }

                // A load failure starts the countdown as well, so a failed ad still leads on to
                // the next feature.
                override fun onError() {
                    Log.e(logTag, "GMCPThreeAdUtils onError")
                    if (countDownTimer != null) {
                        countDownTimer!!.start()
                    }
                }

                // The countdown starts only after the interstitial closes, so auto-advance waits
                // until the ad is gone.
                override fun showVideoClosed() {
                    Log.e(logTag, "GMCPThreeAdUtils showVideoClosed")
                    if (countDownTimer != null) {
                        countDownTimer!!.start()
                    }

                    //上报插屏广告已经展示
                    if (GlobalConfig.currentIsFunctionGuide) {
                        // The event is posted only while the guide flag is set, and it is sent
                        // after every closed interstitial.
                        EventBus.getDefault().post(FunctionCPTwoEvent(2))
                    }
                }
            })

            // Preloads only when no interstitial is ready yet.
            if (!GMCPThreeAdUtils.isReady()) {
                //预加载广告
                GMCPThreeAdUtils.initPreloading()
            }
        }
    }

    /**
     * isSettingWidgets is not set anywhere in this class, so this path runs only if another caller
     * sets it.
     */
    override fun onResume() {
        super.onResume()
        Log.e(logTag, "当前是否设置了小组件：" + isSettingWidgets)
        // The flag is cleared before scheduling, so only the first resume after it was set shows
        // the delayed ad.
        if (isSettingWidgets) {
            isSettingWidgets = false
            showAdDelayed()
        }
    }

    private fun showBiZhiDialog() {
    }

    private fun showSmallWidgetsDialog() {
    }
}
