/*
 * Loads native ads for one ad slot through the KsAdSDK load manager and reports them to a
 * KsNativeLoader. load decides whether the request runs on BiddingExecutor or on the caller's
 * thread, and dispatchLoad builds a KsScene from the slot values. Express slots go to the feed
 * template path and other slots go to the self-rendered path. Each returned ad is wrapped with a
 * bridge taken from the loader, and the loader gets either one success list or a failure.
 */
package adapter.kuaishou.nativead;

import android.content.Context;

import androidx.annotation.Nullable;

import app.mediation.adapter.BiddingExecutor;
import app.mediation.adapter.MediationUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdAdapter {

    //是否为BIDDING模式类型
    public boolean clientBidding;

    /**
     * 加载新信息流模板view
     */
    private void loadFeedAd(final Context context, KsScene scene, final MediationAdSlotValueSet valueSet, final KsNativeLoader loader) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, the loader is notified of neither success nor failure.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    loader.notifyAdFailed(code, msg);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAds) {
                    if (feedAds == null || feedAds.isEmpty()) {
                        loader.notifyAdFailed(80001, "返回广告位列表空");
                        return;
                    }
                    List<Bridge> bridgeList = new ArrayList<>();
                    for (KsFeedAd ksFeedAd : feedAds) {
                        // Null entries are skipped, so the success list can be shorter than the
                        // list the SDK returned.
                        if (ksFeedAd != null) {
                            Bridge bridge = loader.getGMBridge();
                            // The wrapper is not kept here; it is handed the loader's bridge, and
                            // only that bridge goes into the success list.
                            new KsFeedBridge(context, ksFeedAd, valueSet, bridge, loader, clientBidding);
                            bridgeList.add(bridge);
                        }
                    }
                    // All loaded ads are reported together in one call.
                    loader.notifyAdSuccess(bridgeList);
                }
            });
        }
    }

    /**
     * 加载自渲染view
     */
    private void loadNativeAd(final Context context, KsScene scene, final MediationAdSlotValueSet valueSet, final KsNativeLoader loader) {
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    loader.notifyAdFailed(code, msg);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                    if (adList == null || adList.isEmpty()) {
                        loader.notifyAdFailed(80001, "返回广告位列表空");
                        return;
                    }
                    List<Bridge> bridgeList = new ArrayList<>();
                    // Unlike the feed path, entries are not null-checked before wrapping.
                    for (KsNativeAd ksNativeAd : adList) {
                        Bridge bridge = loader.getGMBridge();
                        new KsNativeBridge(context, ksNativeAd, valueSet, bridge, loader, clientBidding);
                        bridgeList.add(bridge);
                    }
                    loader.notifyAdSuccess(bridgeList);
                }
            });
        }
    }

    private void dispatchLoad(Context context, MediationAdSlotValueSet valueSet, KsNativeLoader loader) {
        long posId;
        try {
            // A slot id that is not a valid long fails the load with code 80001 before any SDK
            // call.
            posId = Long.valueOf(valueSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        // Without a context, the scene carries only the id and ad count, with no width.
        KsScene.Builder builder = new KsScene.Builder(posId).adNum(valueSet.getAdCount());
        if (context != null) {
            int width = AdUtils.getScreenWidth(context);
            // Width precedence is an explicit pixel width, then the express width converted from
            // dp, then the screen width. For example, width 0 with express width 300 uses the
            // pixel value of 300 dp.
            if (valueSet.getWidth() != 0) {
                width = valueSet.getWidth();
            } else if (valueSet.getExpressWidth() != 0) {
                width = (int) AdUtils.dp2px(context, valueSet.getExpressWidth());
            }
            builder = new KsScene.Builder(posId).width(width).adNum(valueSet.getAdCount());
        }
        KsScene scene = builder.build();
        // Express slots load feed template ads; all other slots load self-rendered native ads.
        if (valueSet.isExpress()) {
            loadFeedAd(context, scene, valueSet, loader);
        } else {
            loadNativeAd(context, scene, valueSet, loader);
        }
    }

    public void load(final Context context, final MediationAdSlotValueSet valueSet, final KsNativeLoader loader) {
        // Must be set before dispatch, because the bridges read it when they are constructed.
        clientBidding = MediationUtils.isDynamicAdapter(valueSet);
        // Only runs off the caller's thread when both the slot and the loader are in client
        // bidding.
        if (clientBidding && loader.isClientBidding()) {
            //Client bidding ：SDK 执行load请求的地方
            BiddingExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    dispatchLoad(context.getApplicationContext(), valueSet, loader);
                    // Reported after dispatchLoad returns, which is before the asynchronous SDK
                    // callbacks fire.
                    BiddingExecutor.reportEvent(KsNativeAdAdapter.class.getName(), context.getApplicationContext());
                }
            });
        } else {
            // Both branches pass the application context, not the caller's context.
            dispatchLoad(context.getApplicationContext(), valueSet, loader);
        }
    }

}
