/*
 * Requests native ads from the SDK for one slot, either as template views (express) or as unified
 * data objects, and reports the outcome to the GdtNativeLoader through notifyAdSuccess with one
 * bridge per usable ad, or through notifyAdFailed. Each express view is wrapped in an
 * ExpressNativeAd and stored in the static expressAdMap under that view. The express listener uses
 * this map to route render, exposure, click and close callbacks to the wrapper, and on close it
 * removes the entry and destroys the view. Each unified ad is wrapped in a GdtNativeAd with a
 * video option taken from the slot. load decides whether the request runs on the caller's thread
 * or through BiddingExecutor.
 */
package app.mediation.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GdtNative广告混合
 */
public class GdtNativeAdapter {

    /**
     * 广点通 GDT_SDK 渲染返回
     */
    public static Map<NativeExpressADView, ExpressNativeAd> expressAdMap = new HashMap<>();

    /**
     * Receives every success and failure notification, supplies a fresh bridge per ad, and answers
     * the bidding questions (isServerBidding, isClientBidding, getAdm) that pick which SDK
     * constructor and which thread are used.
     */
    public final GdtNativeLoader gdtLoader;
    /**
     * Set by loadAd before the SDK request is made, so the unified listener can read the slot's
     * video option when results arrive. It stays null until the first load.
     */
    public MediationAdSlotValueSet slotValueSet;

    /**
     * Set at the start of load from MediationUtils.isDynamicAdapter and handed to every wrapper
     * built by the listeners.
     */
    public boolean isBidding;//是否竞价策略

    /**
     * Returns the same static map as getExpressAds, but as a raw Map.
     */
    public static Map getExpressAdMap() {
        return expressAdMap;
    }

    public GdtNativeAdapter(GdtNativeLoader loader) {
        gdtLoader = loader;
    }



