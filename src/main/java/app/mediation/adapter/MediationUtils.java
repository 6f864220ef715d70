/*
 * Stateless static helpers between the adapter and the mediation SDK. They translate bidding loss
 * reasons into int codes, rebuild a MediationViewBinder from a Bridge, read and compare the
 * integrated SDK version, and read flags from an ad slot value set. isVersionAtLeast calls
 * getSdkVersion on every check, so the fallback version also decides comparisons whenever the
 * status call fails.
 */
package app.mediation.adapter;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

/**
 * 工具类
 */
public class MediationUtils {


    public static int mapBiddingLossReason(MediationConstant.BiddingLossReason biddingReason) {
        // 10001 is returned for null and for any reason without a case below; testing null first
        // keeps the switch from dereferencing it.
        int lossReason = 10001;
        if (biddingReason == null) {
            return lossReason;
        }
        try {
            // Only three reasons get their own code; for example, TIME_OUT gives 101.
            switch (biddingReason) {
                case LOW_PRICE:
                    lossReason = 1;
                    break;
                case NO_AD:
                    lossReason = 2;
                    break;
                case TIME_OUT:
                    lossReason = 101;
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return lossReason;
    }


    /**
     * 构建 MediationViewBinder
     */
    public static MediationViewBinder createViewBinder(Bridge apiBridge) {
        // The reversal wrapper reads each id from the bridge, and each getter feeds the matching
        // builder call; the description id comes from getDecriptionTextId and the media view id
        // goes to mediaViewIdId.
        MApiIMediationViewBinderReversal mediationViewBinderReversal =
                new MApiIMediationViewBinderReversal(apiBridge);
        return new MediationViewBinder.Builder(mediationViewBinderReversal.getLayoutId())
                .callToActionId(mediationViewBinderReversal.getCallToActionId())
                .addExtras(mediationViewBinderReversal.getExtras())
                .descriptionTextId(mediationViewBinderReversal.getDecriptionTextId())
                .groupImage1Id(mediationViewBinderReversal.getGroupImage1Id())
                .groupImage2Id(mediationViewBinderReversal.getGroupImage2Id())
                .groupImage3Id(mediationViewBinderReversal.getGroupImage3Id())
                .iconImageId(mediationViewBinderReversal.getIconImageId())
                .mainImageId(mediationViewBinderReversal.getMainImageId())
                .mediaViewIdId(mediationViewBinderReversal.getMediaViewId())
                .logoLayoutId(mediationViewBinderReversal.getLogoLayoutId())
                .shakeViewContainerId(mediationViewBinderReversal.getShakeViewContainerId())
                .titleId(mediationViewBinderReversal.getTitleId())
                .sourceId(mediationViewBinderReversal.getSourceId())
                .build();
    }

    public static String getSdkVersion() {
        String version;
        try {
            // Any Throwable from the status call, errors included, yields the fallback 0.0.
            version = SDKStatus.getIntegrationSDKVersion();
        } catch (Throwable e) {
            version = "0.0";
        }
        return version;
    }


    public static void configureInit(MediationInitConfig initConfig) {
    }

    /**
     * Returns false if either version is null or empty; otherwise the dotted parts compare as
     * numbers, a missing part counting as 0, so 4.10 is after 4.9.
     */
    public static boolean isVersionAtLeast(String targetVersion) {
        // For example, current 4.9 against target 4.10: part 0 ties at 4, then 9 is below 10, so
        // the result is false.
        String currentVersion = getSdkVersion();
        if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(targetVersion)) {
            String[] current = currentVersion.split("\\.");
            String[] target = targetVersion.split("\\.");
            // The loop runs over the longer array and pads the shorter one with 0, so 4.1 against
            // 4.1.0 ends equal and returns true.
            for (int i = 0; i < Math.max(current.length, target.length); i++) {
                // Integer.parseInt throws NumberFormatException on a non-numeric part, and this
                // method does not catch it.
                int currentPart = i < current.length ? Integer.parseInt(current[i]) : 0;
                int targetPart = i < target.length ? Integer.parseInt(target[i]) : 0;
                if (currentPart != targetPart) {
                    return currentPart > targetPart;
                }
            }
            // Every part matched, so the current version meets the target.
            return true;
        }
        return false;
    }

    /**
     * 读取 banner 是否自动高度的参数
     */
    public static boolean getBannerAutoHeight(MediationAdSlotValueSet mediationAdSlotValueSet) {
        // Stays false when params is null, the key is absent, or its value is not a Boolean.
        boolean isAutoHeight = false;
        Map<String,
                Object> param = mediationAdSlotValueSet.getParams();
        if (param == null) {
            return false;
        }
        Object obj = param.get("banner_native_exp_auto_height");
        try {
            if (obj instanceof Boolean) {
                isAutoHeight = (boolean) obj;
            }
        } catch (Throwable throwable) {
        }
        return isAutoHeight;
    }



    /**
     * 是否是动态适配器
     */
    public static boolean isDynamicAdapter(MediationAdSlotValueSet valueSet) {
        boolean isDynamicAdapter = false;
        // Only an Integer equal to 1 under dynamic_adapter_type counts; a null extra map, a
        // missing key, another type or another value all give false.
        if (valueSet.getExtraObject() != null) {
            Object dynamicAdapter = valueSet.getExtraObject().get("dynamic_adapter_type");
            if (dynamicAdapter instanceof Integer && (int) dynamicAdapter == 1) {
                isDynamicAdapter = true;
            }
        }
        return isDynamicAdapter;
    }

}
