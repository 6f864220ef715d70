package com.baidu.mobads.sdk.util

/**
 * An interstitial of its own (see GMCPBaseAdUtils).
 */
object GMCPAdUnLimitUtils : GMCPBaseAdUtils("GMCPAdUnLimitUtils") {
    interface GirdMenuStateListener : GMCPThreeAdUtils.GirdMenuStateListener
}
