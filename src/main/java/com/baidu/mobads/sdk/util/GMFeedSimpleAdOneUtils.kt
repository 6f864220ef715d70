/*
 * Feed ad object whose GirdMenuStateListener only renames FeedStateListener.
 */
package com.baidu.mobads.sdk.util

/**
 * A feed ad of its own (see GMFeedSimpleAdBaseUtils).
 */
object GMFeedSimpleAdOneUtils : GMFeedSimpleAdBaseUtils("GMFeedSimpleAdOneUtils") {
    interface GirdMenuStateListener : FeedStateListener
}
