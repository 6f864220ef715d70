/*
 * DeviceFinder posts progress during a scan, then the result list and onFinished together, unless
 * the scan was stopped.
 */
package com.mellera.wanning.utils

import com.mellera.wanning.bean.RTDeviceItem

// Answers of a DeviceFinder scan, delivered on the main thread.
interface DeviceFinderCallback {
    fun onScanResult(finder: DeviceFinder?, deviceItems: MutableList<RTDeviceItem?>)
    fun onProgress(finder: DeviceFinder?, progress: Int)
    fun onFinished(finder: DeviceFinder?)
}
