// Stand-in for the Kuaishou ad SDK's template feed ad: its view is the placeholder, a tap on it closes it.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

public final class KsFeedAd {
    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        return PlaceholderAd.view(context, () -> {
        });
    }

    /** Not a bidding ad: no price. */
    public int getECPM() {
        return 0;
    }
}
