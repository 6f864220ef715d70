/*
 * start reads the phone's Wi-Fi address and runs the whole scan on a new thread. That thread
 * probes all 254 host addresses on a 64-thread pool and gathers the answers in a map keyed by host
 * number. isScanning makes a second start a no-op until the thread ends. stop makes pending probes
 * skip and suppresses the result.
 */
package com.mellera.wanning.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.mellera.wanning.bean.RTDeviceItem
import java.net.InetAddress
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Finds the devices on the local network: every address of the /24 subnet of the phone's Wi-Fi
 * address is probed for a reply, and the ones that answer within [timeout] ms are handed to the
 * callback, in address order, on the main thread.
 */
class DeviceFinder(context: Context, private val callback: DeviceFinderCallback) {

    /**
     * Adapts a DeviceScanListener to the callback, forwarding each answer to the listener method
     * with the same meaning.
     */
    constructor(context: Context, listener: DeviceScanListener) : this(context, object : DeviceFinderCallback {
        override fun onScanResult(finder: DeviceFinder?, deviceItems: MutableList<RTDeviceItem?>) =
            listener.onDevicesFound(finder, deviceItems)

        override fun onProgress(finder: DeviceFinder?, progress: Int) = listener.onScanProgress(finder, progress)
        override fun onFinished(finder: DeviceFinder?) = listener.onScanFinished(finder)
    })

    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    // How long one scan may take, in ms.
    var timeout = 5000

    @Volatile
    var isScanning = false
        private set

    @Volatile
    private var stopped = false

    // Sets the length of the next scan.
    fun scan(timeout: Int) {
        this.timeout = timeout
    }

    fun start() {
        if (isScanning) return
        val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // With no connection info the address is 0. scanSubnet treats 0 as no network and delivers
        // an empty list without probing.
        val ip = wifiManager.connectionInfo?.ipAddress ?: 0
        isScanning = true
        stopped = false
        Thread { scanSubnet(ip) }.start()
    }

    fun stop() {
        stopped = true
    }

    private fun scanSubnet(ip: Int) {
        val found = ConcurrentSkipListMap<Int, RTDeviceItem>()
        if (ip != 0) {
            // WifiInfo holds the address with its first byte lowest.
            val prefix = "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}."
            val pool = Executors.newFixedThreadPool(64)
            val probed = AtomicInteger()
            // Each probe waits at most 1000 ms, or the whole timeout if that is less. With a
            // timeout of 5000, 254 hosts on 64 threads take four rounds of up to 1 s each.
            val perHost = minOf(1000, timeout)
            for (host in 1..254) {
                pool.execute {
                    if (stopped) return@execute
                    val address = prefix + host
                    try {
                        if (InetAddress.getByName(address).isReachable(perHost)) {
                            found[host] = RTDeviceItem().apply { ipAddress = address }
                        }
                    } catch (e: Exception) {
                        // an address that can't be probed counts as absent
                    }
                    // The integer percent of hosts done: 127 gives 50 and 254 gives 100. Skipped
                    // probes add nothing.
                    val progress = probed.incrementAndGet() * 100 / 254
                    mainHandler.post { callback.onProgress(this, progress) }
                }
            }
            pool.shutdown()
            pool.awaitTermination(timeout.toLong(), TimeUnit.MILLISECONDS)
            // After timeout ms, probes not yet finished are abandoned, and the result holds only
            // the hosts that answered so far.
            pool.shutdownNow()
        }
        isScanning = false
        // A stopped scan delivers neither the result nor onFinished.
        if (stopped) return
        val devices: MutableList<RTDeviceItem?> = ArrayList(found.values)
        mainHandler.post {
            callback.onScanResult(this, devices)
            callback.onFinished(this)
        }
    }
}
