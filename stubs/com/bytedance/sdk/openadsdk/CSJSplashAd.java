// Stand-in for the Pangle/GroMore ad SDK's splash ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public final class CSJSplashAd {
    private final View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        // A tap closes this splash; the SDK's splash reports taps as clicks.
        splashView = PlaceholderAd.view(context, () -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
