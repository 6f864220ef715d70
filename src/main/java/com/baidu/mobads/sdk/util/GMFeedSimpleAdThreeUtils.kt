/*
 * Third feed ad object, logged as GMFeedSimpleAdThreeUtils.
 */
package com.baidu.mobads.sdk.util

/**
 * A feed ad of its own (see GMFeedSimpleAdBaseUtils).
 */
object GMFeedSimpleAdThreeUtils : GMFeedSimpleAdBaseUtils("GMFeedSimpleAdThreeUtils") {
    interface GirdMenuStateListener : FeedStateListener
}
