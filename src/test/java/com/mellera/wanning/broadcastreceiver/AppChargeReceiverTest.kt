/*
 * Sends system broadcasts to the receiver that App registers and checks what it publishes. Charge
 * events go to the default EventBus and are collected by onCharge. Network-switching events go to
 * EventSubjectHolder's subject. The tests change bootOptimize and gatewayMac, which reset() puts
 * back.
 */
package com.mellera.wanning.broadcastreceiver

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.auth.credential.EventSubjectHolder
import app.config.GlobalConfig
import app.event.ChargeTypeEvent
import app.event.NetworkSwitchingEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppChargeReceiverTest {

    val chargeEvents = mutableListOf<String>()
    val subjectEvents = mutableListOf<Any>()

    /**
     * EventBus finds this public annotated method when the test instance registers.
     */
    @Subscribe
    fun onCharge(event: ChargeTypeEvent) {
        chargeEvents.add(event.str)
    }

    @Before
    fun listen() {
        EventBus.getDefault().register(this)
        EventSubjectHolder.getSubject().subscribe { subjectEvents.add(it) }
        // Cleared after subscribing, so only events from this test's broadcasts are counted.
        subjectEvents.clear()
    }

    @After
    fun reset() {
        EventBus.getDefault().unregister(this)
        GlobalConfig.bootOptimize = true
        GlobalConfig.gatewayMac = "0"
    }

    // Broadcasts go through the receiver that App registers at start.
    private fun send(action: String, level: Int = 50) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(action).putExtra("level", level))
        // Idling the looper delivers the broadcast before the asserts run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unplugIsPostedOnTheNextBatteryUpdateOnceAndBatteryOkayPostsTwo() {
        // Trace: the unplug alone posts nothing. The next battery change posts "1" and the one
        // after it nothing more. Plugging in, the change at 41 and low post nothing, and okay
        // posts "2".
        send(Intent.ACTION_POWER_DISCONNECTED)
        assertEquals(emptyList<String>(), chargeEvents)
        send(Intent.ACTION_BATTERY_CHANGED)
        send(Intent.ACTION_BATTERY_CHANGED, 40)
        send(Intent.ACTION_POWER_CONNECTED)
        send(Intent.ACTION_BATTERY_CHANGED, 41)
        send(Intent.ACTION_BATTERY_LOW)
        send(Intent.ACTION_BATTERY_OKAY)
        assertEquals(listOf("1", "2"), chargeEvents)
    }

    @Test
    fun connectivityChangesEmitSwitchingEventsAndTheSecondMarksTheGateway() {
        // The first change emits NetworkSwitchingEvent(true) and leaves gatewayMac at "0"; the
        // second emits again and sets it to "6".
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(listOf<Any>(NetworkSwitchingEvent(true)), subjectEvents)
        assertEquals("0", GlobalConfig.gatewayMac)
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(2, subjectEvents.size)
        assertEquals("6", GlobalConfig.gatewayMac)
    }

    @Test
    fun connectivityChangesAreIgnoredWithBootOptimizeOff() {
        // With bootOptimize off, both changes emit nothing and gatewayMac stays unchanged.
        GlobalConfig.bootOptimize = false
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        assertEquals(emptyList<Any>(), subjectEvents)
        assertEquals("0", GlobalConfig.gatewayMac)
    }
}
