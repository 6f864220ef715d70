/*
 * Checks that the nearby Wi-Fi screen keeps its list hidden behind a permission prompt until fine
 * location is granted, and then lists the scanned networks with the connected one first. The
 * shadow WifiManager gets a connection info and scan results before the activity is built, so they
 * are already in place when the grant arrives. The grant is delivered by calling
 * onRequestPermissionsResult directly, using the request the activity made itself. The main looper
 * is then idled so that posted list updates are drawn before the rows are read.
 */
package com.mellera.wanning.ui.activity.other

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NearByWifiActivityTest {

    /**
     * Builds a scan entry whose BSSID ends in the last digit of the level's magnitude: -75 gives a
     * final 05 and -60 gives 00, so several entries here share a BSSID.
     */
    private fun scan(ssid: String, level: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = "02:00:00:00:00:0" + (-level % 10)
        this.level = level
    }

    @Test
    fun afterTheLocationGrantTheNearbyNetworksAreListedConnectedFirst() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(wifi).setConnectionInfo(info)
        // Five readings, including an empty SSID and Cafe twice, at -80 and -45. The expected list
        // below has three rows, so the empty one is left out and the two Cafe readings make a
        // single row that sorts ahead of Office at -75.
        shadowOf(wifi).setScanResults(listOf(scan("Office", -75), scan("HomeNet", -60), scan("Cafe", -80), scan("", -30), scan("Cafe", -45)))

        val activity = Robolectric.buildActivity(NearByWifiActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.nearby_wifi_recycle)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nearby_wifi_permission).visibility)
        assertEquals(View.GONE, list.visibility)
        assertNull(list.adapter)

        val location = Manifest.permission.ACCESS_FINE_LOCATION
        // The activity asked for the permission during setup, and its request code is reused so
        // that the result answers that request.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(location)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(location), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.nearby_wifi_permission).visibility)
        assertEquals(View.VISIBLE, list.visibility)
        // Reads the names of the rows the RecyclerView has laid out, in order, which is why the
        // looper was idled first.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_wifi_name).text.toString() }
        assertEquals(listOf("HomeNet", "Cafe", "Office"), names)
        val status = list.getChildAt(0).findViewById<TextView>(R.id.item_wifi_button).text
        assertEquals(activity.getString(R.string.wifi_connected), status)
    }
}
