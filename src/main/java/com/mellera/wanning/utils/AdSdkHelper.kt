/*
 * Returns the ANDROID_ID setting, or an empty string when it is null. @JvmStatic lets Java call it
 * on the class.
 */
package com.mellera.wanning.utils

import android.content.Context
import android.provider.Settings

/**
 * The device's risk key sent with the install registration (GlobalConfig.sdkKey): its Android ID.
 */
object AdSdkHelper {

    @JvmStatic
    fun getRiskInfo(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
