// Stand-in for the GDT ad SDK's native (self-rendered) ad loader: each load answers with placeholder ads.
package com.qq.e.ads.nativ;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.qq.e.comm.util.AdError;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    /**
     * The context and posId are ignored here, while the GDT SDK requests ads for that placement
     * ID.
     */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        PlaceholderAd.answer((code, message) -> listener.onNoAD(new AdError(code, message)), () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}
