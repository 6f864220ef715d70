/*
 * Shows a list of check-detail entries, passed in the intent, with the current Wi-Fi name as the
 * title, and loads ads when GlobalConfig allows them. onCreate reads the list, sets up the
 * binding, header and RecyclerView. It requests a feed ad only when the list is empty, then
 * requests an interstitial. The interstitial helper is released in onDestroy.
 */
package com.mellera.wanning.ui.activity.check

import com.gyf.immersionbar.ImmersionBar
import app.auth.credential.DimenUtils
import app.config.GlobalConfig
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobads.sdk.util.GMCPTwoAdUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleAdThreeUtils
import com.mellera.wanning.adapter.RTCheckDetailAdapter
import com.mellera.wanning.bean.RTCheckDetailInfo
import com.mellera.wanning.databinding.ActivityCheckDetailBinding

class CheckDetailActivity : AppCompatActivity() {
    val TAG = "ad_log"
    private  lateinit var binding: ActivityCheckDetailBinding

    private fun preloadAd() {
        GMFeedSimpleAdThreeUtils.initPreloading()
    }

    /**
     * Does nothing when ads are disabled. Otherwise it initialises the feed ad, and on success
     * shows it in resultContainerMine.
     */
    private fun loadSimpleAd() {
        if (!GlobalConfig.isAdEnabled()) {
            return
        }
        GMFeedSimpleAdThreeUtils.init(this, object:GMFeedSimpleAdThreeUtils.GirdMenuStateListener {
            override fun onError() {
                Log.e(TAG, "CommonEndActivity onError")
            }

            override fun onSuccess() {
                Log.e(TAG, "CommonEndActivity onSuccess")
                if (binding.resultContainerMine != null) {
                    GMFeedSimpleAdThreeUtils.showAd(binding.resultContainerMine,this@CheckDetailActivity)
                }
            }
        })
        // Preloading is scheduled 800 ms after init is requested.
        Handler().postDelayed({ preloadAd() }, 800)

    }
    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * On load success, the interstitial is shown only if the helper reports it ready; errors and
     * the close event are only logged.
     */
    private fun showCheckDetailCpTwo() {
        if (!GlobalConfig.isAdEnabled()) {
            return
        }
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onError() {
                Log.e(TAG, "showAdReturnCpTwo cp onError")
            }

            override fun onSuccess() {
                Log.e(TAG, "showAdReturnCpTwo cp onSuccess")
                if (GMCPTwoAdUtils.isReady()) {
                    GMCPTwoAdUtils.showInterstitialFullAd(this@CheckDetailActivity)
                }
            }

            override fun showVideoClosed() {
                Log.e(TAG, "showAdReturnCpTwo cp showVideoClosedisShowTwoAd")
            }

            override fun onShowError() {
            }

        })
        if (GlobalConfig.isAdEnabled()) {
            GMCPTwoAdUtils.initPreloading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Log.e(TAG, "YXJCheckDetailActivity  onCreate-----------")
        // The caller must put a serializable ArrayList under "checkdetail"; a missing extra makes
        // this cast to a non-null type throw.
        val list = intent.extras?.getSerializable("checkdetail") as ArrayList<RTCheckDetailInfo>
        binding=ActivityCheckDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).transparentStatusBar().init();
        binding.checkDetailBack.setOnClickListener { onBackClick(it) }
        if (list.size==0){
            loadSimpleAd()
        }
        // Because the status bar is transparent, the header's top padding equals the status bar
        // height, so its content sits below the bar; the bottom gets 20 dp.
        binding.checkDetailHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this),0, DimenUtils.dp2px(20, this))
        binding.checkDetailRecycle.layoutManager = LinearLayoutManager(this)
        val adapter = RTCheckDetailAdapter(list)
        adapter.setContext(this)
        binding.checkDetailRecycle.adapter = adapter
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // If the SSID is null or empty, the title keeps its layout text.
        if (wifiInfo.ssid != null && wifiInfo.ssid!="") {
            // a name is reported wrapped in quotes; strip them where present (<unknown ssid> has none)
            binding.checkDetailTitle.text = wifiInfo.ssid.removeSurrounding("\"")
        }
        showCheckDetailCpTwo()
    }

    /**
     * Releases the interstitial helper when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GMCPTwoAdUtils.onDestroy()
    }

}
