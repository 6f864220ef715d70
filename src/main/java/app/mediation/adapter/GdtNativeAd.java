/*
 * Wraps one loaded NativeUnifiedADData as a mediation native ad. The constructor copies its text,
 * image, app-info and price fields into a value set and hands it to notifyNativeValue. After that,
 * the mediation layer drives the ad only through call(type, valueSet, cls), which dispatches on
 * integer type codes. Binding views wraps the developer's FrameLayout content in a
 * NativeAdContainer, attaches a MediaView for video ads, and turns exposure, click and video
 * callbacks into notify events. When useBiddingExecutor is set and the ad is client bidding, every
 * type code except destroy and the destroyed query runs on BiddingExecutor, and the two
 * value-returning ones wait at most 500 ms.
 */
package app.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Adapter object; it holds no state of its own beyond the four fields below and the media
 * listener.
 */
public class GdtNativeAd extends MediationNativeAd {

    /**
     * Set synchronously inside call before the SDK destroy is posted to the main thread, so the
     * destroyed query reports true even while that destroy is still pending; volatile makes the
     * write visible to other threads.
     */
    public volatile boolean destroyed = false;

    /**
     * Every later use null-checks this, but buildNativeValues in the constructor dereferences it
     * directly, so the constructor needs a non-null ad.
     */
    public NativeUnifiedADData nativeAdData;

    /**
     * May be null; bindViews then falls back to a default VideoOption built per call.
     */
    public VideoOption videoOption;

    /**
     * Only takes effect together with isClientBidding(); when both hold, work moves onto
     * BiddingExecutor.
     */
    public boolean useBiddingExecutor;

    public GdtNativeAd(NativeUnifiedADData nativeADData, MediationAdLoaderImpl adLoader,
        Bridge configBridge, VideoOption videoOption, boolean useBiddingExecutor) {
        super(adLoader, configBridge);

        this.nativeAdData = nativeADData;
        this.videoOption = videoOption;
        this.useBiddingExecutor = useBiddingExecutor;
        // Runs last so that nativeAdData is already assigned when the values are read; the values
        // are therefore published once, at construction.
        buildNativeValues();
    }

    private String getRequestId() {
        // Uses the same executor condition as the other operations; on the async path a timeout
        // yields null, just like a missing id.
        return (useBiddingExecutor && isClientBidding()) ? getRequestIdAsync() : getRequestIdDirect();
    }

