/*
 * Shows four task cards (monitor, signal, check, fast), each opening its own start activity, and
 * tracks which are done through boolean flags in the "funmark" shared preferences. onCreate binds
 * the views, colors parts of the tip texts, starts the pulse on the monitor button and, if
 * GlobalConfig allows ads, loads a feed ad into frame_container. Each onResume reads the four
 * flags into newMarkList and compares them with oldMarkList from the previous resume. For the
 * indices ViewHelper.findMismatches reports, it repaints the cards, updates the undone count and
 * moves the finger hint and pulse to the first undone card. The signal and check cards need fine
 * location permission and an active Wi-Fi network before they launch.
 */
package com.mellera.wanning.ui.activity.other

import base.permissions.core.PermissionCallback
import base.permissions.core.PermissionUtil
import com.gyf.immersionbar.ImmersionBar
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.config.GlobalConfig
import permission.dialog.PermissionDialog
import app.auth.credential.DimenUtils
import app.auth.credential.ViewHelper
import com.airbnb.lottie.LottieAnimationView
import com.baidu.mobads.sdk.util.GMFeedSimpleAdOneUtils
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.check.CheckStartActivity
import com.mellera.wanning.ui.activity.fast.FastStartActivity
import com.mellera.wanning.ui.activity.monitor.MonitorStartActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity

class RiskActivity : AppCompatActivity() {
    private lateinit var headerConstraintLayout: ConstraintLayout
    private lateinit var backImageView: ImageView
    private lateinit var noticeNumTextView: TextView
    private lateinit var monitorConstraintLayout: ConstraintLayout
    private lateinit var monitorImageView: ImageView
    private lateinit var monitorSmallTipTextView: TextView
    private lateinit var monitorButtonTextView: TextView
    private lateinit var monitorLottieAnimationView: LottieAnimationView
    private lateinit var monitorButtonAnimator: Animator
    private lateinit var signalConstraintLayout: ConstraintLayout
    private lateinit var signalImageView: ImageView
    private lateinit var signalTipTextView: TextView
    private lateinit var signalButtonTextView: TextView
    private lateinit var signalLottieAnimationView: LottieAnimationView
    private lateinit var signalButtonAnimator: Animator
    private lateinit var checkConstraintLayout: ConstraintLayout
    private lateinit var checkImageView: ImageView
    private lateinit var checkTipTextView: TextView
    private lateinit var checkButtonTextView: TextView
    private lateinit var checkLottieAnimationView: LottieAnimationView
    private lateinit var checkButtonAnimator: Animator
    private lateinit var fastConstraintLayout: ConstraintLayout
    private lateinit var fastImageView: ImageView
    private lateinit var fastTipTextView: TextView
    private lateinit var fastSmallTipTextView: TextView
    private lateinit var fastButtonTextView: TextView
    private lateinit var fastLottieAnimationView: LottieAnimationView
    private lateinit var fastButtonAnimator: Animator
    /**
     * Index 0..3 of the card that now shows the finger and the strong pulse, or -1 once no card is
     * undone; it starts at 0 to match the monitor pulse started in initViewSetting.
     */
    private var currentFocusItemIndex = 0
    /**
     * Holds the feed ad; it is assigned at the end of initView, which onCreate runs before
     * loadSimpleAd, so it is set before showAd can use it.
     */
    lateinit var frame_container: FrameLayout

    val TAG = "ad_log"

    /**
     * Done flags seen at the previous onResume, in the order monitor, signal, check, fast; all
     * start false, so on the first resume any flag already true counts as a change.
     */
    private var oldMarkList: MutableList<Boolean> = mutableListOf(
        false, false, false, false
    )

    /**
     * Scratch list that onResume fills and then empties again after copying it into oldMarkList.
     */
    private var  newMarkList: MutableList<Boolean> = mutableListOf()

