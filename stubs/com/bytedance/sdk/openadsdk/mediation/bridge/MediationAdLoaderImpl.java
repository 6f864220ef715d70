// Stand-in for the GroMore mediation SDK's loader side of an adapter: it hands the adapter one bridge per ad and takes the result.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.List;

public class MediationAdLoaderImpl {
    /** Where the SDK takes the adapter's answer. */
    public interface Callback {
        void onAdLoaded(List<Bridge> ads);

        void onAdFailed(int code, String message);
    }

    private final String adnId;
    private final Callback callback;
    public boolean clientBidding;
    public boolean serverBidding;
    public boolean multiBidding;
    public String adm;

    public MediationAdLoaderImpl(String adnId, Callback callback) {
        this.adnId = adnId;
        this.callback = callback;
    }

    /** The SDK's side of one ad; the adapter's ad attaches itself to it. */
    public Bridge getGMBridge() {
        return new AdBridge();
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        callback.onAdLoaded(ads);
    }

    public void notifyAdFailed(int code, String message) {
        callback.onAdFailed(code, message);
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public String getAdm() {
        return adm;
    }

    public String getAdnId() {
        return adnId;
    }

    /** Passes the SDK's commands to the attached ad and reads the values it published. */
    public static final class AdBridge implements Bridge {
        private Bridge ad;

        public void attach(Bridge ad) {
            this.ad = ad;
        }

        @Override
        public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
            return ad != null ? ad.call(type, valueSet, cls) : null;
        }

        @Override
        public ValueSet values() {
            return ad != null ? ad.values() : MediationValueSetBuilder.create().build();
        }
    }
}
