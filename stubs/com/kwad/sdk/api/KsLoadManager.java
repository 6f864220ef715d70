// Stand-in for the Kuaishou ad SDK's loader: each load answers with as many placeholder ads as the scene asks.
package com.kwad.sdk.api;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

import java.util.ArrayList;
import java.util.List;

public final class KsLoadManager {
    KsLoadManager() {
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        PlaceholderAd.answer(listener::onError, () -> {
            List<KsFeedAd> ads = new ArrayList<>();
            // This gives max(adNum, 1) ads, so adNum 0 still gives one; the Kuaishou SDK loads
            // real ads over the network instead.
            for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        PlaceholderAd.answer(listener::onError, () -> {
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                ads.add(new KsNativeAd());
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
