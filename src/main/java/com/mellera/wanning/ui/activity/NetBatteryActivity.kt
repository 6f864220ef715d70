/*
 * Shows a counter that climbs from 0 to 100 at a steady rate over five seconds. When the counter
 * reaches its end it shows a random minute figure and swaps the main content for the completion
 * panel. initView sets transparent system bars and the back button and title, then starts the
 * counter. Every later change comes from the animator's update listener on the UI thread.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity

import java.util.Random

class NetBatteryActivity : BaseActivity() {
    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, NetBatteryActivity::class.java))
        }
    }
    var TAG = "CheckSecurityActivity"

    override fun contentViewId(): Int {
        return R.layout.activity_net_battery
    }
    /**
     * Reads the SSID of the current Wi-Fi connection through WifiManager.
     */
    private fun getConnectWifiSsid(): String? {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // WifiManager wraps readable SSIDs in double quotes; replace strips every quote character,
        // so "HomeNet" in quotes comes back as HomeNet.
        return wifiInfo.ssid.replace("\"", "").replace("\"", "")

    }

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.setText("网络耗电")
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()
        initActionBar()
        setAnimationIma1()
    }

    fun setAnimationIma1(){
        // With linear timing the value rises about one step per 50 ms; at 2500 ms the counter
        // shows 50.
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.duration = 5 * 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            val progress = it.animatedValue as Int
            findViewById<TextView>(R.id.tv_number).setText(progress.toString())
            // Only the end value 100 passes this test, so the result is shown once the counter
            // finishes.
            if(progress>99){
                // nextInt(25) returns 0 to 24, so the minute figure ranges from 30 to 54.
                val  minutes = 30 + Random().nextInt(25)
                findViewById<TextView>(R.id.tv_time).setText(minutes.toString()+"分钟")
                findViewById<ConstraintLayout>(R.id.cl_content).visibility=View.GONE
                findViewById<LinearLayout>(R.id.ll_complete).visibility=View.VISIBLE
            }
        }
        valueAnimator.start()
    }



    override fun onResume() {
        super.onResume()
    }
}
