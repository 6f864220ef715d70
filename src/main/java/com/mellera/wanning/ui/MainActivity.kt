/*
 * Runs the app's three-tab home screen: a ViewPager of three fragments is kept in step with a
 * bottom RadioGroup, and interstitial or rewarded ads are requested at set points. A tab tap moves
 * the pager. A page change checks the matching button, posts an XXLEvent for pages 1 and 2, and
 * asks one of two interstitial helpers for an ad. Each ad path first calls init with a listener,
 * then shows the ad at once if isReady, or else calls initPreloading. The fields isResultShowCp,
 * isLoadCptwo and isExitApp carry state between the EventBus handlers, onResume and the exit
 * dialog. When ads are open, the back key opens that dialog instead of leaving the screen.
 */
package com.mellera.wanning.ui

import com.gyf.immersionbar.ImmersionBar
import app.config.GlobalConfig
import app.event.FunctionCPTwoEvent
import app.event.FunctionJLEvent
import app.event.LocationLEvent
import app.event.XXLEvent
import app.auth.credential.DimenUtils
import app.auth.credential.RouteHelper
import app.auth.credential.SettingsStore
import app.auth.credential.ViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.baidu.mobads.sdk.util.GMCPAdUnLimitUtils
import com.baidu.mobads.sdk.util.GMCPAdUtils
import com.baidu.mobads.sdk.util.GMCPThreeAdUtils
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMRVAdUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.RTMainFragmentAdapter
import com.mellera.wanning.popup.RTExitDialogPopup
import com.mellera.wanning.ui.activity.fast.FastStartActivity
import com.mellera.wanning.ui.activity.safe.SafeStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity
import com.mellera.wanning.ui.activity.speed.SpeedStartActivity
import com.mellera.wanning.ui.fragment.MyFragment
import com.mellera.wanning.ui.fragment.WiFiFragment
import com.mellera.wanning.ui.fragment.WiFiToolFragment

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {
    /**
     * The lazy view lookups below resolve on first access, which happens in initView after
     * setContentView; reading them before setContentView would find no views.
     */
    private val viewPager: ViewPager by lazy {
        findViewById(R.id.viewPager)
    }
    private val bottomRadioGroup: RadioGroup by lazy {
        findViewById(R.id.radiogroup)
    }

    private val mainRadioButton: RadioButton by lazy {
        findViewById(R.id.button_main)
    }
    private val setRadioButton: RadioButton by lazy {
        findViewById(R.id.button_set)
    }
    private val myRadioButton: RadioButton by lazy {
        findViewById(R.id.button_my)
    }

    var rotateAnimation: Animation? = null
    /**
     * Holds the last exit popup shown, so showExitDialog can refuse to open a second one while
     * this one is showing.
     */
    var exitPopupView: BasePopupView? = null
    /**
     * Set true only by the dialog's cancel choice. The ad close and show-error callbacks then send
     * the task to the background. Every other choice resets it to false.
     */
    var isExitApp = false

    companion object {
        /**
         * Uses a plain Intent with no extras or flags, so a caller passing a non-activity Context
         * gets no FLAG_ACTIVITY_NEW_TASK from here.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * Clears seven per-feature flags in the "funmark" preferences once per day. Only the day of
     * the month is stored, so the values compared run from 1 to 31. For example, stored 14 and
     * today 15 resets all flags and stores 15. A launch one month later on the same day number (15
     * against 15) leaves the flags as they are. A first run reads -1, which never matches, so it
     * always resets.
     */
    private fun initFunMark() {
        val sp = getSharedPreferences("funmark", Context.MODE_PRIVATE)
        val base = sp.getInt("localdate", -1)
        val c = Calendar.getInstance()
        val current = c[Calendar.DAY_OF_MONTH]
        Log.i("testing", "$base,$current")
        if (base != current) {
            val editor = sp.edit()
            editor.putBoolean("signal", false)
            editor.putBoolean("check", false)
            editor.putBoolean("guard", false)
            editor.putBoolean("fast", false)
            editor.putBoolean("monitor", false)
            editor.putBoolean("speed", false)
            editor.putBoolean("safe", false)
            editor.putInt("localdate", current)
            // The flags and the new day are written in one edit, so they change together; apply
            // saves to disk in the background.
            editor.apply()
        }
    }

    /**
     * Context.getColor(int) exists only from API 23, hence the annotation; onCreate carries the
     * same one because it calls this method.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initRadioGroupSetting() {
        // Each branch moves the pager and restyles all three buttons, so exactly one shows its
        // selected icon and blue text. The currentItem change fires onPageSelected, which checks
        // the id that is already checked. RadioGroup ignores a check of the current id, so the two
        // listeners do not call each other in a loop.
        bottomRadioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.button_main -> {
                    viewPager.currentItem = 0
                    ViewHelper.setButtonIcon(mainRadioButton, this, R.drawable.icon_tab_wifi_selected, 30, 30)
                    mainRadioButton.setTextColor(getColor(R.color.default_blue))
                    ViewHelper.setButtonIcon(setRadioButton, this, R.drawable.icon_tab_video, 30, 30)
                    setRadioButton.setTextColor(getColor(R.color.default_gray))
                    ViewHelper.setButtonIcon(myRadioButton, this, R.drawable.icon_tab_mine, 30, 30)
                    myRadioButton.setTextColor(getColor(R.color.default_gray))
                }
                R.id.button_set -> {
                    viewPager.currentItem = 1
                    ViewHelper.setButtonIcon(mainRadioButton, this, R.drawable.icon_tab_wifi, 30, 30)
                    mainRadioButton.setTextColor(getColor(R.color.default_gray))
                    ViewHelper.setButtonIcon(setRadioButton, this, R.drawable.icon_tab_video_selected, 30, 30)
                    setRadioButton.setTextColor(getColor(R.color.default_blue))
                    ViewHelper.setButtonIcon(myRadioButton, this, R.drawable.icon_tab_mine, 30, 30)
                    myRadioButton.setTextColor(getColor(R.color.default_gray))
                }
                R.id.button_my -> {
                    viewPager.currentItem = 2
                    ViewHelper.setButtonIcon(mainRadioButton, this, R.drawable.icon_tab_wifi, 30, 30)
                    mainRadioButton.setTextColor(getColor(R.color.default_gray))
                    ViewHelper.setButtonIcon(setRadioButton, this, R.drawable.icon_tab_video, 30, 30)
                    setRadioButton.setTextColor(getColor(R.color.default_gray))
                    ViewHelper.setButtonIcon(myRadioButton, this, R.drawable.icon_tab_mine_selected, 30, 30)
                    myRadioButton.setTextColor(getColor(R.color.default_blue))
                }
            }
        }
    }

    /**
     * The order of the adds fixes the page indexes 0, 1 and 2 that both listeners map to the three
     * buttons.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private fun initViewpagerSetting() {
        fragments.add(WiFiFragment())
        fragments.add(WiFiToolFragment())
        fragments.add(MyFragment())
        val adapter = RTMainFragmentAdapter(supportFragmentManager, fragments)
        viewPager.adapter = adapter
        // The page is set before the change listener is attached, so the first page fires no
        // onPageSelected and requests no ad at startup.
        viewPager.currentItem = 0
        // There are only three pages, so a limit of 3 keeps every fragment alive from any
        // position.
        viewPager.offscreenPageLimit = 3
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires for swipes and for tab taps made through currentItem. Page 0 uses the first
            // interstitial helper and pages 1 and 2 share the second. Each helper is throttled by
            // its own stored timestamp.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        bottomRadioGroup.check(R.id.button_main)
                        showAdCp()
                    }
                    1 -> {
                        bottomRadioGroup.check(R.id.button_set)
                        EventBus.getDefault().post(XXLEvent(2))
                        showAdCp2()
                    }
                    2 -> {
                        bottomRadioGroup.check(R.id.button_my)
                        EventBus.getDefault().post(XXLEvent(3))
                        showAdCp2()
                    }
                }
                val nameBrand = "XIAOMI".uppercase(Locale.ROOT)
                if (!SettingsStore.getAdSwitch()) {
                    if (nameBrand == "VIVO") {
                        Handler().postDelayed({
                            RouteHelper.showGuide(this@MainActivity)
                        }, 800)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * The single log tag shared by all the ad logging in this class.
     */
    val TAG = "ad_log"
    var isLoadCptwo: Boolean = false
    /**
     * Set by a type-2 FunctionCPTwoEvent and used up by the next onResume, which then shows the
     * first helper's interstitial.
     */
    var isResultShowCp:Boolean = false

    private fun initView() {
        val tv_id = findViewById<TextView>(com.xn.wifi.wanning.R.id.tv_id)
        // The bottom padding equals the navigation bar height because onCreate makes that bar
        // transparent; without it, the tabs would sit under the bar.
        bottomRadioGroup.setPadding(0, DimenUtils.dp2px(10, this), 0, ImmersionBar.getNavigationBarHeight(this))
        // The starting icons match page 0, because no listener runs for the first selection.
        ViewHelper.setButtonIcon(mainRadioButton, this, R.drawable.icon_tab_wifi_selected, 30, 30)
        ViewHelper.setButtonIcon(setRadioButton, this, R.drawable.icon_tab_video, 30, 30)
        ViewHelper.setButtonIcon(myRadioButton, this, R.drawable.icon_tab_mine, 30, 30)
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the id label.
        if (TextUtils.isEmpty(SettingsStore.getIncId())) {
            tv_id.visibility = View.GONE
        } else {
            tv_id.visibility = View.VISIBLE
            tv_id.text = SettingsStore.getIncId()
        }
    }

    /**
     * The order matters. setContentView runs before any lazy view is read. EventBus is registered
     * before the FunctionJLEvent post, so this activity receives its own event. The pager is built
     * before the radio listener that moves it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        //初始化
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //初始化界面
        initView()
        initFunMark()
        initViewpagerSetting()
        initRadioGroupSetting()
        // scanEnabled stays true only when ads are open and the channel is not "0". In that case
        // the type-1 event starts a rewarded-ad preload, and its load result opens
        // FastStartActivity.
        if (GlobalConfig.isAdOpen()) {
            if (SettingsStore.getIsCurrChannel() == "0") {
                GlobalConfig.scanEnabled = false
            } else {
                if (GlobalConfig.scanEnabled) {
                    EventBus.getDefault().post(FunctionJLEvent(1));
                }
            }
        } else {
            GlobalConfig.scanEnabled = false
        }
        if (GlobalConfig.isAdOpen()) {
            initAdData()
        }
    }

    fun initAdData() {

    }

    //展示插屏广告
    private fun showAdCp() {
        // Shows or loads the first helper's interstitial for page 0. The listener's onSuccess
        // shows an ad that arrives later.
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        val nowtime = System.currentTimeMillis()
        // This throttle keeps attempts at least 3 seconds apart. For example, a last attempt at
        // 10,000 ms and now at 12,500 ms gives 2,500, which is not above 3000, so nothing happens;
        // at 13,001 ms it goes ahead. The time is stored before loading, so a failed load also
        // starts the 3 s window.
        if (nowtime - SettingsStore.getChapingYynTime() > 3000) {
            Log.e(TAG, " showAdCp 进来了 GMCPAdUtils.isReady():" + GMCPAdUtils.isReady())
            SettingsStore.setChapingYynTime(nowtime)
            GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tab cp onSuccess")
                    GMCPAdUtils.showInterstitialFullAd(this@MainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "tab cp onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "tab cp showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "tab cp onShowError")
                }

            })
            // A loaded ad is shown now. Otherwise a preload starts, and the onSuccess above shows
            // the ad when it arrives.
            if (!GMCPAdUtils.isReady()) {
                GMCPAdUtils.initPreloading()
            } else {
                GMCPAdUtils.showInterstitialFullAd(this)
            }
        }
    }

    //二级版本插屏广告
    private fun showAdCp2() {
        // Works like showAdCp but uses the second helper and its own timestamp. Tab 0 and tabs 1–2
        // are therefore throttled apart, and moving from page 1 to page 2 within 3 s shows at most
        // one ad.
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        val nowtime = System.currentTimeMillis()
        if (nowtime - SettingsStore.getChapingHomeYynTime2() > 3000) {
            Log.e(TAG, " showAdCp2 进来了 GMCPTwoAdUtils.isReady():" + GMCPTwoAdUtils.isReady())
            SettingsStore.setChapingHomeYynTime2(nowtime)
            GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tab cp2 onSuccess")
                    GMCPTwoAdUtils.showInterstitialFullAd(this@MainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "tab cp2 onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "tab cp2 showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "tab cp2 onShowError")
                }

            })
            if (!GMCPTwoAdUtils.isReady()) {
                GMCPTwoAdUtils.initPreloading()
            } else {
                GMCPTwoAdUtils.showInterstitialFullAd(this)
            }
        }
    }

    /**
     * Installs a second-helper listener that only logs on load. When a shown ad closes or fails to
     * show, it posts LocationLEvent(1). Nothing here shows the ad; showAdCpTwo's close callback
     * does.
     */
    private fun showAdCpOne() {
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                Log.e(TAG, "first two cp onSuccess")
            }

            override fun onError() {
                Log.e(TAG, "first two cp onError")
            }

            override fun showVideoClosed() {
                Log.e(TAG, "first one cp showVideoClosedisShowTwoAd")
                EventBus.getDefault().post(LocationLEvent(1))
            }

            override fun onShowError() {
                EventBus.getDefault().post(LocationLEvent(1))
            }
        })
        // The preload waits 1 s and checks ads-open again when it fires, not only when it is
        // scheduled.
        Handler().postDelayed({
            if (GlobalConfig.isAdOpen())
                GMCPTwoAdUtils.initPreloading()
        }, 1 * 1000)
    }

    /**
     * Shows the unlimited interstitial as the first link of a chain. When it closes, the second
     * helper's ad is shown if ready, and showAdCpOne is loading that ad. The early return needs
     * both the ad switch on and ads closed. With the switch off it runs even when ads are closed,
     * and its close then posts LocationLEvent(1) instead.
     */
    private fun showAdCpTwo() {
        if (SettingsStore.getAdSwitch()) {
            if (!GlobalConfig.isAdOpen()) {
                return
            }
        }

        GMCPAdUnLimitUtils.init(this, object : GMCPAdUnLimitUtils.GirdMenuStateListener{
            override fun onSuccess() {
                Log.e(TAG, "first one cp onSuccess")
                GMCPAdUnLimitUtils.showInterstitialFullAd(this@MainActivity)
            }

            override fun onError() {
                Log.e(TAG, "first one cp onError")
            }

            override fun showVideoClosed() {
                if (GlobalConfig.isAdOpen()) {
                    if (GMCPTwoAdUtils.isReady()) {
                        GMCPTwoAdUtils.showInterstitialFullAd(this@MainActivity)
                    }
                } else {
                    EventBus.getDefault().post(LocationLEvent(1))
                }
            }

            override fun onShowError() {

            }
        })
        if (!GMCPAdUnLimitUtils.isReady()) {
            GMCPAdUnLimitUtils.initPreloading()
        } else {
            GMCPAdUnLimitUtils.showInterstitialFullAd(this)
        }
        // The second ad's load starts right after the first ad is asked for, so it can be ready
        // when the first one closes.
        if (GlobalConfig.isAdOpen()) {
            showAdCpOne()
        }
    }

    /**
     * Loads the second helper's interstitial for onResume's chain, where the first ad's close
     * shows it. Its own close or show error posts LocationLEvent(1).
     */
    private fun showAdReturnCpTwo() {
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                Log.e(TAG, "showAdReturnCpTwo cp onSuccess")
            }

            override fun onError() {
                Log.e(TAG, "showAdReturnCpTwo cp onError")
            }

            override fun showVideoClosed() {
                Log.e(TAG, "showAdReturnCpTwo cp showVideoClosedisShowTwoAd")
                EventBus.getDefault().post(LocationLEvent(1))
            }

            override fun onShowError() {
                EventBus.getDefault().post(LocationLEvent(1))
            }
        })
        // Ads-open is checked when the delay is scheduled; the delayed call itself does not check
        // again.
        if (GlobalConfig.isAdOpen()) {
            Handler().postDelayed({
                GMCPTwoAdUtils.initPreloading()
            }, 1 * 1000)
        }
    }

    private fun showExitDialog() {
        // The isShow guard stops repeated back presses from stacking popups.
        if (exitPopupView?.isShow() == true) return
        isExitApp = false
        // Runs first, so the second helper's ad starts loading while the dialog is on screen.
        showExitCpAdData()
        val popup: RTExitDialogPopup = RTExitDialogPopup(this)
        popup.listener = object : RTExitDialogPopup.OnExitClickListener {
            // Opens SafeStartActivity without showing an ad, and leaves the task in front.
            override fun onConfirm() {
                isExitApp = false
                startActivity(
                    Intent(
                        this@MainActivity, SafeStartActivity::class.java
                    )
                )
            }

            // Shows an ad if one is ready. Because isExitApp is false, this path never sends the
            // task to the background.
            override fun onClose() {
                isExitApp = false
                showCpTwoOrBack()
            }

            override fun cancel() {
                // Must be set before showCpTwoOrBack, because both its direct path and the ad
                // callbacks read it.
                isExitApp = true
                showCpTwoOrBack()
            }
        }
        // The result is kept for the isShow guard at the top of this method.
        exitPopupView =
            XPopup.Builder(this).Oooo0(false).Oooo00O(false).Oooo0o(false).Oooo0oO(false).asCustom(popup).show()
    }

    /**
     * Installs the listener through which the exit finishes after an ad: close or show error sends
     * the task back only if the user chose cancel. The load callbacks do nothing, so only
     * showCpTwoOrBack shows this ad.
     */
    fun showExitCpAdData() {

        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
            }

            override fun onError() {
            }

            override fun showVideoClosed() {
                if (isExitApp) {
                    this@MainActivity.moveTaskToBack(true)
                }
            }

            override fun onShowError() {
                if (isExitApp) {
                    this@MainActivity.moveTaskToBack(true)
                }
            }
        })

        // Preloads only when no ad is ready, so an ad that has already loaded waits for the dialog
        // choice.
        if (!GMCPTwoAdUtils.isReady()) {
            GMCPTwoAdUtils.initPreloading()
        }
    }

    /**
     * With an ad ready, the move to the background waits for the ad's close callback. With none
     * ready, cancel sends the task back at once and close does nothing. moveTaskToBack keeps this
     * activity alive rather than finishing it.
     */
    fun showCpTwoOrBack() {
        if (GMCPTwoAdUtils.isReady()) {
            GMCPTwoAdUtils.showInterstitialFullAd(this)
        } else {
            if (isExitApp) {
                this@MainActivity.moveTaskToBack(true)
            }
        }
    }

    /**
     * Releases the three interstitial helpers and unregisters from EventBus. The isRegistered
     * check mirrors the one in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        GMCPAdUtils.onDestroy()
        GMCPTwoAdUtils.onDestroy()
        GMCPThreeAdUtils.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * With ads open, a back-key down is consumed and opens the exit dialog, so back never closes
     * this screen. Other keys, and every key when ads are closed, get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (GlobalConfig.isAdOpen()) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
                showExitDialog()
                return true
            }
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Runs on the main thread. Type 1 does nothing. Type 2 sets isResultShowCp so the next
     * onResume shows the first helper's ad. It also starts a preload unless an ad is ready or one
     * is already loading. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCPTwo(cpTwoEvent: FunctionCPTwoEvent) {
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        Log.e(
            TAG, " onMessageCPTwo 1 load 2 show ====：" + cpTwoEvent.type + ",isLoadCptwo:" + isLoadCptwo
        )
        if (cpTwoEvent.type == 1) {
        } else if (cpTwoEvent.type == 2) {
            isResultShowCp = true
            // isLoadCptwo stops overlapping preloads. It is cleared by the load's success or error
            // callback, here or in onResume.
            if (!GMCPAdUtils.isReady() && !isLoadCptwo) {
                isLoadCptwo = true
                // Both load callbacks clear isLoadCptwo so a later event can preload again;
                // nothing in this listener shows the ad.
                GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        isLoadCptwo = false
                        Log.e(TAG, "GMCPAdUtils Result function onLoadSuccess")
                    }

                    override fun onError() {
                        isLoadCptwo = false
                        Log.e(TAG, "GMCPAdUtils Result function onShowError")
                    }

                    override fun showVideoClosed() {
                        Log.e(TAG, "GMCPAdUtils Result function showVideoClosed")
                    }

                    override fun onShowError() {
                    }
                })
                GMCPAdUtils.initPreloading()
            } else {
                Log.e(TAG, "cpTwoEvent Result function no load ad")
            }
        }
    }

    /**
     * Guards the rewarded-ad preload the same way isLoadCptwo guards the interstitial; either load
     * callback clears it.
     */
    var isLoadJl: Boolean = false

    /**
     * Only type 1 is handled: a rewarded ad is preloaded if none is ready and none is loading.
     * Events with ads closed or of another type do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(jlEvent: FunctionJLEvent) {
        if (!GlobalConfig.isAdOpen()) {
            return
        }
        Log.e(TAG, "onMessageVideoEvent 1 load 2 show ====：" + jlEvent.type + ",isLoadJl:" + isLoadJl)
        if (jlEvent.type == 1) {
            if (!GMRVAdUtils.isReady() && !isLoadJl) {
                isLoadJl = true
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun onEarnRewards() {

                    }

                    // Success and failure lead to the same result. scanEnabled is cleared before
                    // startActivity, so a second callback or event cannot open FastStartActivity
                    // again. currentIsFunctionGuide is set true on the way.
                    override fun onLoadSuccess() {
                        isLoadJl = false
                        Log.e(TAG, "jl function onLoadSuccess")
                        if (GlobalConfig.scanEnabled) {
                            GlobalConfig.currentIsFunctionGuide = true
                            GlobalConfig.scanEnabled = false
                            startActivity(Intent(this@MainActivity, FastStartActivity::class.java))
                        }
                    }

                    override fun onLoadError() {
                        isLoadJl = false
                        Log.e(TAG, "jl function onLoadError")
                        if (GlobalConfig.scanEnabled) {
                            GlobalConfig.currentIsFunctionGuide = true
                            GlobalConfig.scanEnabled = false
                            startActivity(Intent(this@MainActivity, FastStartActivity::class.java))
                        }
                    }

                    override fun onShowError() {
                        Log.e(TAG, "jl function onShowError")
                    }

                    override fun showVideoClosed() {
                        Log.e(TAG, "jl function showVideoClosed")
                    }

                }, this)
                GMRVAdUtils.initPreloading()
            } else {
                Log.e(TAG, "jl function no load ad")
            }
        }
    }

    /**
     * Two separate one-time flags are checked in turn, and both may act on the same resume.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume  isResultShowCp:" + isResultShowCp + ",AppConst.splashInfoShowMainCP:" + GlobalConfig.splashShowMainCp)
        // After a type-2 event, shows the first helper's ad, whose close shows the second helper's
        // ad if ready. showAdReturnCpTwo starts loading that second ad 1 s later.
        if (isResultShowCp) {
            isResultShowCp = false
            Log.e(TAG, "GMCPAdUtils Result GMCPAdUtils.isReady():" + GMCPAdUtils.isReady())
            GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    isLoadCptwo = false
                    Log.e(TAG, "GMCPAdUtils Result function onLoadSuccess")
                }

                override fun onError() {
                    isLoadCptwo = false
                    Log.e(TAG, "GMCPAdUtils Result function onShowError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "GMCPAdUtils Result function showVideoClosed")
                    if (GMCPTwoAdUtils.isReady()) {
                        GMCPTwoAdUtils.showInterstitialFullAd(this@MainActivity)
                    }
                }

                override fun onShowError() {

                }
            })
            GMCPAdUtils.showInterstitialFullAd(this@MainActivity)
            showAdReturnCpTwo()
        }
        // splashShowMainCp is consumed once. An empty or null shortcutArg falls through to the
        // unlimited interstitial chain. "1" opens signal and "2" opens speed, any other value
        // opens nothing, and the name is then reset to "".
        if (GlobalConfig.splashShowMainCp) {
            GlobalConfig.splashShowMainCp = false
            Log.e(TAG, "AppConst.ShortCutArg:" + GlobalConfig.shortcutArg)
            if (GlobalConfig.shortcutArg == null || TextUtils.isEmpty(GlobalConfig.shortcutArg)) {
                showAdCpTwo()
            } else {
                if (GlobalConfig.shortcutArg == "1") {
                    startActivity(Intent(this@MainActivity, SignalStartActivity::class.java))
                } else if (GlobalConfig.shortcutArg == "2") {
                    startActivity(Intent(this@MainActivity, SpeedStartActivity::class.java))
                }
                GlobalConfig.shortcutArg = ""
            }
        }
    }
}
