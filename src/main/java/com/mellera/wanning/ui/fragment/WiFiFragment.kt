/*
 * Shows up to three nearby Wi-Fi networks and a row of network-tool buttons, all gated on the
 * fine-location permission. onViewCreated registers for EventBus events, binds views in initView,
 * and loads the list through initWifiRecycleViewSetting. That loader calls getNearWifiData, which
 * reads scan results, sorts and dedupes them with levelSort, and maps signal strength to bars with
 * getLevel. Each tool button checks the permission, then checks whether the active network is
 * Wi-Fi, before starting its activity; without permission it calls requestPermission with a code,
 * and the grant callback rebuilds the list and opens the matching page. onResume and, depending on
 * a stored setting, the LocationLEvent handler re-check the permission and swap the permission
 * prompt and the list, all through the three lateinit view fields that initView must set first.
 */
package com.mellera.wanning.ui.fragment

import base.permissions.core.PermissionCallback
import base.permissions.core.PermissionUtil
import app.config.GlobalConfig
import app.event.LocationLEvent
import app.event.XXLEvent
import app.auth.credential.SettingsStore
import base.app.common.util.PermissionRationale
import permission.dialog.PermissionDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellera.wanning.R
import com.mellera.wanning.adapter.RTWifiAdapter
import com.mellera.wanning.bean.RTWifiInfo
import com.mellera.wanning.ui.activity.BroadbandSpeedActivity
import com.mellera.wanning.ui.activity.CheckSecurityActivity
import com.mellera.wanning.ui.activity.NetWorkActivity
import com.mellera.wanning.ui.activity.NetWorkSafeCheckActivity
import com.mellera.wanning.ui.activity.ScanningInternetActivity

import java.util.Collections

import org.greenrobot.eventbus.ThreadMode

class WiFiFragment : Fragment() {