    /**
     * initView must run before initViewSetting and loadSimpleAd, because both read lateinit views
     * that initView assigns.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.risk)

        // With a transparent status bar the content draws under it, which is why initView pads the
        // header top by the status bar height.
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        initView()
        initViewSetting()
        loadSimpleAd()
    }


    /**
     * Does nothing when ads are disabled; otherwise it registers a listener whose onSuccess shows
     * the ad inside frame_container, then calls initPreloading.
     */
    private fun loadSimpleAd(){
        if(GlobalConfig.isAdEnabled()){
            GMFeedSimpleAdOneUtils.init(this, object : GMFeedSimpleAdOneUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG,"RiskActivity onSuccess")
                    GMFeedSimpleAdOneUtils.showAd(frame_container,this@RiskActivity)
                }

                override fun onError() {
                    Log.e(TAG,"RiskActivity onSuccess")
                }
            }
            )
            GMFeedSimpleAdOneUtils.initPreloading()
        }
    }

    /**
     * Counts the false entries, that is the undone items; for example [true, false, false, true]
     * gives 2, and an empty list gives 0.
     */
    private fun getDealItemNum(markList: MutableList<Boolean> ) :Int{
        return markList.count { !it }
    }

    /**
     * Returns the index of the first false entry, or -1 when every entry is true or the list is
     * empty; for example [true, false, false, true] gives 1.
     */
    private fun getNearDealItemIndex(markList: MutableList<Boolean>):Int{
        var dealItemIndex = -1
        // return@lit only skips to the next element and does not stop forEachIndexed, so this flag
        // is what keeps later false entries from overwriting the first match.
        var dealItemIndexFound = false
        markList.forEachIndexed lit@{ index, _ ->
            if (!markList[index] && !dealItemIndexFound) {
                dealItemIndex = index
                dealItemIndexFound = true
                return@lit
            }
        }
        return dealItemIndex
    }


    private fun initView(){
        headerConstraintLayout = findViewById(R.id.risk_header)
        backImageView = findViewById(R.id.risk_back_img)
        noticeNumTextView = findViewById(R.id.risk_notice_text)
        // Sides get 10dp and the top gets the status bar height, so the header clears the bar
        // drawn over it.
        headerConstraintLayout.setPadding(
            DimenUtils.dp2px(10, this),
            ImmersionBar.getStatusBarHeight(this),
            DimenUtils.dp2px(10, this),
            0)

        monitorConstraintLayout = findViewById(R.id.risk_monitor)
        monitorImageView = findViewById(R.id.risk_monitor_img)
        monitorSmallTipTextView = findViewById(R.id.risk_monitor_tips_small)
        monitorButtonTextView = findViewById(R.id.risk_monitor_button)
        monitorLottieAnimationView = findViewById(R.id.risk_monitor_lottie_finger)

        // The span offsets below count characters in this combined string, so a change to either
        // string resource shifts which characters turn orange.
        val monitorSmallTipText = resources.getString(R.string.risk_monitor_tips_small_part1) + "539MB" + resources.getString(R.string.risk_monitor_tips_small_part2)
        val monitorSmallTipTextSpannableString = SpannableString(monitorSmallTipText)
        // Colors from character 6 to the end of the string orange.
        monitorSmallTipTextSpannableString.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources,R.color.default_orange,null)),
            6, monitorSmallTipText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        monitorSmallTipTextView.text = monitorSmallTipTextSpannableString


        signalConstraintLayout = findViewById(R.id.risk_signal)
        signalImageView = findViewById(R.id.risk_signal_img)
        signalTipTextView = findViewById(R.id.risk_signal_tips)
        signalButtonTextView = findViewById(R.id.risk_signal_button)
        signalLottieAnimationView = findViewById(R.id.risk_signal_lottie_finger)
        val signalTipText = resources.getString(R.string.risk_signal_tips)
        val signalTipTextSpannableString = SpannableString(signalTipText)
        // Colors characters 7 to 9 (the end index 10 is exclusive) green; setSpan throws
        // IndexOutOfBoundsException if the string resource is shorter than 10 characters.
        signalTipTextSpannableString.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources,R.color.default_green,null)),
            7, 10,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        signalTipTextView.text = signalTipTextSpannableString


        val checkPeopleNum = 7
        checkConstraintLayout = findViewById(R.id.risk_check)
        checkImageView = findViewById(R.id.risk_check_img)
        checkTipTextView = findViewById(R.id.risk_check_tips)
        checkButtonTextView = findViewById(R.id.risk_check_button)
        checkLottieAnimationView = findViewById(R.id.risk_check_lottie_finger)
        // The number sits between the two parts, but the span starts at 0, so it covers the first
        // digits+3 characters of the whole string.
        val checkTipText = resources.getString(R.string.risk_check_tips_part1) + checkPeopleNum + resources.getString(R.string.risk_check_tips_part2)
        val checkTipTextSpannableString = SpannableString(checkTipText)
        // With checkPeopleNum 7 the span runs over characters 0 to 3, since "7".length + 3 = 4.
        checkTipTextSpannableString.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources,R.color.default_orange,null)),
            0, checkPeopleNum.toString().length + 3,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        checkTipTextView.text = checkTipTextSpannableString


        val fastIgnoreApp = 11
        fastConstraintLayout = findViewById(R.id.risk_fast)
        fastImageView = findViewById(R.id.risk_fast_img)
        fastTipTextView = findViewById(R.id.risk_fast_tips)
        fastSmallTipTextView = findViewById(R.id.risk_fast_tips_small)
        fastButtonTextView = findViewById(R.id.risk_fast_button)
        fastLottieAnimationView = findViewById(R.id.risk_fast_lottie_finger)
        val fastTipText = resources.getString(R.string.risk_fast_tips)
        val fastTipTextSpannableString = SpannableString(fastTipText)
        // Colors characters 2 and 3 green.
        fastTipTextSpannableString.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources,R.color.default_green,null)),
            2, 4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        fastTipTextView.text = fastTipTextSpannableString

        // The text starts with the number, so the span below begins right on it.
        val fastSmallTipText = fastIgnoreApp.toString() + resources.getString(R.string.risk_fast_tips_small_part)
        val fastSmallTipTextSpannableString = SpannableString(fastSmallTipText)
        // With fastIgnoreApp 11 the span ends at 2 + 3 = 5, covering the two digits and the next
        // three characters of the string resource.
        fastSmallTipTextSpannableString.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources,R.color.default_orange,null)),
            0, fastIgnoreApp.toString().length + 3,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        fastSmallTipTextView.text = fastSmallTipTextSpannableString

        frame_container = findViewById(R.id.feed_container_mine)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViewSetting(){
        // Back only finishes this activity.
        backImageView.setOnClickListener(this::onBackClick)

        // Only the monitor animator is created here; the other three are first assigned when
        // updateFingerFocus moves focus to their card.
        monitorButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_animator)
        monitorButtonAnimator.setTarget(monitorButtonTextView)
        monitorButtonAnimator.start()

        // Each whole card, not only its button, takes the click.
        monitorConstraintLayout.setOnClickListener(this::onMonitorClick)
        signalConstraintLayout.setOnClickListener(this::onSignalClick)
        checkConstraintLayout.setOnClickListener(this::onCheckClick)
        fastConstraintLayout.setOnClickListener(this::onFastClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMonitorClick(view: View) {
        val intent = Intent(this, MonitorStartActivity::class.java)

        startActivity(intent)
    }
    /**
     * Without permission it only asks for it and returns; onGranted launches nothing, so the user
     * has to tap the card again.
     */
    private fun onSignalClick(view: View) {
        val hasPermission = PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!hasPermission) {
            requestPermission()
            return
        } else {
            // With permission but no Wi-Fi as the active network, it shows a short toast and stays
            // on this screen.
            if (!isWifiEnabled(this)){
                Toast.makeText(this, "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                return
            } else {
                val intent = Intent(this, SignalStartActivity::class.java)
                startActivity(intent)
            }
        }
    }
    // 只能判断 SDK >= 23 的设备
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isWifiEnabled(context: Context): Boolean {
        // Looks only at the active network: it returns false when there is none or its
        // capabilities are null, and true only when that network uses Wi-Fi transport, so Wi-Fi
        // that is on but not active gives false.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false

        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
    /**
     * Same permission and Wi-Fi gate as onSignalClick, then opens CheckStartActivity.
     */
    private fun onCheckClick(view: View) {
        val hasPermission = PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!hasPermission) {
            requestPermission()
            return
        } else {
            if (!isWifiEnabled(this)){
                Toast.makeText(this, "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                return
            } else {
                val intent = Intent(this, CheckStartActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Like the monitor card, this one opens without any permission or network check.
     */
    private fun onFastClick(view: View) {
        val intent = Intent(this, FastStartActivity::class.java)

        startActivity(intent)
    }

    /**
     * Asks only for ACCESS_FINE_LOCATION; a grant is only logged, and a permanent denial opens
     * PermissionDialog.
     */
    private fun requestPermission() {
        PermissionUtil.with(this)
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .callback(object : PermissionCallback {
                override fun onGranted(permissions:List<String>, doNotAskAgain:Boolean) {
                    Log.i("permission", "request location permission SUCCESS")
                    return
                }

                override fun onDenied(permissions:List<String>, doNotAskAgain:Boolean) {
                    if (doNotAskAgain) {
                        Log.i("permission", "request location permission NEVER")
                        // 永远拒绝后续都不能请求成功了
                        PermissionDialog(this@RiskActivity).show()
                    } else {
                        Log.i("permission", "request location permission FAIL")
                        // 普通的拒绝，可以继续询问
                    }
                }
            })
    }

    /**
     * First takes the finger and strong pulse off the card that had focus, then gives them to the
     * first undone card in newMarkList. The clear branch only reads the animator of the last
     * focused card, which was assigned in initViewSetting (index 0) or in the show branch, so
     * animators of cards that never had focus are not read.
     */
    private fun updateFingerFocus(newMarkList: MutableList<Boolean>){
        //clear old focus finger
        when (currentFocusItemIndex) {
            0 -> {
                monitorLottieAnimationView.visibility = View.GONE
                // The running animator is cancelled before it is replaced with
                // scale_quiet_animator, so it does not keep scaling the button alongside the new
                // one.
                monitorButtonAnimator.cancel()
                monitorButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_quiet_animator)
                monitorButtonAnimator.setTarget(monitorButtonTextView)
                monitorButtonAnimator.start()
            }
            1 -> {
                signalLottieAnimationView.visibility = View.GONE
                signalButtonAnimator.cancel()
                signalButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_quiet_animator)
                signalButtonAnimator.setTarget(signalButtonTextView)
                signalButtonAnimator.start()
            }
            2 -> {
                checkLottieAnimationView.visibility = View.GONE
                checkButtonAnimator.cancel()
                checkButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_quiet_animator)
                checkButtonAnimator.setTarget(checkButtonTextView)
                checkButtonAnimator.start()
            }
            3 -> {
                fastLottieAnimationView.visibility = View.GONE
                fastButtonAnimator.cancel()
                fastButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_quiet_animator)
                fastButtonAnimator.setTarget(fastButtonTextView)
                fastButtonAnimator.start()
            }
        }

        // Becomes -1 when all four flags are true; then no show branch matches, and later calls
        // find nothing to clear either.
        currentFocusItemIndex  = getNearDealItemIndex(newMarkList)

        //show new focus finger
        when (currentFocusItemIndex) {
            0 -> {
                // No cancel is needed here, because the clear branch above already handled the
                // animator this card had last.
                monitorLottieAnimationView.visibility = View.VISIBLE
                monitorButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_animator)
                monitorButtonAnimator.setTarget(monitorButtonTextView)
                monitorButtonAnimator.start()
            }
            1 -> {
                signalLottieAnimationView.visibility = View.VISIBLE
                signalButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_animator)
                signalButtonAnimator.setTarget(signalButtonTextView)
                signalButtonAnimator.start()
            }
            2 -> {
                checkLottieAnimationView.visibility = View.VISIBLE
                checkButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_animator)
                checkButtonAnimator.setTarget(checkButtonTextView)
                checkButtonAnimator.start()
            }
            3-> {
                fastLottieAnimationView.visibility = View.VISIBLE
                fastButtonAnimator = AnimatorInflater.loadAnimator(this, R.animator.scale_animator)
                fastButtonAnimator.setTarget(fastButtonTextView)
                fastButtonAnimator.start()
            }
        }
    }

    /**
     * Marks one card as done with the task_ok icon, a green button background and the button's
     * "on" text. Indices outside 0..3 are ignored, and nothing here turns a card back to undone.
     */
    private fun updateNoticeView(newMarkItem:Int){
        when (newMarkItem) {
            0 -> {
                monitorImageView.setImageResource(R.drawable.task_ok)
                monitorButtonTextView.setBackgroundResource(R.drawable.round_button_green)
                monitorButtonTextView.text = resources.getString(R.string.risk_monitor_button_on)

            }
            1 -> {
                signalImageView.setImageResource(R.drawable.task_ok)
                signalButtonTextView.setBackgroundResource(R.drawable.round_button_green)
                signalButtonTextView.text = resources.getString(R.string.risk_signal_button_on)

            }
            2 -> {
                checkImageView.setImageResource(R.drawable.task_ok)
                checkButtonTextView.setBackgroundResource(R.drawable.round_button_green)
                checkButtonTextView.text = resources.getString(R.string.risk_check_button_on)
            }
            3-> {
                fastImageView.setImageResource(R.drawable.task_ok)
                fastButtonTextView.setBackgroundResource(R.drawable.round_button_green)
                fastButtonTextView.text = resources.getString(R.string.risk_fast_button_on)
            }
        }
    }

    /**
     * Also runs on the first show, after onCreate, so flags saved earlier are applied as soon as
     * the screen opens.
     */
    override fun onResume() {
        Log.i("test","onresume")
        if(newMarkList.isNotEmpty()) {
            newMarkList.clear()
        }
        // Each add below uses an explicit index equal to the list's current size, so the reads
        // must stay in the order monitor, signal, check, fast.
        val preferences: SharedPreferences? = this.getSharedPreferences("funmark", MODE_PRIVATE)
        var itemFlag = false
        if (preferences != null) {
            itemFlag = preferences.getBoolean("monitor", false)
            newMarkList.add(0, itemFlag)
        }
        if (preferences != null) {
            itemFlag = preferences.getBoolean("signal", false)
            newMarkList.add(1, itemFlag)
        }
        if (preferences != null) {
            itemFlag = preferences.getBoolean("check", false)
            newMarkList.add(2, itemFlag)
        }
        if (preferences != null) {
            itemFlag = preferences.getBoolean("fast", false)
            newMarkList.add(3, itemFlag)
        }

        // Compares the saved flags with those from the previous resume; every reported index is
        // repainted as done.
        val markItemIndexFromChange = ViewHelper.findMismatches(oldMarkList, newMarkList)
        // When nothing changed, the cards, the count and the finger are left as they are.
        if(markItemIndexFromChange.isNotEmpty()){
            markItemIndexFromChange.forEach {
                updateNoticeView(it)
            }
            // For example flags [true, true, false, false] show "2项".
            noticeNumTextView.text = "${getDealItemNum(newMarkList)}项"
            updateFingerFocus(newMarkList)
        }

        // Copying into oldMarkList makes the next resume compare only against this state;
        // newMarkList is emptied because onResume adds to it again.
        oldMarkList.clear()
        oldMarkList.addAll(newMarkList)
        newMarkList.clear()

        // super.onResume is called only after the views have been updated.
        super.onResume()
    }
}
