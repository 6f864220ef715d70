/*
 * Shows nearby Wi-Fi networks, built from WifiManager scan results once fine location permission
 * is held. onCreate builds the list first and only then checks the permission. Without the
 * permission, getNearWifiList returns null, the hint view is shown and a request goes out, and the
 * grant callback later sets a new adapter. The list is sorted strongest first, keeps one entry per
 * SSID and puts the connected network at the top.
 */
package com.mellera.wanning.ui.activity.other

import base.permissions.core.PermissionCallback
import base.permissions.core.PermissionUtil
import com.gyf.immersionbar.ImmersionBar
import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.credential.DimenUtils
import permission.dialog.PermissionDialog
import com.mellera.wanning.adapter.RTWifiAdapter
import com.mellera.wanning.bean.RTWifiInfo
import com.mellera.wanning.databinding.ActivityNearbyWifiBinding
import java.util.Collections

class NearByWifiActivity : AppCompatActivity() {
    /**
     * Set in onCreate. Every other method and both permission callbacks reach the views through
     * it, so none of them may run before the layout is inflated.
     */
    private lateinit var binding: ActivityNearbyWifiBinding


    /**
     * Only switches the hint and list views and does not rebuild the adapter, so when permission
     * is already held the adapter set earlier in onCreate stays in place.
     */
    private fun checkAndRequestPermission() {
        val hasLocationPermission = PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasLocationPermission) {
            binding.nearbyWifiPermission.visibility = View.GONE
            binding.nearbyWifiRecycle.visibility = View.VISIBLE
        } else {
            binding.nearbyWifiPermission.visibility = View.VISIBLE
            binding.nearbyWifiRecycle.visibility = View.GONE
            requestPermission()
        }
    }

    private fun getNearWifiList(): List<RTWifiInfo>? {
        // 获取连接的WiFi信息
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ssid = wifiInfo.ssid
        val bssid = wifiInfo.bssid
        Log.i("WifiInfo", "SSID: $ssid, BSSID: $bssid")

        // 检查位置权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Returning null makes onCreate set no adapter on the RecyclerView. The request is made
            // once, by checkAndRequestPermission: a second one at the same time is refused at once.
            // 处理权限未授予的情况，例如提示用户授予权限
            return null
        }

        // 获取可用的WiFi网络信息
        val scanResults = wifiManager.scanResults

        // 去重并按信号强度排序
        val uniqueScanResults = levelSort(scanResults)

        for (result in uniqueScanResults) {
            val ssid = result.SSID
            val bssid = result.BSSID
            val signalStrength = result.level // 信号强度值
            Log.i("WifiInfo", "SSID: \"$ssid\", BSSID: $bssid, level: $signalStrength")
        }

        val resultRet = mutableListOf<RTWifiInfo>()
        // 只有恰好一个匹配时才视为当前连接的WiFi
        var connectedWifi: ScanResult? = null
        for (result in uniqueScanResults) {
            // The connection's ssid comes back in double quotes, so each scan SSID is wrapped in
            // quotes before comparing: scan SSID Home becomes "Home".
            if ("\"${result.SSID}\"" == ssid) {
                if (connectedWifi == null) {
                    connectedWifi = result
                } else {
                    connectedWifi = null
                    break
                }
            }
        }
        // The connected network goes first with isConnected true. The loop below skips its SSID so
        // it is not listed twice.
        if (connectedWifi != null) {
            resultRet.add(
                RTWifiInfo(
                    name = connectedWifi.SSID,
                    isConnected = true,
                    quality = getLevel(connectedWifi.level)
                )
            )
        }

        for (info in uniqueScanResults) {
            if (info.SSID != "" && info.SSID.isNotEmpty()) {
                if (connectedWifi == null || info.SSID != connectedWifi.SSID) {
                    resultRet.add(
                        RTWifiInfo(
                            name = info.SSID,
                            isConnected = false,
                            quality = getLevel(info.level)
                        )
                    )
                }
            }
        }

        return resultRet

    }

    // 去重并按信号强度排序
    private fun levelSort(wifiList: MutableList<ScanResult>): List<ScanResult> {
        // 自定义比较器，根据信号强度排序
        Collections.sort(wifiList, Comparator<ScanResult> { wifi1, wifi2 ->
            wifi2.level - wifi1.level // 降序排列
        })

        // Sorting first means the first result seen for each SSID is its strongest. Levels A -40,
        // B -70, A -55 sort to A -40, A -55, B -70, and A -40 and B -70 are kept. The passed list
        // itself is reordered in place.
        val seenSsids = HashSet<String>()
        val uniqueWifiList = mutableListOf<ScanResult>()
        for (wifi in wifiList) {
            val ssid = wifi.SSID
            if (seenSsids.add(ssid)) {
                uniqueWifiList.add(wifi)
            }
        }
        return uniqueWifiList
    }


    /**
     * Callbacks run after onCreate, so binding is ready. A grant shows the list and rebuilds its
     * adapter, and a plain denial shows the hint again.
     */
    private fun requestPermission() {
        PermissionUtil.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(object :
                PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    binding.nearbyWifiPermission.visibility = View.GONE
                    binding.nearbyWifiRecycle.visibility = View.VISIBLE
                    // getNearWifiList now passes its permission check and returns a list,
                    // replacing the missing adapter left by onCreate.
                    binding.nearbyWifiRecycle.adapter = getNearWifiList()?.let { RTWifiAdapter(this@NearByWifiActivity, it) }
                    Log.i("permission", "request location permission SUCCESS")
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        Log.i("permission", "request location permission NEVER")
                        // With the never flag set, only PermissionDialog is shown, and the views
                        // keep whatever state they had.
                        PermissionDialog(this@NearByWifiActivity)
                            .show()
                    } else {
                        binding.nearbyWifiPermission.visibility = View.VISIBLE
                        binding.nearbyWifiRecycle.visibility = View.GONE
                        Log.i("permission", "request location permission FAIL")
                    }
                }
            })
    }

    /**
     * 根据WIFI信号强度取得相应的信号格数
     * 取值范围 0,1,2,3，数值越大信号越好
     */
    private fun getLevel(level: Int): Int {
        // Maps the signal level in dBm to 0..3. -45 gives 3, -65 gives 2, -80 and -90 give 1, and
        // anything below -90 or above 0 stays 0.
        var bars = 0
        if (level in -50..0) {
            // 信号很好
            bars = 3
        } else if (level < -50 && level >= -70) {
            // 信号较好
            bars = 2
        } else if (level < -70 && level >= -90) {
            // 信号较差
            bars = 1
        }
        return bars
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        binding.nearbyWifiBack.setOnClickListener { finish() }
        binding.nearbyWifiHeader.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            DimenUtils.dp2px(20, this)
        )

        // Built before the permission check. Without permission it is null, and the RecyclerView
        // gets no adapter until onGranted sets one.
        val wifiList = getNearWifiList()
        binding.nearbyWifiRecycle.layoutManager = LinearLayoutManager(this)
        val adapter =  wifiList?.let { RTWifiAdapter(this, it) }
        adapter?.setContext(this)
        binding.nearbyWifiRecycle.adapter = adapter
        checkAndRequestPermission()
        // Lets the user ask again after a denial. The result arrives through the same callback as
        // the first request.
        binding.nearbyWifiPermissionButton.setOnClickListener { requestPermission() }
    }
}
