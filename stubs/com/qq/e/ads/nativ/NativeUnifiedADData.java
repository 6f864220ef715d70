// Stand-in for the GDT ad SDK's native (self-rendered) ad: a placeholder image-and-text ad titled 广告.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NativeUnifiedADData {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    /**
     * These getters return fixed content: a constant title and empty or zero text, images and
     * sizes. The GDT SDK returns the loaded ad's own data.
     */
    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public int getAppScore() {
        return 0;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    /** 1: one image with two texts. */
    public int getAdPatternType() {
        return 1;
    }

    /** Not a bidding ad: no price. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    /**
     * Here setBidECPM, bindMediaView, resume and the pause, resume and feedback calls do nothing,
     * and the win and loss notices are only logged. In the GDT SDK these calls play video, control
     * app downloads and report bidding results.
     */
    public void setBidECPM(int price) {
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /** Taps on the click views are ad clicks; the ad counts as seen once bound. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> views, List<View> clickViews) {
        if (clickViews != null) {
            bindCTAViews(clickViews);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    public void bindCTAViews(List<View> views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                });
            }
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void resume() {
    }

    public void pauseVideo() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void negativeFeedback() {
    }

    public void sendWinNotification(int price) {
        Log.i("NativeUnifiedADData", "win " + price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        Log.i("NativeUnifiedADData", "loss " + price + " " + reason);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