    /**
     * Binds the SDK ad to the developer's layout. Nothing beyond merging the view lists and the
     * server-bidding price happens unless container is a FrameLayout. Calling it again on the same
     * root reuses the NativeAdContainer created the first time.
     */
    private void bindViews(Context context, final ViewGroup container, List<View> views,
                           List<View> clickViews, List<View> creativeViews, MediationViewBinder mediationViewBinder) {
        // Creative views become clickable too. A non-null clickViews list passed in is appended to
        // in place; a null one is replaced by a fresh list.
        if (creativeViews != null) {
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            clickViews.addAll(creativeViews);
        }
        // For server bidding, the ad's own ECPM is passed back to it as the bid price.
        if (isServerBidding() && nativeAdData != null) {
            nativeAdData.setBidECPM(nativeAdData.getECPM());
        }

        if (nativeAdData != null && container instanceof FrameLayout) {
            NativeAdContainer nativeAdContainer;
            FrameLayout rootView = (FrameLayout) container;
            // A NativeAdContainer at index 0 means this root was wrapped by an earlier bind. Only
            // children tagged as developer views survive; views added by the earlier bind are
            // stripped.
            if (rootView.getChildAt(0) instanceof NativeAdContainer) {
                nativeAdContainer = (NativeAdContainer) rootView.getChildAt(0);
                // remove all views that are not tagged as developer views, keep the developer views.
                for (int i = 0; i < nativeAdContainer.getChildCount(); ) {
                    // The index advances only when a child is kept, because removing a child
                    // shifts the later ones down. Example: [dev, ad, dev] keeps index 0, removes
                    // ad at index 1, then keeps the new index 1, and ends with [dev, dev].
                    View removeChild = nativeAdContainer.getChildAt(i);
                    if (removeChild == null
                            || "tt_gdt_developer_view".equals(removeChild.getTag(R.id.tt_mediation_gdt_developer_view_tag_key))) {
                        // It is a developer view, keep it
                        i++;
                        continue;
                    }
                    nativeAdContainer.removeView(removeChild);
                }
            } else {
                // create NativeAdContainer
                nativeAdContainer = new NativeAdContainer(context);
                // The root tag marks the wrapper, while each moved child gets the developer-view
                // tag that the rebind loop above checks.
                nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                // Always takes child 0, since each removal shifts the rest down. Appending at the
                // current child count keeps the original order.
                while (rootView.getChildCount() > 0) {
                    View child = rootView.getChildAt(0);
                    child.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    int childIndex = nativeAdContainer.getChildCount();
                    // A view can have only one parent, so it must leave rootView before
                    // NativeAdContainer can add it; its own layout params are carried over.
                    rootView.removeViewInLayout(child);
                    nativeAdContainer.addView(child, childIndex, child.getLayoutParams());
                }
                rootView.removeAllViews();
                // The wrapper fills the root, so the developer's layout keeps the full area it had
                // before.
                rootView.addView(nativeAdContainer,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            //SDK Media View
            FrameLayout mediaViewContainer = rootView.findViewById(mediationViewBinder.mediaViewId);

            // bind ad to view
            nativeAdData.bindAdToView(context, nativeAdContainer, null, views, clickViews);

            // A local copy, so that the fallback never overwrites the field.
            VideoOption videoOption = this.videoOption;
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }

            //bind media view, only image mode 5 (video) binds the video data
            if (mediaViewContainer != null && getImageMode() == 5) {
                //SDK Media View
                MediaView mediaView = new MediaView(context);
                //add MediaView to the MediaView Container
                mediaViewContainer.removeAllViews();
                // Any previous content of the media container is cleared first, so repeated binds
                // leave exactly one MediaView.
                mediaViewContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Video events from this binding go to mediaListener below.
                nativeAdData.bindMediaView(mediaView, videoOption, mediaListener);
            }
            // The CTA view is bound only when the ad supplies CTA text; it is looked up by the
            // binder's callToActionId under the root.
            if (!TextUtils.isEmpty(nativeAdData.getCTAText())) {
                View callToActionView = rootView.findViewById(mediationViewBinder.callToActionId);
                ArrayList<View> ctaViews = new ArrayList<>();
                ctaViews.add(callToActionView);
                nativeAdData.bindCTAViews(ctaViews);
            }
            // Exposure maps to notifyOnShowAd and click to notifyOnClickAd; the error and status
            // callbacks do nothing.
            nativeAdData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    notifyOnShowAd();
                }

                @Override
                public void onADClicked() {
                    notifyOnClickAd();
                }

                @Override
                public void onADError(AdError adError) {

                }

                @Override
                public void onADStatusChanged() {

                }
            });
        }
    }

    /**
     * GDT video playback listener
     */
    public NativeADMediaListener mediaListener = new NativeADMediaListener() {

        // Init, loading, ready, loaded and stop produce no notifications; only start, pause,
        // resume, complete, error and click are forwarded.
        @Override
        public void onVideoInit() {

        }

        @Override
        public void onVideoLoading() {

        }

        @Override
        public void onVideoReady() {
        }

        @Override
        public void onVideoLoaded(int videoDuration) {

        }

        @Override
        @JProtect
        public void onVideoStart() {
            notifyOnVideoStart();
        }

        @Override
        @JProtect
        public void onVideoPause() {
            notifyOnVideoPause();
        }

        @Override
        @JProtect
        public void onVideoResume() {
            notifyOnVideoResume();
        }

        @Override
        @JProtect
        public void onVideoCompleted() {
            notifyOnVideoComplete();
        }

        @Override
        @JProtect
        public void onVideoError(AdError error) {
            // A null error still produces a video-error notification, with the fixed code 80004
            // and the message "error is null" in place of the SDK's values.
            if (error != null) {
                notifyOnVideoError(error.getErrorCode(), error.getErrorMsg());
            } else {
                notifyOnVideoError(80004, "error is null");
            }
        }

        @Override
        public void onVideoStop() {

        }

        @Override
        @JProtect
        public void onVideoClicked() {
            // Clicks on the video count as ad clicks, the same as onADClicked in bindViews.
            notifyOnClickAd();
        }
    };

    /**
     * Collects the ad's fields into one MediationValueSetBuilder under integer keys and publishes
     * the result with a single notifyNativeValue call. App info is added only when
     * getAppMiitInfo() returns non-null.
     */
    private void buildNativeValues() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        NativeUnifiedADAppMiitInfo adAppInfo = nativeAdData.getAppMiitInfo();
        if (adAppInfo != null) {
            builder.add(8056, adAppInfo.getAppName());
            builder.add(8057, adAppInfo.getAuthorName());
            builder.add(8078, adAppInfo.getPackageSizeBytes());
            builder.add(8079, adAppInfo.getPermissionsUrl());
            builder.add(8080, adAppInfo.getPrivacyAgreement());
            builder.add(8081, adAppInfo.getVersionName());
            // The description URL is fetched inside its own catch of Throwable, so a failure there
            // drops only this key and keeps the other app-info values.
            try {
                String descUrl = adAppInfo.getDescriptionUrl();
                builder.add(8551, descUrl);
            } catch (Throwable ignored) {

            }
        }
        builder.add(8045, nativeAdData.getTitle());
        builder.add(8046, nativeAdData.getDesc());
        builder.add(8061, nativeAdData.getCTAText());
        builder.add(8048, nativeAdData.getIconUrl());
        builder.add(8050, nativeAdData.getImgUrl());

        builder.add(8052, nativeAdData.getPictureWidth());
        builder.add(8051, nativeAdData.getPictureHeight());
        builder.add(8053, nativeAdData.getImgList());

        // The app score is widened to double before it is stored.
        builder.add(8082, (double) nativeAdData.getAppScore());

        // The title is stored under a second key as well as 8045.
        builder.add(8049, nativeAdData.getTitle());
        builder.add(8055, nativeAdData.isAppAd());
        // Client bidding stores the ECPM clamped at zero (for example -1 becomes 0.0); multi
        // bidding stores the ECPM level instead; other modes store neither.
        if (isClientBidding()) {
            builder.add(8016, Math.max(nativeAdData.getECPM(), 0d));
        } else if (isMultiBidding()) {
            builder.add(8058, nativeAdData.getECPMLevel());
        }

        // map the GDT ad pattern type to the image mode
        if (nativeAdData.getAdPatternType() == 2) {
            builder.add(8060, 5);
        } else if (nativeAdData.getAdPatternType() == 4 || nativeAdData.getAdPatternType() == 1) {
            builder.add(8060, 3);
        } else if (nativeAdData.getAdPatternType() == 3) {
            builder.add(8060, 4);
        }
        if (nativeAdData.isAppAd()) {
            //application
            builder.add(8059, 4);
        } else {
            //Web
            builder.add(8059, 3);
        }

        builder.add(8033, false);
        // The builder is published only after every key above has been added.
        notifyNativeValue(builder.build());

    }

    /**
     * Runs the direct lookup on BiddingExecutor and waits up to 500 ms. A timeout, interruption or
     * task failure prints the stack trace and returns null, and the submitted task is not
     * cancelled.
     */
    private String getRequestIdAsync() {
        Future<String> future = BiddingExecutor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getRequestIdDirect();
            }
        });
        try {
            return future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads "request_id" from the ad's extra-info map and returns its toString(). A null ad, a
     * null map, a missing key or any Throwable yields null.
     */
    private String getRequestIdDirect() {
        try {
            if (nativeAdData != null) {
                Map<String, Object> map = nativeAdData.getExtraInfo();
                Object object;
                if (map != null && (object = map.get("request_id")) != null) {
                    return object.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }


    public MediationConstant.AdIsReadyStatus getAdIsReadyStatus() {
        // Chooses the thread the same way the other operations do.
        if (useBiddingExecutor && isClientBidding()) {
            return checkReadyStatusAsync();
        } else {
            return checkReadyStatus();
        }
    }


    public MediationConstant.AdIsReadyStatus checkReadyStatus() {
        // Ready only when the ad exists and reports itself valid.
        if (nativeAdData != null && nativeAdData.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Waits up to 500 ms on BiddingExecutor; a null result, a timeout or any exception counts as
     * not ready.
     */
    public MediationConstant.AdIsReadyStatus checkReadyStatusAsync() {
        Future<MediationConstant.AdIsReadyStatus> future = BiddingExecutor.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                return checkReadyStatus();
            }
        });
        try {
            final MediationConstant.AdIsReadyStatus status = future.get(
                    500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;

    }

    /**
     * Dispatches on the integer type. Only the destroyed query, the ready status and the request
     * id return a value here; every other type, known or unknown, falls through to
     * checkClassType(cls).
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        if (type == 8148) {
            // resume
            if (useBiddingExecutor && isClientBidding()) {
                // Fire and forget: call returns before resume actually runs, and nativeAdData is
                // null-checked again on the executor thread.
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeAdData != null) {
                            nativeAdData.resume();
                        }
                    }
                });
            } else {
                if (nativeAdData != null) {
                    nativeAdData.resume();
                }
            }
        } else if (type == 8149) {
            // pause
            if (useBiddingExecutor && isClientBidding()) {
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeAdData != null) {
                            nativeAdData.pauseVideo();
                        }
                    }
                });
            } else {
                if (nativeAdData != null) {
                    nativeAdData.pauseVideo();
                }
            }
        } else if (type == 8109) {
            // destroy
            destroyed = true;
            // Destroy is always posted to the main looper, whatever the executor setting, so it
            // runs after call returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (nativeAdData != null) {
                        nativeAdData.destroy();
                    }
                }
            });

        } else if (type == 8120) {
            // is destroyed
            return (T) (Boolean) destroyed;
        } else if (type == 8191) {
            // pause app download
            if (useBiddingExecutor && isClientBidding()) {
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeAdData != null) {
                            nativeAdData.pauseAppDownload();
                        }
                    }
                });
            } else {
                if (nativeAdData != null) {
                    nativeAdData.pauseAppDownload();
                }
            }
        } else if (type == 8192) {
            // resume app download
            if (useBiddingExecutor && isClientBidding()) {
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeAdData != null) {
                            nativeAdData.resumeAppDownload();
                        }
                    }
                });
            } else {
                if (nativeAdData != null) {
                    nativeAdData.resumeAppDownload();
                }
            }
        } else if (type == 8121) {
            // ready status
            return (T) getAdIsReadyStatus();
        } else if (type == 8142) {
            // win notification
            if (nativeAdData != null) {
                try {
                    if (useBiddingExecutor && isClientBidding()) {
                        // The cpm is cast to int, so a value of 12.9 is sent as 12; the runnable
                        // reads nativeAdData again when it runs.
                        BiddingExecutor.post(new Runnable() {
                            @Override
                            public void run() {
                                nativeAdData.sendWinNotification((int) getCpm());
                            }
                        });
                    } else {
                        nativeAdData.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (type == 8144) {
            // loss notification
            Map<String, Object> extra = valueSet.objectValue(8006, Map.class);
            // A loss notice is sent only when the extra map from key 8006 is present and its
            // "bidding_lose_reason" is a BiddingLossReason; MediationUtils maps that reason to an
            // int. Other values send nothing, and exceptions are swallowed.
            if (extra != null && nativeAdData != null) {
                try {
                    Object object = extra.get("bidding_lose_reason");
                    if (object instanceof MediationConstant.BiddingLossReason) {
                        int reason = MediationUtils.mapBiddingLossReason((MediationConstant.BiddingLossReason) object);
                        if (useBiddingExecutor && isClientBidding()) {
                            BiddingExecutor.post(new Runnable() {
                                @Override
                                public void run() {
                                    nativeAdData.sendLossNotification(0, reason, null);
                                }
                            });
                        } else {
                            nativeAdData.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (type == 8147) {
            // request id
            return (T) getRequestId();
        } else if (type == 8194) {
            // negative feedback
            if (useBiddingExecutor && isClientBidding()) {
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (nativeAdData != null) {
                            nativeAdData.negativeFeedback();
                        }
                    }
                });
            } else {
                if (nativeAdData != null) {
                    nativeAdData.negativeFeedback();
                }
            }
        } else if (type == 8159) {
            // bind views
            final Activity activity = valueSet.objectValue(20033, Activity.class);
            // All inputs are read from the value set on the caller's thread, so the executor
            // runnable only captures these finals and never touches valueSet itself.
            final ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            final List<View> views = valueSet.objectValue(8068, List.class);
            final List<View> clickViews = valueSet.objectValue(8069, List.class);
            final List<View> creativeViews = valueSet.objectValue(8070, List.class);
            final Bridge valueSetBridge = valueSet.objectValue(8071, Bridge.class);
            if (useBiddingExecutor && isClientBidding()) {
                BiddingExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The view binder is created on the thread that binds, from the bridge
                        // read above.
                        bindViews(
                                activity, container, views, clickViews, creativeViews,
                                MediationUtils.createViewBinder(valueSetBridge)
                        );
                    }
                });
            } else {
                bindViews(
                        activity, container, views, clickViews, creativeViews,
                        MediationUtils.createViewBinder(valueSetBridge)
                );
            }
        }
        // Only the three return-early branches above skip this line.
        return MediationValueUtil.checkClassType(cls);
    }
}
