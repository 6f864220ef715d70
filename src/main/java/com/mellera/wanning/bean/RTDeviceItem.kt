/*
 * All fields start null. DeviceFinder fills only ipAddress, leaving the name and vendor null.
 */
package com.mellera.wanning.bean

import java.io.Serializable

// One device found on the local network; the result page receives a list of them.
class RTDeviceItem : Serializable {
    var ipAddress: String? = null
    var deviceName: String? = null
    var vendorName: String? = null
}
