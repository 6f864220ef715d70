/*
 * DeviceFinder's second constructor wraps an implementation of this interface in a
 * DeviceFinderCallback, so either one can receive a scan's answers.
 */
package com.mellera.wanning.utils

import com.mellera.wanning.bean.RTDeviceItem

// The same three answers as DeviceFinderCallback, under the names the Wi-Fi scan screen uses.
interface DeviceScanListener {
    fun onScanProgress(finder: DeviceFinder?, progress: Int)
    fun onDevicesFound(finder: DeviceFinder?, devices: MutableList<RTDeviceItem?>)
    fun onScanFinished(finder: DeviceFinder?)
}
