/*
 * Second splash object, with the same flow under the name GMSPTwoAdUtils.
 */
package com.baidu.mobads.sdk.util

/**
 * A splash ad of its own (see GMSPBaseAdUtils).
 */
object GMSPTwoAdUtils : GMSPBaseAdUtils("GMSPTwoAdUtils") {
    interface GmSplashAdListener : SplashStateListener
}
