/*
 * Tests the Wi-Fi tab of the main screen: its list of scanned networks and its feature buttons.
 * main() launches MainActivity and keeps the controller so that tearDown can destroy it. Each test
 * sets up the shadow WifiManager, permissions and connectivity it needs, either before or after
 * that launch. The list test supplies scans and a connection before launch, while the button test
 * starts without the location permission so the request can be seen, then grants it and switches
 * the active network to Wi-Fi.
 */
package com.mellera.wanning.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.R
import com.mellera.wanning.ui.MainActivity
import com.mellera.wanning.ui.launchMain
import com.mellera.wanning.ui.activity.CheckSecurityActivity
import com.mellera.wanning.ui.activity.NetWorkSafeCheckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class WiFiFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private lateinit var controller: ActivityController<MainActivity>

    private fun main(): MainActivity {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Gives the shadow an empty list when no test has set scans, so the fragment reads a list
        // rather than null at launch.
        if (wifi.scanResults == null) shadowOf(wifi).setScanResults(emptyList())
        controller = launchMain()
        return controller.get()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    private fun scan(ssid: String, level: Int) = ScanResult().apply { SSID = ssid; this.level = level }

    @Test
    fun theListShowsTheConnectedNetworkFirstAndAtMostThreeRows() {
        shadowOf(app).grantPermissions(location)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Six readings, with cafe twice, at -80 and -50, and an empty SSID. With home connected,
        // the expected rows are home, office at -45, and cafe, so the list stops at three rows and
        // lab at -75 is left out.
        shadowOf(wifi).setScanResults(listOf(scan("cafe", -80), scan("home", -60), scan("office", -45), scan("lab", -75), scan("cafe", -50), scan("", -30)))
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("home") })
        val list = main().findViewById<RecyclerView>(R.id.main_wifi_recycle)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("home", "office", "cafe"), rows.map { it.findViewById<TextView>(R.id.item_wifi_name).text.toString() })
        assertEquals(listOf("已连接", "未连接", "未连接"), rows.map { it.findViewById<TextView>(R.id.item_wifi_button).text.toString() })
        // Expected signal levels of the row icons: 2 for home at -60, 3 for office at -45, and 3
        // for the cafe row.
        assertEquals(listOf(2, 3, 3), rows.map { it.findViewById<View>(R.id.item_wifi_img).let { img -> (img as android.widget.ImageView).drawable.level } })
    }

    @Test
    fun aFeatureButtonAsksForPermissionThenNeedsWifi() {
        // No permission is granted here, unlike in the list test.
        val activity = main()
        // Without permission the button asks, and the grant opens its screen.
        activity.findViewById<View>(R.id.tv_Action).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(location), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(location)
        // The test delivers the answer itself, with the request code the activity used.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(location), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(CheckSecurityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // With permission but without Wi-Fi it toasts; on Wi-Fi it opens its screen.
        activity.findViewById<View>(R.id.tv_net_test).performClick()
        assertEquals("请连接Wi-Fi使用", ShadowToast.getTextOfLatestToast())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network's capabilities change, and the permission granted above still
        // holds, so this is the one difference between the two clicks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        activity.findViewById<View>(R.id.tv_net_test).performClick()
        assertEquals(NetWorkSafeCheckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
