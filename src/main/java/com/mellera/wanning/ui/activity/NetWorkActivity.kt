/*
 * Runs a timed, animated three-row display of connection details. initView starts all three
 * spinning indicators at once, and each indicator schedules its own result handler 2000, 3000 or
 * 4000 ms later, so the rows resolve one second apart in order. The first row shows the SSID of
 * the connected Wi-Fi read from WifiManager. The second and third rows show signal and latency
 * figures drawn from Random. The last handler also stops the Lottie animation and reveals a
 * restart link that replays the whole sequence in a new instance.
 */
package com.mellera.wanning.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import java.util.Random

class  NetWorkActivity :  BaseActivity()  {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NetWorkActivity::class.java))
        }
    }

    var  TAG: String  = "CheckSecurityActivity"

    private fun getConnectWifiSsid(): String {
        val wifiManager : WifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val data = wifiManager.connectionInfo
        // WifiManager reports a text SSID wrapped in double quotes, so every quote character is
        // removed, turning "Home" into Home.
        return data.ssid.replace("\"","").replace("\"","")
    }

    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{onBackClick(it)}
        findViewById<TextView>(R.id.tv_title).text = "网络诊断"
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun onRestartClick(view: View){
        // A fresh instance is started and this one finished, so the new instance's initView reruns
        // all three timers and Back does not return to the finished run.
        start(this)
        finish()
    }

    private fun showSsidResult(animation: RotateAnimation) {
        // The rotation is cancelled before the spinner image is swapped for the check mark, so the
        // check mark is not left spinning.
        animation.cancel()
        findViewById<TextView>(R.id.tv_content).text = getConnectWifiSsid()
        findViewById<ImageView>(R.id.iv_rotation).setImageResource(R.drawable.ic_blue_right)
        findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
    }

    private fun showSignalStrength(animation: RotateAnimation) {
        animation.cancel()
        findViewById<ImageView>(R.id.iv_rotation2).setImageResource(R.drawable.ic_blue_right)
        // nextInt(30) yields 0 to 29, so value ranges from 35 to 64. For example, 10 gives 45,
        // which is displayed as "-45dbm".
        val value = Random().nextInt(30)+35
        findViewById<TextView>(R.id.tv_content2).text = "-" + value + "dbm"
        findViewById<TextView>(R.id.tv_result2).visibility = View.VISIBLE
    }

    private fun showLatency(animation: RotateAnimation) {
        animation.cancel()
        // nextInt(15) yields 0 to 14, so value ranges from 25 to 39. For example, 0 is displayed
        // as "25ms".
        val value = Random().nextInt(15)+25
        findViewById<TextView>(R.id.tv_content3).text = "" + value + "ms"
        // This handler fires last (at 4000 ms), so it alone stops the shared Lottie animation and
        // shows the restart link.
        findViewById<LottieAnimationView>(R.id.lv_content).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lv_content).visibility = View.GONE
        findViewById<TextView>(R.id.tv_result3).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_rotation3).setImageResource(R.drawable.ic_blue_right)
        findViewById<TextView>(R.id.tv_restart).visibility = View.VISIBLE
    }

    override fun contentViewId(): Int {
        return R.layout.activity_net_work
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initActionBar()
        // All three rows start in this same call, so their order on screen comes only from the
        // 2000/3000/4000 ms delays below.
        setAnimationIma1()
        setAnimationIma2()
        setAnimationIma3()
        findViewById<TextView>(R.id.tv_restart).setOnClickListener{onRestartClick(it)}
    }

    fun setAnimationIma1() {
        // A pivot of 0.5 relative to the view itself rotates the icon about its own centre.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500,  4, true)
        rotateAnimation.startOffset = 1L
        val iv_rotation = findViewById<ImageView>(R.id.iv_rotation)
        // The result is posted a fixed 2000 ms after this call, regardless of how long the
        // animation runs. That is why showSsidResult cancels the animation itself.
        AppUtils.startRotation(iv_rotation , rotateAnimation).postDelayed({
            showSsidResult(rotateAnimation)
        },2000)
    }

    fun setAnimationIma2() {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 6, true)
        rotateAnimation.startOffset = 1L
        val iv_rotation2 = findViewById<ImageView>(R.id.iv_rotation2)
        AppUtils.startRotation(iv_rotation2 , rotateAnimation).postDelayed({
            showSignalStrength(rotateAnimation)
        },3000)
    }

    fun setAnimationIma3() {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        AppUtils.configureAnimation(rotateAnimation, 500, 8, true)
        rotateAnimation.startOffset = 1L
        val iv_rotation3 = findViewById<ImageView>(R.id.iv_rotation3)
        AppUtils.startRotation(iv_rotation3 , rotateAnimation).postDelayed({
            showLatency(rotateAnimation)
        },4000)
    }

    override fun onResume() {
        super.onResume()
    }
}
