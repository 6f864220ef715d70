/*
 * Runs a staged speed-up screen for the connected Wi-Fi network. initView sets up the bar, shows
 * the SSID and starts four icon spins at once. Each spin is cancelled after a fixed delay (2, 3, 4
 * and 5 seconds) and its icon set to ic_blue_right, so the items finish in order. The last
 * callback waits two more seconds, then hides the progress views and the Lottie animation and
 * shows the result row with a random percentage.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import app.util.AppUtils.configureAnimation
import app.util.AppUtils.startRotation
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import java.util.Random

class BroadbandSpeedActivity : BaseActivity() {
    var TAG: String = "CheckSecurityActivity"

    override fun contentViewId(): Int {
        return R.layout.activity_broadband_speed
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        initActionBar()
        // The SSID is read only once, so the label does not change if the network changes while
        // the screen is open.
        findViewById<TextView>(R.id.tv_wifi_name).setText(connectWifiSsid)
        setAnimationIma1()
        setAnimationIma2()
        setAnimationIma3()
        setAnimationIma4()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Queries WifiManager on every access and removes all double-quote characters from the SSID,
     * so "Home" becomes Home.
     */
    private val connectWifiSsid: String
        get() {
            val mWifiManager =
                applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val wifiInfo = mWifiManager.connectionInfo
            // The platform wraps a decodable SSID in double quotes. Without location access it
            // reports a placeholder instead of the name.
            // Strip the quotes around the SSID
            return wifiInfo.ssid
                .replace("\"", "")
                .replace("\"", "")
        }

    private fun initActionBar() {
        val must_back_iv = findViewById<ImageView>(R.id.must_back_iv)
        must_back_iv.setOnClickListener { finish() }
        val must_title_tv = findViewById<TextView>(R.id.must_title_tv)
        must_title_tv.text = "网络加速"
    }

    fun setAnimationIma1() {
        val must_item1_result_iv = findViewById<ImageView>(R.id.must_item1_result_iv)
        // The pivot is at half the width and half the height, so the icon spins about its own
        // centre from 0 to 360 degrees.
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        configureAnimation(animation, 500L, 4, true)
        animation.setStartOffset(1)
        // The delayed cancel decides when this item stops: after 2000 ms, whatever spin is still
        // running is cancelled and the image is replaced.
        startRotation(must_item1_result_iv, animation).postDelayed({
            animation.cancel()
            must_item1_result_iv.setImageResource(R.drawable.ic_blue_right)
        },2000L)

    }

    fun setAnimationIma2() {
        val must_item2_result_iv = findViewById<ImageView>(R.id.must_item2_result_iv)
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        configureAnimation(animation, 500L, 6, true)
        animation.setStartOffset(1)
        // This runs one second after item 1, which keeps the four items finishing in sequence.
        startRotation(must_item2_result_iv, animation).postDelayed({
            animation.cancel()
            must_item2_result_iv.setImageResource(R.drawable.ic_blue_right)
        }, 3000L)
    }

    fun setAnimationIma3() {
        val must_item3_result_iv = findViewById<ImageView>(R.id.must_item3_result_iv)
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        configureAnimation(animation, 500L, 8, true)
        animation.setStartOffset(1)
        startRotation(must_item3_result_iv, animation).postDelayed({
            animation.cancel()
            must_item3_result_iv.setImageResource(R.drawable.ic_blue_right)
        }, 4000L)
    }

    fun setAnimationIma4() {
        val must_item4_result_iv = findViewById<ImageView>(R.id.must_item4_result_iv)
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        configureAnimation(animation, 500L, 10, true)
        animation.setStartOffset(1)
        // This is the longest of the four delays, so the callback runs after items 1 to 3 have
        // switched images, and it drives the result view.
        startRotation(must_item4_result_iv, animation).postDelayed({
            animation.cancel()
            must_item4_result_iv.setImageResource(R.drawable.ic_blue_right)
            // Displayed speed-up percentage, 10..16
            var random = Random()
            // For example, if nextInt returns 3, the percent is 13 and the label shows 已加速  13%.
            var percent: Int = random.nextInt(7) + 10
            // The result appears 2000 ms after item 4 stops, about 7 seconds after initView. The
            // lambda captures the percent chosen before it.
            Handler().postDelayed({
                findViewById<LinearLayout>(R.id.ll_pro).visibility = View.GONE

                // The Lottie animation is stopped before its view is hidden.
                findViewById<LottieAnimationView>(R.id.lottie_view).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_up).text = "已加速  " + percent + "%"
            }, 2000)
        }, 5000L)
    }

    companion object {
        /**
         * Launches the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BroadbandSpeedActivity::class.java))
        }
    }
}
