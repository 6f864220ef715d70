/*
 * Runs a timed, animated check screen for the connected Wi-Fi network: each of four status rows
 * spins a loader icon, then after a fixed delay shows a play icon and status text. initView sets
 * up the title and back button, then starts the rows in the order second, third, fourth, first.
 * Their callbacks fire by delay alone: the second at 2000 ms, the third at 3000 ms, the first at
 * 4000 ms and the fourth at 5000 ms. The first row's callback sets itemsClickable, which every
 * row's click handler checks before it opens another screen and finishes this one.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import app.auth.credential.SettingsStore
import app.wifi.core.utils.TimeUtils
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import com.mellera.wanning.ui.activity.signal.SignalStartActivity

import java.util.Random

class CheckSecurityActivity : BaseActivity() {

    // Set once the first item's scan finishes; item clicks are ignored until then
    var itemsClickable: Boolean = false
    var tag = "CheckSecurityActivity"
    override fun contentViewId(): Int {
        return R.layout.activity_check_security
    }

    /**
     * Launches this screen with an explicit intent that carries no extras.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CheckSecurityActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the SSID from WifiManager.connectionInfo and removes double-quote characters, because
     * the platform reports a decodable SSID wrapped in quotes. For example, "Home" with its quotes
     * becomes Home. The result is used as the screen title in initActionBar.
     */
    private fun getConnectWifiSsid(): String? {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        var ssid: String = wifiInfo.ssid
        ssid = ssid.replace("\"", "")
        ssid = ssid.replace("\"", "")
        return ssid
    }

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = getConnectWifiSsid()
    }

    /**
     * Each row finishes on its own postDelayed timer, so changing the order of these calls does
     * not change when each row completes. The tv_start listener is attached now, but that button
     * only becomes visible in the fourth row's callback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        initActionBar()
        setupSecondLoadAnimation()
        setupThirdLoadAnimation()
        setupFourthLoadAnimation()
        setupFirstLoadAnimation()

        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            finish()
        }
    }

    /**
     * Sets up the second row, whose icon and text both open ScanningInternetActivity once
     * itemsClickable is true. It also shows the shared in-progress result text, which the fourth
     * row replaces later.
     */
    fun setupSecondLoadAnimation() {
        findViewById<ImageView>(R.id.iv_second_load).setOnClickListener {
            if (itemsClickable) {
                ScanningInternetActivity.start(this)
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_check_client).setOnClickListener {
            if (itemsClickable) {
                ScanningInternetActivity.start(this)
                finish()
            }
        }


        findViewById<TextView>(R.id.tv_check_result).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_check_result).text = "正在检测中..."

        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        // A repeatCount of 4 allows five 500 ms turns, 2500 ms in all, so the cancel in the 2000
        // ms callback is what stops the spin. The other rows follow the same pattern with their
        // own counts and delays.
        rotateAnimation.repeatCount = 4
        rotateAnimation.fillAfter = true
        rotateAnimation.setStartOffset(1)
        findViewById<ImageView>(R.id.iv_second_load).apply { startAnimation(rotateAnimation) }.postDelayed({
            rotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_second_load).setImageResource(R.drawable.ic_play_blue)
            findViewById<TextView>(R.id.tv_check_client).text = "查看"
            findViewById<TextView>(R.id.tv_rub_net_state).text = "1台设备连接"
        }, 2000)
    }

    /**
     * Sets up the fourth row, which finishes last at 5000 ms. Its callback also writes the overall
     * result: the guard state, the speed text and the score, and it reveals the button that closes
     * the screen.
     */
    fun setupFourthLoadAnimation() {
        findViewById<ImageView>(R.id.iv_fourth_load).setOnClickListener {
            if (itemsClickable) {
                WifiGuardActivity.start(this)
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_open_guard).setOnClickListener {
            if (itemsClickable) {
                WifiGuardActivity.start(this)
                finish()
            }
        }


        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 10
        rotateAnimation.fillAfter = true
        rotateAnimation.setStartOffset(1)
        findViewById<ImageView>(R.id.iv_fourth_load).apply { startAnimation(rotateAnimation) }.postDelayed({
            rotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_fourth_load).setImageResource(R.drawable.ic_play_blue)

            // A stored value of 0 counts as "guard never enabled". Otherwise the guard shows as on
            // only while TimeUtils.getDayNum gives less than 8 for it.
            if (SettingsStore.getWifiGuardWifi() != 0L) {
                val day = TimeUtils.getDayNum(SettingsStore.getWifiGuardWifi())
                if (day < 8) {
                    findViewById<TextView>(R.id.tv_guard_state).text = "已开启"
                    findViewById<TextView>(R.id.tv_open_guard).text = "已保护"
                } else {
                    findViewById<TextView>(R.id.tv_guard_state).text = "未开启"
                    findViewById<TextView>(R.id.tv_open_guard).text = "去保护"
                }
            } else {
                findViewById<TextView>(R.id.tv_guard_state).text = "未开启"
                findViewById<TextView>(R.id.tv_open_guard).text = "去保护"
            }

            findViewById<TextView>(R.id.tv_start).visibility = View.VISIBLE

            // The speed is nextDouble() * 4 + 9, so it lies in [9, 13); a draw of 0.5 gives 11.00.
            // String.format uses the default locale, so the decimal separator can differ from
            // device to device.
            val random = Random()
            findViewById<TextView>(R.id.tv_check_result).text =
                "当前网速" + String.format("%.2f", (random.nextDouble()
                        * 4 + 9)) +
                "mb/s,建议进行优化"

            // nextInt(30) returns 0 to 29, so the score shown lies between 55 and 84.
            val score = random.nextInt(30) + 55
            findViewById<TextView>(R.id.tv_score).text = score.toString()
        }, 5000)
    }

    /**
     * Sets up the third row, which opens PaySafeActivity. Its 3000 ms callback only sets fixed
     * text, and it finishes before any row becomes clickable.
     */
    fun setupThirdLoadAnimation() {
        findViewById<ImageView>(R.id.iv_third_load).setOnClickListener {
            if (itemsClickable) {
                PaySafeActivity.start(this)
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_speed_test).setOnClickListener {
            if (itemsClickable) {
                PaySafeActivity.start(this)
                finish()
            }
        }


        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 6
        rotateAnimation.fillAfter = true
        rotateAnimation.setStartOffset(1)
        findViewById<ImageView>(R.id.iv_third_load).apply { startAnimation(rotateAnimation) }.postDelayed({
            rotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_third_load).setImageResource(R.drawable.ic_play_blue)
            findViewById<TextView>(R.id.tv_speed_test).text = "重检测"
            findViewById<TextView>(R.id.tv_net_speed).text = "良好"
        }, 3000)
    }

    /**
     * Sets up the first row, which opens SignalStartActivity. Its 4000 ms callback enables clicks
     * on every row while the fourth row is still spinning.
     */
    fun setupFirstLoadAnimation() {
        findViewById<ImageView>(R.id.iv_first_load).setOnClickListener {
            if (itemsClickable) {
                startActivity(Intent(this@CheckSecurityActivity, SignalStartActivity::class.java))
                finish()
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_signal_enhance).setOnClickListener {
            if (itemsClickable) {
                startActivity(Intent(this@CheckSecurityActivity, SignalStartActivity::class.java))
                finish()
            }
        }

        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 8
        rotateAnimation.fillAfter = true
        rotateAnimation.setStartOffset(1)
        findViewById<ImageView>(R.id.iv_first_load).apply { startAnimation(rotateAnimation) }.postDelayed({
            rotateAnimation.cancel()
            findViewById<ImageView>(R.id.iv_first_load).setImageResource(R.drawable.ic_play_blue)
            findViewById<TextView>(R.id.tv_signal_enhance).text = "去增强"

            // nextInt(45) returns 0 to 44, so the signal level shown lies between 30% and 74%.
            findViewById<TextView>(R.id.tv_signal_state).text = "当前" + (Random().nextInt(45) + 30) + "%"

            itemsClickable = true
        }, 4000)
    }

    var handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
    }

}
