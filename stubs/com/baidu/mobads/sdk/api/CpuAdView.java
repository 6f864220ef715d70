// Stand-in for the Baidu ad SDK's content feed ("CPU") view: no network, one placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

import java.util.Map;

public class CpuAdView extends RelativeLayout {
    private final CpuAdViewInternalStatusListener listener;

    /**
     * appsid, channelId and param are ignored in this stub; the SDK view uses them to load its
     * feed.
     */
    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Loads the feed later on the main thread: the placeholder is shown, a tap on it is an ad click. */
    public void requestData() {
        PlaceholderAd.answer((code, message) -> listener.loadDataError(message), () -> {
            removeAllViews();
            addView(PlaceholderAd.view(getContext(), listener::onAdClick),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdImpression("1");
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onContentImpression(String impressionContentNums);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
