// Stand-in for the Pangle/GroMore ad SDK's feed (native) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class TTFeedAd {
    private final View adView;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context) {
        // A tap closes this ad as a dislike; the SDK counts taps as clicks.
        adView = PlaceholderAd.view(context, () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "关闭", false);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }
}
