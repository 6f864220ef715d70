/*
 * Shows the devices found on the phone's current Wi-Fi network in a list. initView sets up the
 * bars and title and starts scanWifi. It then builds the adapter over arrayList and seeds the list
 * with one router entry. scanWifi reads the phone's SSID and IP from WifiManager and starts a
 * DeviceFinder with a 5000 ms timeout. Its onDevicesFound callback rebuilds arrayList, labels the
 * phone's own entry, hides the Lottie animation and shows the IP and count; arrayList, ssid and
 * ipAddress are shared by initView, scanWifi and that callback.
 */
package com.mellera.wanning.ui.activity

import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.utils.DeviceFinder
import com.mellera.wanning.utils.DeviceScanListener
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.ScanningInternetAdapter
import com.mellera.wanning.base.BaseActivity
import com.mellera.wanning.bean.RTDeviceItem

class ScanningInternetActivity : BaseActivity() {

    //适配器
    var adapter: ScanningInternetAdapter? = null



    private var deviceFinder: DeviceFinder? = null
    /**
     * Backs the adapter; it is cleared and refilled on each onDevicesFound call, so the seeded
     * router entry lasts only until the first result.
     */
    private var arrayList = arrayListOf<RTDeviceItem>()
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * The phone's IPv4 address in dotted form from intToIp, compared with each found device's
     * ipAddress to pick out the phone itself.
     */
    private var ipAddress: String? = ""
    /**
     * Raw SSID from WifiInfo, kept with any quotes it carries, and used as the phone entry's
     * deviceName.
     */
    private var ssid: String = ""
    var TAG = "CheckSecurityActivity"

    override fun contentViewId(): Int = R.layout.activity_scanning_internet

    companion object {

        //启动界面
        fun start(context: Context) {
            val intent = Intent(context, ScanningInternetActivity::class.java)
            context.startActivity(intent)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        //沉浸式
        ImmersionBar.with(this).transparentStatusBar()
            .transparentNavigationBar()
            .init()
        initActionBar()

        // The scan starts before the adapter and its router entry are set up; both work on the
        // same arrayList.
        scanWifi() //扫描
        findViewById<RecyclerView>(R.id.rcv_scanning_internet).layoutManager =
            LinearLayoutManager(this)
        adapter = ScanningInternetAdapter(arrayList)
        adapter?.setContext(this)
        val routerItem = RTDeviceItem().apply {
            this.ipAddress = "192.168.0.1"
            this.deviceName = ""

        }
        // Added after the adapter is built and shown at the next line, so this entry is visible
        // until a scan result rebuilds the list.
        arrayList.add(routerItem)
        findViewById<RecyclerView>(R.id.rcv_scanning_internet).adapter = adapter

    }

    private fun getConnectWifiSsid(): String {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Strips the quotes around the SSID, so "Home" with quotes becomes Home.
        return wifiInfo.ssid.replace("\"","").replace("\"","")
    }


    private fun initActionBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "蹭网检测"
    }

    override fun onResume() {
        super.onResume()
    }

    private fun intToIp(ip: Int): String {
        // Reads the int lowest byte first, so 0x0100A8C0 gives 192.168.0.1.
        return (ip and 255).toString() + "." + (0xFF and (ip shr 8)) + "." + (0xFF and (ip shr 16)) + "." + (ip ushr 24 and 255)
    }

    //扫描网络
    private fun scanWifi() {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // When wifiInfo is null, ssid and ipAddress keep their earlier values.
        if (wifiInfo != null) {
            ssid = wifiInfo.ssid
            ipAddress = intToIp(wifiInfo.ipAddress)
            Log.d("TAG", "scanWifi: $ipAddress")
        }

        // Created only once, so a second scanWifi call reuses the same finder and listener.
        if (deviceFinder == null) {
            deviceFinder = DeviceFinder(this, object : DeviceScanListener {
                override fun onScanProgress(finder: DeviceFinder?, progress: Int) {
                }

                override fun onDevicesFound(
                    finder: DeviceFinder?,
                    foundDevices: MutableList<RTDeviceItem?>
                ) {

                    arrayList.clear()
                    // Copies foundDevices first, so the loop reads a snapshot while arrayList is
                    // rebuilt.
                    val devices = ArrayList(foundDevices)
                    for (i in 0..devices.size) {
                        if (i == devices.size) {
                            break
                        }
                        devices[i]?.let { arrayList.add(it) }
                        // Marks the device whose address equals the phone's own IP.
                        if (devices[i]?.ipAddress.equals(ipAddress)) {
                            // An SSID containing "unknown ssid" is cleared, leaving the phone
                            // entry without a name; otherwise the entry is named after the
                            // network.
                            if (!TextUtils.isEmpty(ssid) && ssid.contains("unknown ssid")) {
                                ssid = ""
                                devices[i]?.deviceName = ""
                            } else {
                                devices[i]?.vendorName = "通用设备"
                                devices[i]?.deviceName = ssid
                            }
                            // The phone's own entry, just added last, moves to the front of the
                            // shown list; the devices after it still reach arrayList.
                            arrayList.add(0, arrayList.removeAt(arrayList.size - 1))
                        }else{
                            // Every other device gets a blank name and a fixed vendor label.
                            devices[i]?.deviceName = ""
                            devices[i]?.vendorName = "未知"
                        }
                    }

                    findViewById<LottieAnimationView>(R.id.lottie_scanning).cancelAnimation()

                    findViewById<LottieAnimationView>(R.id.lottie_scanning).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_ssid).text = ipAddress
                    // The count includes the phone's entry and leaves out null devices.
                    findViewById<TextView>(R.id.tv_list).text = arrayList.size.toString()
                    // Setting the adapter again makes the RecyclerView lay out its items anew from
                    // the rebuilt list.
                    findViewById<RecyclerView>(R.id.rcv_scanning_internet).adapter = adapter
                    Log.e(TAG, "当前扫描到多少台设备：" + arrayList.size)
                }

                override fun onScanFinished(finder: DeviceFinder?) {
                }

            })
        }
        // The timeout is set on every call, before start.
        deviceFinder!!.timeout = 5000
        deviceFinder!!.start()
    }
}
