// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): no network, placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    static Context appContext;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        appContext = context.getApplicationContext();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** A load answers only once the SDK is initialized. */
    static void answer(PlaceholderAd.ErrorCallback error, Runnable load) {
        PlaceholderAd.answer(error, () -> {
            if (appContext == null) {
                error.onError(4000, "sdk not initialized");
            } else {
                load.run();
            }
        });
    }
}
