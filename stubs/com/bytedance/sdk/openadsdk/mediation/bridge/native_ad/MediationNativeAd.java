// Stand-in for the GroMore mediation SDK's base of an adapter's native ad: it holds the values the ad publishes and takes its events.
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.util.Log;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;

public class MediationNativeAd implements Bridge {
    private final MediationAdLoaderImpl loader;
    private ValueSet values = MediationValueSetBuilder.create().build();

    public MediationNativeAd(MediationAdLoaderImpl loader, Bridge bridge) {
        this.loader = loader;
        if (bridge instanceof MediationAdLoaderImpl.AdBridge) {
            ((MediationAdLoaderImpl.AdBridge) bridge).attach(this);
        }
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public ValueSet values() {
        return values;
    }

    public void notifyNativeValue(ValueSet values) {
        this.values = values;
    }

    public boolean isClientBidding() {
        return loader.isClientBidding();
    }

    public boolean isServerBidding() {
        return loader.isServerBidding();
    }

    public boolean isMultiBidding() {
        return loader.multiBidding;
    }

    /** The image mode the ad published (8060), 0 when none. */
    public int getImageMode() {
        Integer mode = values.objectValue(8060, Integer.class);
        return mode != null ? mode : 0;
    }

    /** The price the ad published (8016), 0 when none. */
    public double getCpm() {
        Double cpm = values.objectValue(8016, Double.class);
        return cpm != null ? cpm : 0;
    }

    /**
     * Each notify method here only writes a line to the log. In the GroMore SDK, the same calls
     * pass the event on to the mediation layer and the app's ad listeners.
     */
    private void event(String name) {
        Log.i("MediationNativeAd", getClass().getSimpleName() + " " + name);
    }

    public void notifyOnShowAd() {
        event("show");
    }

    public void notifyOnClickAd() {
        event("click");
    }

    public void notifyOnVideoStart() {
        event("video start");
    }

    public void notifyOnVideoPause() {
        event("video pause");
    }

    public void notifyOnVideoResume() {
        event("video resume");
    }

    public void notifyOnVideoComplete() {
        event("video complete");
    }

    public void notifyOnVideoError(int code, String message) {
        event("video error " + code + " " + message);
    }

    public void notifyRenderSuccess(float width, float height) {
        event("render " + width + "x" + height);
    }

    public void notifyRenderFail(View view, int code, String message) {
        event("render fail " + code + " " + message);
    }
}
