// Stand-in for the GDT ad SDK's template ad view: render shows the placeholder, a tap on it closes the ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeUnifiedADData boundData = new NativeUnifiedADData();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The ad this view shows; null once destroyed. */
    public NativeUnifiedADData getBoundData() {
        return boundData;
    }

    public void render() {
        removeAllViews();
        addView(PlaceholderAd.view(getContext(), () -> listener.onADClosed(this)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public void destroy() {
        removeAllViews();
        if (boundData != null) {
            boundData.destroy();
            boundData = null;
        }
    }
}
