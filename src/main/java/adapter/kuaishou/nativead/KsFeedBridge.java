/*
 * Wraps one Kuaishou template feed ad for the mediation layer, and the constructor does all the
 * work in order. It fetches the view once and keeps it in feedView. It then publishes the express
 * flag and, for client bidding, the price. Finally it reports render success.
 */
package adapter.kuaishou.nativead;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A Kuaishou template feed ad as the mediation sees it: published as express (8033), with its
 * price when client bidding; its view is ready at once, so it reports rendered.
 */
public class KsFeedBridge extends MediationNativeAd {

    public final View feedView;

    public KsFeedBridge(Context context, KsFeedAd feedAd, MediationAdSlotValueSet valueSet, Bridge bridge,
                        KsNativeLoader loader, boolean clientBidding) {
        super(loader, bridge);
        feedView = feedAd.getFeedView(context);
        MediationValueSetBuilder builder = MediationValueSetBuilder.create().add(8033, true);
        if (clientBidding) {
            // A negative eCPM is clamped, so -1 is published as 0.0 and 150 as 150.0.
            builder.add(8016, Math.max(feedAd.getECPM(), 0d));
        }
        notifyNativeValue(builder.build());
        notifyRenderSuccess(-1, -2);
    }
}
