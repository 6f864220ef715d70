/*
 * Interstitial object named GMCPAdUtils, whose loads follow the ad switch.
 */
package com.baidu.mobads.sdk.util

/**
 * An interstitial of its own (see GMCPBaseAdUtils).
 */
object GMCPAdUtils : GMCPBaseAdUtils("GMCPAdUtils") {
    interface GirdMenuStateListener : GMCPThreeAdUtils.GirdMenuStateListener
}
