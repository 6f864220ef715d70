/*
 * Maps NetworkUtil's type code to a word. Its Wi-Fi constant gives WIFI, 0 gives NONE, and any
 * other code counts as MOBILE.
 */
package com.mellera.wanning.utils

import android.content.Context
import app.auth.credential.NetworkUtil

object NetworkUtils {

    // The connection type as a word: "WIFI", "MOBILE" or "NONE".
    @JvmStatic
    fun getNetType(context: Context): String {
        return when (NetworkUtil.getNetworkType(context)) {
            NetworkUtil.NET_TYPE_WIFI -> "WIFI"
            0 -> "NONE"
            else -> "MOBILE"
        }
    }
}