    /**
     * Assigned in initView from the fragment_wifi layout; reading any of these three before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mainWifiLayout: LinearLayout
    private lateinit var wifiRecyclerView: RecyclerView
    private lateinit var wifiPermissionLayout: LinearLayout
    val TAG = "ad_log"


    /**
     * initView must run before initViewSetting because the list setup reads the view fields it
     * assigns. The isRegistered guard keeps a second register call from throwing when the view is
     * recreated for the same fragment instance, since unregistering happens only in onDestroy.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view)
        initViewSetting()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView(view: View) {
        mainWifiLayout = view.findViewById(R.id.ll_wifi_list)
        wifiPermissionLayout = view.findViewById(R.id.main_wifi_permission)
        wifiRecyclerView = view.findViewById(R.id.main_wifi_recycle)
        // Only the no-permission case is set here; switching back to the list when permission
        // exists is left to onResume, which runs after this.
        val isHasPermission = PermissionUtil.hasPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (!isHasPermission) {
            wifiPermissionLayout.visibility = View.VISIBLE
            wifiRecyclerView.visibility = View.GONE
        }
        // Code 5 matches no branch in the grant callback, so granting from this area refreshes the
        // list without opening any page.
        wifiPermissionLayout.setOnClickListener {
            requestPermission(5)
            // Handle click on the Wi-Fi permission area
        }
        // Each tool button uses the same gate. Missing permission requests it with the button's
        // own code (0 to 4), which the grant callback maps back to this button's page. With
        // permission, the page opens only when the active network runs over Wi-Fi; otherwise a
        // short toast asks the user to connect.
        view.findViewById<AppCompatTextView>(R.id.tv_Action).setOnClickListener {
            val isPermission = PermissionUtil.hasPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!isPermission) {
                requestPermission(0)
            } else {
                val isWifi = isWifiEnabled(requireContext())
                if (!isWifi) {
                    Toast.makeText(requireContext(), "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                } else {
                    CheckSecurityActivity.start(requireActivity())
                }
            }
        }
        // Code 1 is mapped back to ScanningInternetActivity in the grant callback.
        view.findViewById<TextView>(R.id.tv_anti_rubbing_net).setOnClickListener {
            val isPermission = PermissionUtil.hasPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!isPermission) {
                requestPermission(1)
            } else {
                val isWifi = isWifiEnabled(requireContext())
                if (!isWifi) {
                    Toast.makeText(requireContext(), "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                } else {
                    ScanningInternetActivity.start(requireActivity())
                }
            }
        }
        // Code 2 is mapped back to BroadbandSpeedActivity in the grant callback.
        view.findViewById<TextView>(R.id.tv_net_accelerate).setOnClickListener {
            val isPermission = PermissionUtil.hasPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!isPermission) {
                requestPermission(2)
            } else {
                val isWifi = isWifiEnabled(requireContext())
                if (!isWifi) {
                    Toast.makeText(requireContext(), "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                } else {
                    BroadbandSpeedActivity.start(requireActivity())
                }
            }
        }
        // Code 3 is mapped back to NetWorkActivity in the grant callback.
        view.findViewById<TextView>(R.id.tv_net_diagnosis).setOnClickListener {
            val isPermission = PermissionUtil.hasPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!isPermission) {
                requestPermission(3)
            } else {
                val isWifi = isWifiEnabled(requireContext())
                if (!isWifi) {
                    Toast.makeText(requireContext(), "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                } else {
                    NetWorkActivity.start(requireActivity())
                }
            }
        }
        // Code 4 is mapped back to NetWorkSafeCheckActivity in the grant callback.
        view.findViewById<TextView>(R.id.tv_net_test).setOnClickListener {
            val isPermission = PermissionUtil.hasPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!isPermission) {
                requestPermission(4)
            } else {
                val isWifi = isWifiEnabled(requireContext())
                if (!isWifi) {
                    Toast.makeText(requireContext(), "请连接Wi-Fi使用", Toast.LENGTH_SHORT).show()
                } else {
                    NetWorkSafeCheckActivity.start(requireActivity())
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initViewSetting() {
        initWifiRecycleViewSetting()
    }

    /**
     * Returns null when fine location is not granted, which leaves the list without an adapter.
     * Otherwise it returns at most three entries, with the connected network first when it appears
     * in the scan. The connection info is read and logged before the permission check.
     */
    private fun getNearWifiData(): List<RTWifiInfo>? {
        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // 获取连接的Wi-Fi信息
        val connectionInfo = wifiManager.connectionInfo
        val ssid = connectionInfo.ssid
        val bssid = connectionInfo.bssid

        Log.i("WifiInfo", "SSID: $ssid, BSSID: $bssid")

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        // levelSort sorts this list in place and drops repeated SSIDs, keeping the strongest entry
        // of each name.
        val scanResults = wifiManager.scanResults
        val sortScanResults = levelSort(scanResults)


        for (scanResult in sortScanResults) {
            Log.i("WifiInfo", "SSID: \"" + scanResult.SSID + "\", BSSID: " + scanResult.BSSID + ", level: " + scanResult.level)
        }

        // Counts how many more networks may be added. It drops to 2 when the connected network
        // takes the first slot, so the list never exceeds three entries.
        var counter = 3

        val wifiDataList = ArrayList<RTWifiInfo>()
        var currentSSIDWifi: ScanResult? = null
        var isCurrentSSID = false // 标记是否存在连接的Wi-Fi热点


        // 遍历所有扫描到的Wi-Fi热点，找到与设备连接的Wi-Fi热点
        for (result in sortScanResults) {
            // The connected SSID from connectionInfo carries surrounding double quotes for named
            // networks, so the scan SSID is quoted the same way before comparing; a scan SSID Home
            // becomes "Home".
            val wifiSSID = '"'.toString() + result.SSID + '"'.toString()
            if (wifiSSID == ssid) {
                if (!isCurrentSSID) {
                    // Because the list is sorted strongest first, the first match is the strongest
                    // scan entry for the connected name.
                    currentSSIDWifi = result
                    isCurrentSSID = true
                    break
                }
            }
        }

        // 如果找到了与设备连接的Wi-Fi热点，则将其加入数据列表中
        if (currentSSIDWifi != null) {
            // The connected network is marked with true, and its dBm level becomes 0 to 3 bars
            // through getLevel.
            wifiDataList.add(
                RTWifiInfo(
                    currentSSIDWifi.SSID,
                    true,
                    getLevel(currentSSIDWifi.level)
                )
            )
            counter = 2
        }


        // 添加其他Wi-Fi热点数据，直到达到3个为止
        for (result in sortScanResults) {
            // Skips hidden networks with an empty SSID and the connected one, matched by raw SSID.
            // Trace: connected Home with scans Home -40, Cafe -55, Office -72 and Lab -80 gives
            // Home (3 bars), Cafe (2) and Office (1), and Lab is cut off when the counter reaches
            // zero.
            if (result.SSID != "" && result.SSID.isNotEmpty()
                && (result.SSID != currentSSIDWifi?.SSID)
            ) {
                wifiDataList.add(
                    RTWifiInfo(
                        result.SSID,
                        false,
                        getLevel(result.level)
                    )
                )
                counter--
                if (counter == 0) {
                    break
                }
            }
        }

        return wifiDataList
    }

    // -50到0为3格，-50到-70为2格，-70到-90一格，其他没有
    private fun getLevel(levelNum: Int): Int = when (levelNum) {
        in -50..0 -> 3
        in -70..-50 -> 2
        in -90..-70 -> 1
        else -> 0
    }

    /**
     * This loads when the view is created. Afterwards the list is rebuilt in the permission grant
     * callback, and onResume loads it only when it was left without an adapter.
     */
    private fun initWifiRecycleViewSetting() {
        // Only logs the config flag; nothing here depends on its value.
        Log.e(TAG, "当前MainFragmentAppConst.is_install : " + (GlobalConfig.scanEnabled))
        mainWifiLayout.visibility = View.VISIBLE
        // The layout manager is set only here, and the grant callback relies on it when it later
        // swaps in a new adapter.
        wifiRecyclerView.layoutManager = LinearLayoutManager(context)
        val data = getNearWifiData()

        // When getNearWifiData returns null, the adapter stays null, and onResume treats a null
        // adapter as the cue to call this again.
        val adapter = data?.let { RTWifiAdapter(requireActivity(), it) }
        adapter?.context = requireContext()
        wifiRecyclerView.adapter = adapter
    }


