/*
 * Second switch-following interstitial object, logged under the name GMCPTwoAdUtils.
 */
package com.baidu.mobads.sdk.util

/**
 * An interstitial of its own (see GMCPBaseAdUtils).
 */
object GMCPTwoAdUtils : GMCPBaseAdUtils("GMCPTwoAdUtils") {
    interface GirdMenuStateListener : GMCPThreeAdUtils.GirdMenuStateListener
}
