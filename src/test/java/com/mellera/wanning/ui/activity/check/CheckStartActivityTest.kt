package com.mellera.wanning.ui.activity.check

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellera.wanning.R
import com.mellera.wanning.bean.RTDeviceItem
import com.mellera.wanning.ui.activity.other.CommonEndActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CheckStartActivityTest {

    @Test
    fun loopbackDevicesFoundByTheScanAreListedOnTheDetailPage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        // The phone sits in the middle of 127.0.0.0/24, where every address answers.
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.5"))
        shadowOf(wifiInfo).setSSID("HomeNet")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifiInfo)

        val check = Robolectric.buildActivity(CheckStartActivity::class.java).setup().get()
        var next: Intent? = null
        // Real time and looper time advance together in 250 ms steps, up to 80 steps (20 s),
        // because the scan does not complete through looper time alone. The loop stops at the
        // first started activity.
        for (i in 0 until 80) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            next = shadowOf(check).nextStartedActivity ?: continue
            break
        }

        assertNotNull(next)
        // The result page receives type 1 and the found devices as a serializable list.
        assertEquals(1, next!!.getIntExtra("result_function", -1))
        @Suppress("UNCHECKED_CAST")
        val devices = next.getSerializableExtra("result_function_device_list") as ArrayList<RTDeviceItem>
        // Every address of the subnet answers; those after the phone's own one are counted too.
        val own = devices.indexOfFirst { it.ipAddress == "127.0.0.5" }
        // The phone's own row carries the same vendor text the scan screens use for the phone.
        assertEquals("通用设备", devices[own].vendorName)
        assertTrue(own < devices.size - 1)

        val result = Robolectric.buildActivity(CommonEndActivity::class.java, next).setup().get()
        val tips = result.findViewById<TextView>(R.id.common_end_tips_small)
        // The tip counts every device in the extra, and clicking it starts the detail screen.
        assertEquals("共发现${devices.size}台设备连接 详情>", tips.text.toString())
        tips.performClick()

        val detail = Robolectric.buildActivity(CheckDetailActivity::class.java, shadowOf(result).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = detail.findViewById<RecyclerView>(R.id.check_detail_recycle)
        assertEquals(devices.size, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("127.0.0.1", first.findViewById<TextView>(R.id.item_check_detail_ip).text.toString())
        assertEquals("HomeNet", detail.findViewById<TextView>(R.id.check_detail_title).text.toString())
    }
}
