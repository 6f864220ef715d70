/*
 * Wraps one GDT template view for the mediation layer. The constructor publishes the express flag
 * and, for client bidding, the eCPM, then starts rendering. Afterwards the mediation queries the
 * ad through call, which answers type 8120 itself with the closed flag that onAdClosed sets.
 */
package app.mediation.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT template ad as the mediation sees it: the view is rendered on construction, and its render,
 * exposure, click and close come through GdtNativeAdapter's express listener.
 */
public class ExpressNativeAd extends MediationNativeAd {

    public final NativeExpressADView expressView;

    /**
     * Volatile because onAdClosed and call may run on different threads, and a query must see the
     * latest write.
     */
    private volatile boolean closed = false;

    public ExpressNativeAd(GdtNativeAdapter adapter, GdtNativeLoader loader, Bridge bridge,
                           NativeExpressADView expressView, boolean isBidding) {
        super(loader, bridge);
        this.expressView = expressView;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        // A template ad, published as express (8033), with its price when client bidding.
        builder.add(8033, true);
        if (isClientBidding()) {
            // A negative eCPM from the bound data is published as 0.0, e.g. -1 becomes 0.0.
            builder.add(8016, Math.max(expressView.getBoundData().getECPM(), 0d));
        }
        notifyNativeValue(builder.build());
        expressView.render();
    }

    /**
     * The adapter destroys the view right after, so the ad reports itself destroyed (8120).
     */
    public void onAdClosed() {
        closed = true;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        if (type == 8120) {
            return (T) (Boolean) closed;
        }
        // MediationValueUtil answers every other type for the requested class.
        return MediationValueUtil.checkClassType(cls);
    }
}