    ////////////////////// UTILITY ///////////////////////////////
    private fun levelSort(scanResults: MutableList<ScanResult>): List<ScanResult> {
        // 按扫描到信号的强度进行排序
        Collections.sort(scanResults) { o1, o2 -> o2.level - o1.level }

        // 通过HashSet去重
        val distinctScanResults = HashSet<String?>()
        // Collecting into a new list after the strongest-first sort means the first entry seen for
        // each SSID wins; Home at -40 and Home at -60 keep only the -40 entry. All empty-SSID
        // entries collapse to one.
        val filteredScanResults = mutableListOf<ScanResult>()

        for (result in scanResults) {
            if (distinctScanResults.add(result.SSID)) {
                filteredScanResults.add(result)
            }
        }

        return filteredScanResults
    }

    /**
     * RequiresApi M because activeNetwork needs API 23. Returns true only when the active network
     * has Wi-Fi transport. Wi-Fi switched on but not connected while traffic goes over mobile data
     * gives false, as does having no active network or no capabilities for it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun isWifiEnabled(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // 判断当前是否存在活动的网络连接（可以是 Wi-Fi、移动数据等）
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * This runs on every resume, so a permission granted elsewhere switches the layouts when the
     * user returns. The network list is loaded here only when it has no adapter yet.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "mainFragment on resume")
        //循环检测当前权限是否打开了
        val isPermission = PermissionUtil.hasPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (isPermission) {
            wifiPermissionLayout.visibility = View.GONE
            wifiRecyclerView.visibility = View.VISIBLE
            // A list left without an adapter at view creation (no permission then) is loaded now.
            if (wifiRecyclerView.adapter == null) initWifiRecycleViewSetting()
        } else {
            // Also covers permission revoked in system settings while the fragment was paused: the
            // prompt returns and the list hides, though its adapter is kept.
            wifiPermissionLayout.visibility = View.VISIBLE
            wifiRecyclerView.visibility = View.GONE
        }
    }


    ////////////////////// PERMISSION ///////////////////////////////
    private fun requestPermission(type: Int) {
        // The type code travels only through this closure, so the grant callback knows which page
        // to open. Codes 0 to 4 come from the tool buttons, and 5 comes from the permission area
        // and the LocationLEvent path.
        PermissionUtil
            .with(requireContext())
            .permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .rationale(PermissionRationale("定位权限:用于获取WiFi功能"))
            .callback(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is the library's flag for a denial that will not prompt again. In that
                    // case a PermissionDialog is shown instead of switching layouts, so the
                    // current layout stays as it was.
                    if (never) {
                        Log.i("permission", "request location permission NEVER")
                        PermissionDialog(requireContext()).show()
                    } else {
                        wifiPermissionLayout.visibility = View.VISIBLE
                        wifiRecyclerView.visibility = View.GONE
                        Log.i("permission", "request location permission FAIL")
                    }
                }

                // Rebuilds the list the same way as initWifiRecycleViewSetting but reuses the
                // layout manager set there.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    wifiPermissionLayout.visibility = View.GONE
                    wifiRecyclerView.visibility = View.VISIBLE
                    Log.i("permission", "request location permission SUCCESS")
                    val data = getNearWifiData()
                    val adapter = data?.let { RTWifiAdapter(requireActivity(), it) }
                    adapter?.context = requireContext()
                    wifiRecyclerView.adapter = adapter
                    // 授权后继续打开触发授权的功能页面
                    when (type) {
                        // Codes 0 to 4 match the tool buttons in initView; 5 and any other value
                        // open nothing.
                        0 -> {
                            CheckSecurityActivity.start(requireActivity())
                        }

                        1 -> {
                            ScanningInternetActivity.start(requireActivity())
                        }

                        2 -> {
                            BroadbandSpeedActivity.start(requireActivity())
                        }

                        3 -> {
                            NetWorkActivity.start(requireActivity())
                        }

                        4 -> {
                            NetWorkSafeCheckActivity.start(requireActivity())
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(t: XXLEvent) {
    }

    /**
     * Runs on the main thread, which the view-touching permission check needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(t: LocationLEvent) {
        Log.e(TAG, "授权---")
        checkAndRequestPermission()
    }

    /**
     * Acts only when the stored channel value is anything other than "0"; otherwise nothing
     * happens. With permission already granted, it only swaps the layouts and loads no data.
     */
    private fun checkAndRequestPermission() {
        val currChannel = SettingsStore.getIsCurrChannel()
        if (currChannel != "0") {
            if (!PermissionUtil.hasPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestPermission(5)
            } else {
                wifiPermissionLayout.visibility = View.GONE
                wifiRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflates fragment_wifi without attaching it to the container; the ids bound in initView come
     * from this layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wifi, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with the guarded register in onViewCreated. It runs once per fragment instance, so the
     * registration lasts across destroyed and recreated views until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
