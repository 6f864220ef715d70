/*
 * Runs the launch screen: it picks between a first-run consent dialog, a device-registration call
 * and a timed splash that may show up to two splash ads before opening MainActivity. initView
 * chooses the path from SettingsStore, and the consent dialogs lead to getHttpData. ActiveEvent
 * messages are handled by onMessageVideoEvent, which either retries callInstall or starts the same
 * countdown that initView uses. On each tick the countdown calls initKaiPing to load ads and
 * showKaiPing to show them, then falls back to goMainActivity. The ad callbacks and the countdown
 * share the kpLoadIsSuccess flags, while GlobalConfig.firstIntoMain and dialogShown stop
 * navigation and ad loading from running twice.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import app.config.GlobalConfig
import app.event.ActiveEvent
import app.push.PushHelper
import com.mellera.wanning.sdk.SdkBootstrap
import com.mellera.wanning.utils.AdManager
import com.mellera.wanning.utils.AdSdkHelper
import app.auth.credential.CountdownTimer
import app.auth.credential.TaskController
import app.auth.credential.report.ResponseCallback
import app.auth.credential.SettingsStore

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.mobads.sdk.util.GMSPAdUtils
import com.baidu.mobads.sdk.util.GMSPTwoAdUtils
import com.umeng.commonsdk.utils.UMUtils
import com.mellera.wanning.App
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import com.mellera.wanning.ui.MainActivity

import io.reactivex.observers.DisposableObserver

import org.greenrobot.eventbus.ThreadMode

/**
 * The splash activity; its state lives in the mutable fields below, which the ad listeners, the
 * countdown and the EventBus handler all read and write on the main thread.
 */
class SplashActivity : BaseActivity() {
    var TAG: String = "YXJMainSplashActivity"
    /**
     * Set once initKaiPing has registered the ad listeners, so a second call on the same activity
     * returns early.
     */
    var initKai: Boolean = false
    var status: Int = 0
    /**
     * The running countdown; goMainActivity, onDestroy and onFinish stop it, and onResume resumes
     * it.
     */
    var countDownTool: TaskController? = null
    /**
     * Becomes true in showKaiPing, after which onTick stops trying to show ads.
     */
    var kpStart: Boolean = false
    var countDownTimerTwo: CountDownTimer? = null
    var disposable: DisposableObserver<Any>? = null

