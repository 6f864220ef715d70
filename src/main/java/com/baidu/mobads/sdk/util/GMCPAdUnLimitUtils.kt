/*
 * The interstitial object that passes false for the switch, so its preloading runs even with ads
 * turned off.
 */
package com.baidu.mobads.sdk.util

/**
 * An interstitial of its own that loads whatever the ad switch says (see GMCPBaseAdUtils).
 */
object GMCPAdUnLimitUtils : GMCPBaseAdUtils("GMCPAdUnLimitUtils", false) {
    interface GirdMenuStateListener : GMCPThreeAdUtils.GirdMenuStateListener
}
