package com.mellera.wanning.bean

/**
 * One row of the nearby Wi-Fi list: the SSID, whether the phone is connected to it, and its signal
 * in bars (0-3).
 */
data class RTWifiInfo(val name: String, val isConnected: Boolean, val quality: Int)