    var isGread: Boolean = false
    var isKPStart: Int = 0
    /**
     * Countdown progress value: it starts at 73 and each tick adds 3, so nine ticks take it to
     * 100.
     */
    var progressIndex: Int = 73
    /**
     * Holds the delayed countdown start and the 800 ms navigation. It is kept apart from
     * adHandler, so when an ad's onClose clears adHandler the pending MainActivity start is not
     * cancelled.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Load state of the first splash ad: 0 while pending, 1 once loaded, 2 after a failure or
     * close.
     */
    var kpLoadIsSuccess: Int = 0
    /**
     * Set when either ad loads or closes; while true, the countdown's onFinish does not navigate
     * itself.
     */
    var isShowAD: Boolean = false
    /**
     * Same states as kpLoadIsSuccess for the second ad. initKaiPing sets it to 2 when isShowAd is
     * off, so the countdown does not wait for that ad.
     */
    var kpLoadIsSuccess2: Int = 0
    var kpIsShow: Boolean = false
    private var myProgress: Int = 0
    var kpIsLoad: Boolean = false
    /**
     * Holds only the 9000 ms ad-display timeouts, so ad onClose callbacks can clear them all with
     * one call.
     */
    var adHandler: Handler = Handler(Looper.getMainLooper())

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public override fun initView() {

        ImmersionBar.with(this@SplashActivity)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()

        // Must be paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)


        // Reset here because the countdown adds to this field on every tick.
        progressIndex = 73

        try {
            // A WebView is built and thrown away straight after; if building it fails, the
            // exception is only printed and startup goes on.
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        kpIsLoad = false
        kpStart = false

        isShowAD = false
        // Clears the global navigation guard so this launch's goMainActivity may open MainActivity
        // once.
        GlobalConfig.firstIntoMain = false

        status = 0

        try {
            GlobalConfig.cityCode = AdManager.getCityCode(
                this@SplashActivity
            )
        } catch (e: Exception) {
            // Any failure reading the city code leaves an empty string rather than a stale value.
            GlobalConfig.cityCode = ""
        }

        //检查是否时点了icon的快捷方式进来的
        val shortcutType = intent.getStringExtra("shortcut_type")
        Log.e(TAG, "shortcut_type  initView：$shortcutType")
        // A non-empty shortcut_type extra overrides GlobalConfig.shortcutArg. Without the extra it is
        // left unchanged.
        if (shortcutType != null && !TextUtils.isEmpty(shortcutType)) {
            GlobalConfig.shortcutArg = shortcutType
        }

        Log.e(TAG, "1111")
        // 如果 isFirstTime 为真 说明第一次打开
        if (SettingsStore.getIsFirstTime()) {
            firstShowDialog()
        } else if (TextUtils.isEmpty(SettingsStore.getDeviceId())) {  //如果是uuid为空，则重新获取设备信息，绑定设备
            callInstall()
        } else {
            GlobalConfig.isShowAd = SettingsStore.getIsShowAd()
            if (SettingsStore.getIsCheckFlag() && !GlobalConfig.isShowAd) { //直接进去首页
                val mAnim = ObjectAnimator.ofInt(
                    findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 0, 100
                )
                mAnim.setDuration(500)
                mAnim.start()
                goMainActivity()
            } else {
                //开始显示百分比
                val mAnim = ObjectAnimator.ofInt(
                    findViewById<ProgressBar>(R.id.progress_bar_h),
                    "progress",
                    0,
                    progressIndex
                )
                mAnim.setDuration(2000)
                mAnim.start()

                // The 2000 ms delay equals the animation length, so the countdown takes over the
                // bar just as it reaches 73.
                mHandler.postDelayed({
                    startCountDownTool()
                }, 2000L)
            }
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_splash_xxwf
    }


    /**
     * With a known device brand the install report is sent with argument 2; without one, device
     * info is requested first. onMessageVideoEvent calls this again on retries.
     */
    private fun callInstall() {
        Log.d(TAG, "splash setInstall")
        if (!TextUtils.isEmpty(GlobalConfig.deviceBrand)) {
            ResponseCallback.setInstall(this, 2)
        } else {
            AdManager.requestDeviceInfo(this)
        }
    }

    /**
     * 第一次打开
     */
    private fun firstShowDialog() {
        // The dialog cannot be cancelled by back press or outside touch, so the user must pick one
        // of its two buttons.
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_splash)

        updateTextColor(dialog)
        val dialogWindow = dialog.window
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.BOTTOM)

        val refTitle = dialog.findViewById<TextView>(R.id.ref_title)
        // The prefix is four characters long, so the span from index 4 to the end makes only the
        // app name clickable.
        val ssb = SpannableString("欢迎使用" + getString(R.string.app_name))
        ssb.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.USER_SERVICE_AGREEMENT),
            4,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        refTitle.text = ssb

        val declineButton = dialog.findViewById<TextView>(R.id.htl)
        // Declining does not exit here; it swaps to the second, firmer dialog.
        declineButton.setOnClickListener {
            firstShowDialogTwo(dialog)
        }
        val agreeButton = dialog.findViewById<View>(R.id.y1u)
        agreeButton.setOnClickListener {
            dialog.cancel()
            getHttpData()
        }
        // Showing a dialog on a finishing activity would fail to attach its window, so it is
        // skipped.
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun firstShowDialogTwo(oldDialog: Dialog) {
        oldDialog.dismiss()
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_splash_two)

        updateTextColorTwo(dialog)

