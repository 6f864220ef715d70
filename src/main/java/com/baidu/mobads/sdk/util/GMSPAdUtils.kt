/*
 * Splash object logged as GMSPAdUtils; its listener type only renames SplashStateListener.
 */
package com.baidu.mobads.sdk.util

/**
 * A splash ad of its own (see GMSPBaseAdUtils).
 */
object GMSPAdUtils : GMSPBaseAdUtils("GMSPAdUtils") {
    interface GmSplashAdListener : SplashStateListener
}
