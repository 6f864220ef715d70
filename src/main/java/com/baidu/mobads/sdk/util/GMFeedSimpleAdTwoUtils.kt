/*
 * Second feed ad object, logged as GMFeedSimpleAdTwoUtils.
 */
package com.baidu.mobads.sdk.util

/**
 * A feed ad of its own (see GMFeedSimpleAdBaseUtils).
 */
object GMFeedSimpleAdTwoUtils : GMFeedSimpleAdBaseUtils("GMFeedSimpleAdTwoUtils") {
    interface GirdMenuStateListener : FeedStateListener
}
