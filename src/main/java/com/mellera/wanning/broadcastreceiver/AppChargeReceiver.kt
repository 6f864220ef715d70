/*
 * Listens for power, battery and connectivity broadcasts, keeping flags between calls, and turns
 * them into app events. A plug-in or unplug sets flags that the next battery-changed broadcast
 * reads. After an unplug, that broadcast posts ChargeTypeEvent("1") on the EventBus, and a
 * battery-okay broadcast posts ChargeTypeEvent("2"). Connectivity changes push a
 * NetworkSwitchingEvent to the shared subject when GlobalConfig.bootOptimize is on, and from the
 * second such broadcast onward they pass the network type to showPrecess.
 */
package com.mellera.wanning.broadcastreceiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import app.config.GlobalConfig
import app.event.ChargeTypeEvent
import app.event.NetworkSwitchingEvent
import app.auth.credential.EventSubjectHolder
import org.greenrobot.eventbus.EventBus

class AppChargeReceiver : BroadcastReceiver() {
    private val TAG: String = "TMediationSDK_DEMO_"
    private val conn: ServiceConnection? = null

    //充电状态变量
    private var isChargeState = false

    //拔出电源状态判断变量
    private var unplugBoolean = false

    private var isPohoneBoolean = false
    /**
     * True between a power-connected and a power-disconnected broadcast; while it is true, the
     * low-battery band checks are skipped.
     */
    private var powerOnBoolean = false
    /**
     * Each flag is cleared the first time an unplugged level lands in its band, and only the
     * charging branch above 20% sets it again.
     */
    private var lowBattery_20 = true
    private var lowBattery_10 = true
    private var lowBattery_5 = true

    //首次网络广播之后才处理网络切换
    private var speedBoolean = false

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        //接收广播的方法，当有广播请求时调用
        Log.e(TAG, "BroadcastReceiver-- 广播进来！")
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                isChargeState = true
                unplugBoolean = false
                powerOnBoolean = true
                Log.e(TAG, "BroadcastReceiver-- 接通电源！")
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                unplugBoolean = true
                isChargeState = false
                powerOnBoolean = false
                Log.e(TAG, "BroadcastReceiver-- 拔出电源！")
            }

            Intent.ACTION_BATTERY_CHANGED -> {
                //获取系统当前电量
                val level = intent.getIntExtra("level", 0)
                val status: Int = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN)
                // isChargeState is cleared right after this check, so re-arming happens only on
                // the first battery-changed broadcast after plug-in. Plugging in at 25% re-arms
                // all three flags, while plugging in at 19% re-arms none.
                if (isChargeState) {
                    Log.e(TAG, "BroadcastReceiver-- 开始充电！")
                    if (level > 20) {
                        //重置低能量通知状态
                        lowBattery_20 = true
                        lowBattery_10 = true
                        lowBattery_5 = true
                    }
                    isChargeState = false
                }
                // Posts once per unplug, then clears the flag so that later level changes do not
                // repeat the event.
                if (unplugBoolean) {
                    EventBus.getDefault()
                        .post(ChargeTypeEvent("1"))
                    unplugBoolean = false
                    Log.e(TAG, "BroadcastReceiver-- 拔出电源！$level")
                }
                if (!powerOnBoolean) {
                    //处理低电量通知
                    if (level in 16..<21 && lowBattery_20) {
                        lowBattery_20 = false
                    }
                    if (level in 6..<11 && lowBattery_10) {
                        lowBattery_10 = false

                    }
                    if (level in 0..<6 && lowBattery_5) {
                        lowBattery_5 = false

                    }
                }
                Log.e(TAG, "BroadcastReceiver-- 电量发生改变！$level")
            }

            Intent.ACTION_BATTERY_LOW -> {
                Log.e(TAG, "BroadcastReceiver-- 电量低！")
            }

            Intent.ACTION_BATTERY_OKAY -> {
                EventBus.getDefault()
                    .post(ChargeTypeEvent("2"))
                Log.e(TAG, "BroadcastReceiver-- 电量充满！")
            }

            ConnectivityManager.CONNECTIVITY_ACTION -> {
                Log.e(TAG, "BroadcastReceiver--  网络切换")
                // Returning here also leaves speedBoolean unchanged.
                if (!GlobalConfig.bootOptimize) {
                    Log.d(TAG, "showNetChange : false")
                    return
                }

                val connMgr: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
                // Fires on every broadcast that passes the bootOptimize check, even when there is
                // no active network.
                EventSubjectHolder.getSubject().onNext(
                    NetworkSwitchingEvent(
                        true
                    )
                )
                Log.e(TAG, "BroadcastReceiver--  网络")
                // The first broadcast that gets this far only sets speedBoolean. Later ones with
                // an active network set gatewayMac, and only mobile and Wi-Fi reach showPrecess.
                if (networkInfo != null&& speedBoolean) {
                    GlobalConfig.gatewayMac = "6"
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> {
                            showPrecess(
                                context,
                                "移动付费网络",
                                8,
                                0
                            )
                            Log.e(TAG, "BroadcastReceiver--  网络切换！ MOBILE")
                        }

                        ConnectivityManager.TYPE_WIFI -> {
                            showPrecess(
                                context,
                                "WIFI网络",
                                8,
                                0
                            )
                            Log.e(TAG, "BroadcastReceiver--  网络切换！ wifi")
                        }

                        else -> {}
                    }
                }
                speedBoolean = true
            }

            else -> {}
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun showPrecess(
        context: Context,
        packageName: String = "",
        type: Int,
        fSize: Long = 0,
    ) {
    }

    fun showActivityChange(
        context: Context,
        packageName: String = "",
        type: Int,
        fileSize: Long = 0,
    ) {

    }
}
