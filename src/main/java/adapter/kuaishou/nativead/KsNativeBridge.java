/*
 * Wraps one Kuaishou self-rendered ad for the mediation layer. The constructor keeps the ad in
 * nativeAd and gathers its app name (under the title key), description and action text, with
 * express set to false. It adds a price only for client bidding, then publishes the whole set in
 * one notifyNativeValue call.
 */
package adapter.kuaishou.nativead;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

/**
 * A Kuaishou self-rendered ad as the mediation sees it: its texts, published once under the same
 * keys as GdtNativeAd's (title 8045, description 8046, call to action 8061), and its price when
 * client bidding.
 */
public class KsNativeBridge extends MediationNativeAd {

    public final KsNativeAd nativeAd;

    public KsNativeBridge(Context context, KsNativeAd nativeAd, MediationAdSlotValueSet valueSet, Bridge bridge,
                          KsNativeLoader loader, boolean clientBidding) {
        super(loader, bridge);
        this.nativeAd = nativeAd;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create()
                .add(8045, nativeAd.getAppName())
                .add(8046, nativeAd.getAdDescription())
                .add(8061, nativeAd.getActionDescription())
                .add(8033, false);
        if (clientBidding) {
            // A negative eCPM is clamped to zero, e.g. -1 becomes 0.0.
            builder.add(8016, Math.max(nativeAd.getECPM(), 0d));
        }
        notifyNativeValue(builder.build());
    }
}
