// Stand-in for the Pangle/GroMore ad SDK's rewarded video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd extends PlaceholderAd.FullScreen {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Watching to the end, here a tap on the ad, earns the reward before the ad closes. */
    public void showRewardVideoAd(Activity activity) {
        show(activity, () -> listener.onAdShow(), () -> listener.onRewardArrived(true, 0, new Bundle()),
                () -> listener.onAdClose());
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onAdClose();
    }
}
