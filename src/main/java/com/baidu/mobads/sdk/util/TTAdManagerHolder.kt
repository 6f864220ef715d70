/*
 * Builds the ad SDK's config from just the app id that SettingsStore holds and starts the SDK with
 * it; App calls this from initAdSdk.
 */
package com.baidu.mobads.sdk.util

import android.content.Context
import app.auth.credential.SettingsStore
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the ad SDK with the app id that the install registration handed back.
 */
object TTAdManagerHolder {
    @JvmStatic
    fun init(context: Context) {
        TTAdSdk.init(context, TTAdConfig.Builder().appId(SettingsStore.getAppId()).build())
    }
}