        val dialogWindow = dialog.window
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.BOTTOM)

        val declineButton = dialog.findViewById<TextView>(R.id.htl)
        declineButton.setOnClickListener {
            // Declining the second time ends the app process at once.
            Process.killProcess(Process.myPid())
        }
        val agreeButton = dialog.findViewById<View>(R.id.y1u)
        agreeButton.setOnClickListener {
            dialog.cancel()
            getHttpData()
        }
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun updateTextColor(dialog: Dialog) {
        val textView = dialog.findViewById<TextView>(R.id.qbi)
        val ssb = SpannableString(getString(R.string.d0))
        // The spans use fixed character offsets into the string resource; if that text changes,
        // these offsets must move with it, and an end past the text length makes setSpan throw.
        ssb.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.USER_SERVICE_AGREEMENT),
            10,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.PRIVACY_POLICY_AGREEMENT),
            19,
            25,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
        // A zero highlight colour hides the tap highlight on the clickable spans.
        textView.highlightColor = 0
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateTextColorTwo(dialog: Dialog) {
        val textView = dialog.findViewById<TextView>(R.id.cxv)
        // Same fixed-offset rule as updateTextColor, applied to two separate strings with their
        // own offsets.
        val ssb = SpannableString(getString(R.string.ra12))
        ssb.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.USER_SERVICE_AGREEMENT),
            4,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.PRIVACY_POLICY_AGREEMENT),
            13,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
        textView.highlightColor = 0
        textView.movementMethod = LinkMovementMethod.getInstance()

        val textViewTwo = dialog.findViewById<TextView>(R.id.nq7)
        val ssbTwo = SpannableString(getString(R.string.ra11))
        ssbTwo.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.USER_SERVICE_AGREEMENT),
            6,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssbTwo.setSpan(
            AgreementClickableSpan(this, AgreementClickableSpan.PRIVACY_POLICY_AGREEMENT),
            15,
            21,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textViewTwo.text = ssbTwo
        textViewTwo.highlightColor = 0
        textViewTwo.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun getHttpData() {
        // Both consent dialogs route here, so this guard makes only the first agreement run the
        // setup.
        if (!SettingsStore.getIsFirstTime()) {
            return
        }
        val context: Context = this@SplashActivity
        GlobalConfig.pushToken = AdManager.getPushToken(context)
        GlobalConfig.sdkKey = AdSdkHelper.getRiskInfo(this@SplashActivity)
        // The first-time flag is cleared before reporting, so any later call returns at the guard
        // above.
        SettingsStore.setIsFirstTime(false)
        ResponseCallback.reportFirstOpen()

        // This Handler uses the looper of the calling thread, so the post-agreement init runs 1500
        // ms later on the main thread.
        val agreementHandler = Handler()

        agreementHandler.postDelayed({
            AdManager.initAfterAgreement(
                this@SplashActivity
            )
        }, 1500)
        // The non-null assertion throws if App.instance has not been set when the user agrees.
        val applicationContext: Context = App.instance!!.applicationContext
        SdkBootstrap.initialize(
            applicationContext
        )
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun goMainActivity() {
        // The countdown is stopped first so a later tick cannot try to show ads or navigate again.
        countDownTool?.stop()
        // GlobalConfig.firstIntoMain makes only the first call navigate; every later call from an
        // ad timeout, onClose or onFinish only logs.
        if (!GlobalConfig.firstIntoMain) {
            Log.e(TAG, "AppConst.is_install:" + GlobalConfig.installed)
            // splashShowMainCp is set when the app is not installed, or when it is installed but
            // ads are off; installed with ads on leaves it unchanged.
            if (!GlobalConfig.installed) {
                GlobalConfig.splashShowMainCp = true
            } else {
                if (!GlobalConfig.isShowAd) {
                    GlobalConfig.splashShowMainCp = true
                }
            }
            Log.e(TAG, "AppConst.firstIntoMain:" + GlobalConfig.firstIntoMain + ",goMainActivity")
            GlobalConfig.firstIntoMain = true
            // MainActivity starts 800 ms later and this activity finishes at that point; onDestroy
            // clearing mHandler cancels this if the splash is gone first.
            mHandler.postDelayed({
                MainActivity.start(this)
                finish()
            }, 800)
        } else {
            Log.e(TAG, "no re goMainActivity")
        }
    }

    private fun initUmeng() {
        // When UMUtils.isMainProgress is true, push setup runs on a new background thread;
        // otherwise it runs inline on the calling thread.
        if (UMUtils.isMainProgress(this)) {
            Thread { PushHelper.initialize(applicationContext) }.start()
        } else {
            PushHelper.initialize(applicationContext)
        }
    }

    fun initKaiPing() {
        GlobalConfig.isShowAd = SettingsStore.getIsShowAd()
        // dialogShown is global, so ads load at most once per process even if a new splash
        // activity is created; onMessageVideoEvent uses the same flag.
        if (!GlobalConfig.dialogShown) {
            GlobalConfig.dialogShown = true

            // Ads load only when the check flag is off or ads are on, the same condition the
            // countdown uses before showing them.
            if (!SettingsStore.getIsCheckFlag() || GlobalConfig.isShowAd) {
                if (initKai) {
                    return
                }
                kpIsShow = false
                initKai = true
                kpLoadIsSuccess = 0
                kpLoadIsSuccess2 = 0

                Log.d(TAG, "SplashOneActivity 加载开屏:--------- ")
                GMSPAdUtils.init(object : GMSPAdUtils.GmSplashAdListener {
                    override fun onClose() {
                        // Closing the first ad marks its slot settled, cancels its 9000 ms
                        // timeout, then either shows the second ad with a new 9000 ms cap or
                        // navigates.
                        kpLoadIsSuccess = 2
                        isShowAD = true
                        Log.d(
                            TAG,
                            "SplashOneActivity load 开屏结束 kpLoadIsSuccess2： $kpLoadIsSuccess2"
                        )
                        if (adHandler != null) {
                            Log.d(TAG, "SplashOneActivity adHandler 销毁动作 ")
                            adHandler?.removeCallbacksAndMessages(null)
                        }
                        if (GlobalConfig.isShowAd) {
                            findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.VISIBLE)
                            // The second ad is shown here without checking kpLoadIsSuccess2.
                            GMSPTwoAdUtils.showSplash(findViewById<FrameLayout>(R.id.splash_ad_container))
                            adHandler.postDelayed(Runnable {
                                Log.e(TAG, "广告2计时销毁----------------")
                                goMainActivity()
                            }, 9000)
                        } else {
                            goMainActivity()
                        }
                    }

                    override fun onLoadFail() {
                        Log.d(TAG, "SplashOneActivity load 报错了 ")
                        kpLoadIsSuccess = 2
                    }

                    override fun onLoadFinish() {
                        Log.d(
                            TAG,
                            "SplashOneActivity 展示开屏 kpLoadIsSuccess2:" + kpLoadIsSuccess2 + ",kpIsShow:" + kpIsShow
                        )
                        isShowAD = true
                        kpLoadIsSuccess = 1
                    }
                }, this, true)

                // Ads are preloaded when the check flag and isShowAd are both off, or otherwise
                // when the app is not installed.
                if (!SettingsStore.getIsCheckFlag() && !GlobalConfig.isShowAd) {
                    App.preloadAds()
                } else if (!GlobalConfig.installed) {
                    App.preloadAds()
                }

                if (GlobalConfig.isShowAd) {
                    Log.d(TAG, "SplashTwoActivity 加载开屏: ")
                    GMSPTwoAdUtils.init(object : GMSPTwoAdUtils.GmSplashAdListener {
                        override fun onClose() {
                            isShowAD = true
                            kpLoadIsSuccess2 = 2
                            Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                            if (adHandler != null) {
                                Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                                adHandler?.removeCallbacksAndMessages(null)
                            }
                            // Closing the second ad always ends the splash.
                            goMainActivity()
                        }

                        override fun onLoadFail() {
                            Log.d(TAG, "SplashTwoActivity load 报错了 ")
                            kpLoadIsSuccess2 = 2
                        }

                        override fun onLoadFinish() {
                            Log.d(
                                TAG,
                                "SplashTwoActivity 展示开屏:kpLoadIsSuccess:$kpLoadIsSuccess,kpIsShow:$kpIsShow"
                            )

                            isShowAD = true
                            kpLoadIsSuccess2 = 1
                        }

                    }, this, true)
                } else {
                    kpLoadIsSuccess2 = 2
                }
            }
        }
    }


    /**
     * Shows whatever has loaded, giving each ad 9000 ms. Example: if both loaded, ad one shows, ad
     * two follows at 9 s, and navigation happens at 18 s unless an onClose moves it earlier. If
     * only ad two loaded it shows alone, and if neither loaded the app navigates at once.
     */
    fun showKaiPing() {
        kpStart = true
        GlobalConfig.isShowAd = SettingsStore.getIsShowAd()
        Log.e(
            TAG,
            "showKaiPingAppConst.is_show_ad :" + GlobalConfig.isShowAd + ",SettingsStore.getIsCheckFlag():" + SettingsStore.getIsCheckFlag()
        )
        // Re-reads the setting, since it may have changed after the countdown started.
        if (SettingsStore.getIsCheckFlag() && !GlobalConfig.isShowAd) { // 直接进去首页
            goMainActivity()
        } else {
            Log.e(TAG, "当前开屏kpLoadIsSuccess：" + kpLoadIsSuccess + ",kpLoadIsSuccess2:" + kpLoadIsSuccess2)
            if (kpLoadIsSuccess == 1) {
                findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.VISIBLE)
                GMSPAdUtils.showSplash(findViewById<FrameLayout>(R.id.splash_ad_container))
                Log.e(TAG, "广告1计时开始----------------")
                adHandler.postDelayed(Runnable {
                    Log.e(TAG, "广告1计时销毁----------------")
                    if (GlobalConfig.isShowAd) {
                        if (kpLoadIsSuccess2 == 1) {
                            GMSPTwoAdUtils.showSplash(findViewById<FrameLayout>(R.id.splash_ad_container))
                            adHandler.postDelayed(Runnable {
                                Log.e(TAG, "广告2计时销毁----------------")
                                goMainActivity()
                            }, 9000)
                        } else {
                            goMainActivity()
                        }
                    } else {
                        goMainActivity()
                    }
                }, 9000)
            } else {
                if (kpLoadIsSuccess2 == 1) {
                    findViewById<FrameLayout>(R.id.splash_ad_container).setVisibility(View.VISIBLE)
                    GMSPTwoAdUtils.showSplash(findViewById<FrameLayout>(R.id.splash_ad_container))
                    Log.e(TAG, "广告2计时开始----------------")
                    adHandler.postDelayed(Runnable {
                        Log.e(TAG, "广告2计时销毁----------------")
                        goMainActivity()
                    }, 9000)
                } else {
                    goMainActivity()
                }
            }
        }
    }


    fun setProgressBar(mProgress: Int) {
        findViewById<ProgressBar>(R.id.progress_bar_h).setProgress(mProgress)
    }

    fun startCountDownTool() {
        GlobalConfig.isShowAd = SettingsStore.getIsShowAd()
        if (TextUtils.isEmpty(SettingsStore.getIncId())) {
            findViewById<TextView>(R.id.tv_id).setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tv_id).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_id).setText(SettingsStore.getIncId())
        }
        // CountdownTimer is built with 9. Ads load when l reaches 7; from 6 down they are shown
        // once both load slots are non-zero, or forced at l == 1 whichever state they are in.
        countDownTool = object : CountdownTimer(9) {
            override fun onFinish() {
                // If an ad is already up or has closed, its own timers handle navigation; stop()
                // runs on either path.
                if (!isShowAD) {
                    setProgressBar(100)
                    goMainActivity()
                }
                countDownTool?.stop()
            }

            override fun onTick(l: Long) {
                progressIndex += 3
                Log.e(TAG, "倒计时：" + l)
                // Ads start loading at 7, so they have the ticks down to 1 to finish before
                // showKaiPing is forced.
                if (l == 7L) {
                    initKaiPing()
                    Log.e(TAG, "initKaiPing -------加载开屏")
                }
                if (!kpStart && l <= 6) {
                    if (!SettingsStore.getIsCheckFlag() || GlobalConfig.isShowAd) {
                        // Zero means a load is still pending; 1 or 2 means that slot has settled,
                        // so the ads are shown early only once both have settled.
                        if (kpLoadIsSuccess != 0 && kpLoadIsSuccess2 != 0) {
                            showKaiPing()
                        } else {
                            if (l == 1L) {
                                showKaiPing()
                            }
                        }
                    }
                }
                // The bar is set after the tick's ad checks, so the bar still updates on a tick
                // that calls showKaiPing.
                setProgressBar(progressIndex)
            }
        }
        countDownTool?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView; without it the event bus would keep this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        // A splash the user has left starts no countdown, ad timeout or MainActivity after it.
        countDownTool?.stop()
        mHandler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Delivered on the main thread, so the view and handler calls below need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(messageEvent: ActiveEvent) {
        // An active event hides the retry panel and resumes the splash on one of the two initView
        // paths; the 3000 ms countdown delay matches the 3000 ms animation from 5 to
        // progressIndex.
        if (messageEvent.isActive) {
            findViewById<ConstraintLayout>(R.id.cl_refresh).setVisibility(View.GONE)
            findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.VISIBLE)
            Log.e(TAG, "UserInfoModel.getIsShowAd():" + SettingsStore.getIsShowAd())
            if (!SettingsStore.getIsShowAd() && SettingsStore.getIsCheckFlag()) {
                val mAnim = ObjectAnimator.ofInt(
                    findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 5, 100
                )
                mAnim.setDuration(500)
                mAnim.start()

                // Uses the same dialogShown guard as initKaiPing, so the direct jump to main
                // happens only once per process.
                if (!GlobalConfig.dialogShown) {
                    GlobalConfig.dialogShown = true
                    setProgressBar(100)
                    goMainActivity()
                }
            } else {
                App.initAdSdk()
                //开始显示百分比
                mHandler.postDelayed({
                    startCountDownTool()
                }, 3000L)
                val mAnim = ObjectAnimator.ofInt(
                    findViewById<ProgressBar>(R.id.progress_bar_h), "progress", 5, progressIndex
                )
                mAnim.setDuration(3000)
                mAnim.start()
            }
            if (TextUtils.isEmpty(SettingsStore.getIncId())) {
                findViewById<TextView>(R.id.tv_id).setVisibility(View.GONE)
            } else {
                findViewById<TextView>(R.id.tv_id).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_id).setText(SettingsStore.getIncId())
            }
        } else {
            // Source 2 shows a retry panel whose button hides it, then re-runs callInstall after
            // 300 ms; source 1 retries at once with no UI; any other source does nothing.
            if (messageEvent.source == 2) {
                if (findViewById<ConstraintLayout>(R.id.cl_refresh) != null) {
                    findViewById<ConstraintLayout>(R.id.cl_refresh).setVisibility(View.VISIBLE)
                }
                findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.GONE)
                if (findViewById<TextView>(R.id.tv_refresh) != null) {
                    findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                        findViewById<ConstraintLayout>(R.id.cl_refresh)?.setVisibility(View.GONE)
                        Handler(Looper.getMainLooper()).postDelayed({
                            findViewById<ProgressBar>(R.id.progress_bar_h).setVisibility(View.VISIBLE)
                            callInstall()
                        }, 300)
                    }
                }
            } else if (messageEvent.source == 1) {
                callInstall()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only resumes when isGread is set.
        if (isGread) {
            countDownTool?.resume()
        }
    }


    /**
     * Clickable text span that opens the user agreement or privacy policy page in WebViewActivity;
     * a spanType matching neither constant makes a click do nothing.
     */
    class AgreementClickableSpan(private val context: Context, private val spanType: String) : ClickableSpan() {

        companion object {
            const val USER_SERVICE_AGREEMENT = "UserServiceAgreement"
            const val PRIVACY_POLICY_AGREEMENT = "PrivacyPolicyAgreement"
        }

        override fun onClick(widget: View) {
            if (spanType == USER_SERVICE_AGREEMENT) {
                val agreementTitle = context.getString(R.string.user_agreement)
                WebViewActivity.start(
                    context,
                    "http://protocol.example/agreement/content/user/d38qt9GAXiqx0Xkr.html",
                    agreementTitle
                )
            } else if (spanType == PRIVACY_POLICY_AGREEMENT) {
                val agreementTitle = context.getString(R.string.privacy_policy)
                WebViewActivity.start(
                    context,
                    "http://protocol.example/agreement/content/privacy/a3xFSwjWeEQ5M4mP.html",
                    agreementTitle
                )
            }
        }

        /**
         * The parent call applies the default link style, then the colour is replaced with the
         * app's own colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.ex)
        }
    }

}