    /**
     * 构建模板广告尺寸
     */
    private ADSize buildAdSize(MediationAdSlotValueSet nativeSlot) {
        //默认宽度铺满，高度自适应
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float expressWidth = nativeSlot.getExpressWidth();
        // A positive express width replaces the full-width default. For example, 320.7 becomes
        // ADSize(320, WRAP_CONTENT). Zero or a negative width keeps MATCH_PARENT.
        if (expressWidth > 0) {
            adSize = new ADSize((int) expressWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return adSize;
    }

    /**
     * 按是否模板渲染加载广告
     *
     * @param slot
     */
    private void loadAd(Context context, MediationAdSlotValueSet slot) {
        this.slotValueSet = slot;
        boolean isExpress = slot.isExpress();
        // The SDK objects receive the application context, not the caller's context.
        Context finalContext = context.getApplicationContext();
        if (isExpress) {
            loadExpressAd(finalContext, slot);
        } else {
            loadUnifiedAd(finalContext, slot);
        }
    }

    /**
     * Shared by every express request from this adapter. Because expressAdMap is static, lookups
     * also see views registered by other adapter instances.
     */
    public final NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> ads) {
            // A null or empty result reports code 80001 and registers no wrappers.
            if (ads == null || ads.size() == 0) {
                gdtLoader.notifyAdFailed(80001, "list is empty");
                return;
            }
            ArrayList<Bridge> list = new ArrayList<>();

            for (NativeExpressADView ad : ads) {
                // Views that are null or have no bound data get no wrapper or bridge. If all are
                // skipped, notifyAdSuccess is still called, with an empty list.
                if (ad == null || ad.getBoundData() == null) {
                    continue;
                }
                Bridge bridge = gdtLoader.getGMBridge();

                ExpressNativeAd expressNativeAd = new ExpressNativeAd(GdtNativeAdapter.this, gdtLoader, bridge, ad, isBidding);
                // Registering the wrapper under its view is what lets the render, exposure, click
                // and close callbacks below find it.
                expressAdMap.put(ad, expressNativeAd);
                list.add(bridge);
            }
            // Success is reported once, with all bridges, after every wrapper is already in the
            // map.
            gdtLoader.notifyAdSuccess(list);
        }

        @Override
        public void onRenderSuccess(NativeExpressADView ad) {
            // Callbacks for views with no map entry are silently ignored, here and in the handlers
            // below.
            if (expressAdMap == null) {
                return;
            }
            ExpressNativeAd expressNativeAd = expressAdMap.get(ad);
            if (expressNativeAd == null) {
                return;
            }
            // The values -1 and -2 equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, the
            // same constants used by buildAdSize's default.
            expressNativeAd.notifyRenderSuccess(-1, -2);
        }

        @Override
        public void onRenderFail(NativeExpressADView ad) {
            if (expressAdMap == null) {
                return;
            }
            ExpressNativeAd expressNativeAd = expressAdMap.get(ad);
            if (expressNativeAd == null) {
                return;
            }
            // The failing view is passed along with code 80003.
            expressNativeAd.notifyRenderFail(ad, 80003, "渲染失败");
        }

        @Override
        public void onADExposure(NativeExpressADView ad) {
            if (expressAdMap == null) {
                return;
            }
            ExpressNativeAd expressNativeAd = expressAdMap.get(ad);
            if (expressNativeAd == null) {
                return;
            }
            expressNativeAd.notifyOnShowAd();
        }

        @Override
        public void onADClicked(NativeExpressADView ad) {
            if (expressAdMap == null) {
                return;
            }
            ExpressNativeAd expressNativeAd = expressAdMap.get(ad);
            if (expressNativeAd == null) {
                return;
            }
            expressNativeAd.notifyOnClickAd();
        }

        @Override
        public void onADClosed(NativeExpressADView ad) {
            // The wrapper is told first. Then the entry is removed even if no wrapper was found,
            // so the static map stops holding the closed view, and finally the view itself is
            // destroyed.
            if (expressAdMap != null) {
                ExpressNativeAd expressNativeAd = expressAdMap.get(ad);
                if (expressNativeAd != null) {
                    expressNativeAd.onAdClosed();
                }
                expressAdMap.remove(ad);
            }
            if (ad != null) {
                ad.destroy();
            }
        }

        // Leaving the application triggers no notification.
        @Override
        public void onADLeftApplication(NativeExpressADView ad) {

        }

        @Override
        public void onNoAD(AdError adError) {
            // A null error is still reported as a failure, with code 80001.
            if (adError != null) {
                gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                gdtLoader.notifyAdFailed(80001, "adError is null");
            }
        }
    };

    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> ads) {

            if (ads != null && ads.size() > 0) {
                ArrayList<Bridge> list = new ArrayList<>();
                for (NativeUnifiedADData ad : ads) {
                    // Null entries are skipped. Each remaining ad gets its own bridge and a
                    // GdtNativeAd, which is not stored here; the bridge is what reaches the
                    // loader.
                    if (ad != null) {
                        Bridge bridge = gdtLoader.getGMBridge();
                        FrameLayout.LayoutParams logoParams = null;
                        // Starts from a default built option, replaced only when the slot supplies
                        // an object that is actually a VideoOption; any other type is ignored.
                        VideoOption videoOption = new VideoOption.Builder().build();
                        if (GdtNativeAdapter.this.slotValueSet != null) {
                            Object objectLogoParams = GdtNativeAdapter.this.slotValueSet.getGdtNativeLogoParams();
                            if (objectLogoParams instanceof FrameLayout.LayoutParams) {
                                logoParams = (FrameLayout.LayoutParams) objectLogoParams;
                            }
                            if (GdtNativeAdapter.this.slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                                videoOption = (VideoOption) GdtNativeAdapter.this.slotValueSet.getGdtVideoOption();
                            }
                        }
                        new GdtNativeAd(ad, gdtLoader, bridge, videoOption, isBidding);
                        list.add(bridge);
                    }
                }
                gdtLoader.notifyAdSuccess(list);
            } else {
                // A null or empty list is reported as failure code 80001 instead of an empty
                // success.
                gdtLoader.notifyAdFailed(80001, "请求成功，但无广告可用");

            }
        }

        @Override
        public void onNoAD(AdError error) {
            if (error != null) {
                gdtLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
            } else {
                gdtLoader.notifyAdFailed(80001, "请求失败");

            }
        }
    };

    /**
     * 加载原生模板广告-模板
     *
     * @param context       上下文
     * @param nativeSlot 参数
     */
    private void loadExpressAd(Context context, MediationAdSlotValueSet nativeSlot) {
        NativeExpressAD nativeExpressAD;
        // Under server bidding, the constructor also receives gdtLoader.getAdm(); otherwise the
        // plain constructor is used. Both use the slot's getADNId.
        if (gdtLoader.isServerBidding()) {
            //竞价
            nativeExpressAD = new NativeExpressAD(context,
                    buildAdSize(nativeSlot), nativeSlot.getADNId(), expressListener, gdtLoader.getAdm());
        } else {
            //非竞价
            nativeExpressAD = new NativeExpressAD(context,
                    buildAdSize(nativeSlot),
                    nativeSlot.getADNId(), expressListener);
        }
        int gdtMaxVideoDuration = nativeSlot.getGdtMaxVideoDuration(); //最大视频时长
        int gdtMinVideoDuration = nativeSlot.getGdtMinVideoDuration();//最小视频时长

        // Durations are applied only when positive, so 0 leaves the SDK's own limits. Min and max
        // are set independently.
        if (gdtMinVideoDuration > 0) {
            nativeExpressAD.setMinVideoDuration(gdtMinVideoDuration);
        }
        if (gdtMaxVideoDuration > 0) {
            nativeExpressAD.setMaxVideoDuration(gdtMaxVideoDuration);
        }

        VideoOption videoOption;
        //视频详细参数config
        if (nativeSlot.getGdtVideoOption() instanceof VideoOption) {
            videoOption = (VideoOption) nativeSlot.getGdtVideoOption();
        } else {
            videoOption = new VideoOption.Builder().build();
        }
        // The slot's VideoOption, or a default built one, is set before loadAD requests getAdCount
        // ads.
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(nativeSlot.getAdCount());
    }

    /**
     * Unlike the express path, the ADN id comes from gdtLoader.getAdnId(), and no video option is
     * set on the request; the listener passes one to each GdtNativeAd instead.
     */
    private void loadUnifiedAd(Context context, MediationAdSlotValueSet nativeSlot) {
        NativeUnifiedAD nativeUnifiedAD;
        if (gdtLoader.isServerBidding()) {
            //竞价
            nativeUnifiedAD = new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener, gdtLoader.getAdm());
        } else {
            //非竞价
            nativeUnifiedAD = new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener);
        }
        int gdtMaxVideoDuration = nativeSlot.getGdtMaxVideoDuration(); //最大视频时长
        int gdtMinVideoDuration = nativeSlot.getGdtMinVideoDuration();//最小视频时长
        if (gdtMinVideoDuration > 0) {
            nativeUnifiedAD.setMinVideoDuration(gdtMinVideoDuration);
        }
        if (gdtMaxVideoDuration > 0) {
            nativeUnifiedAD.setMaxVideoDuration(gdtMaxVideoDuration);
        }
        // Requests getAdCount ads; results arrive in unifiedListener.
        nativeUnifiedAD.loadData(nativeSlot.getAdCount());
    }


    /**
     * An instance accessor for the static map, shared across all adapters.
     */
    public Map<NativeExpressADView, ExpressNativeAd> getExpressAds() {
        return expressAdMap;
    }

    public void load(final Context context, final MediationAdSlotValueSet nativeSlot) {
        isBidding = MediationUtils.isDynamicAdapter(nativeSlot);
        // The request runs directly on the caller's thread unless the slot is a dynamic adapter
        // and the loader uses client bidding. In that case BiddingExecutor runs loadAd and then
        // reportEvent with this class's name.
        if (!isBidding || !gdtLoader.isClientBidding()) {
            loadAd(context, nativeSlot);
        } else {
            BiddingExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    loadAd(context, nativeSlot);
                    BiddingExecutor.reportEvent(GdtNativeAdapter.class.getName(), context);
                }
            });
        }
    }
}
