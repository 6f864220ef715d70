// Stand-in for the Pangle/GroMore ad SDK's mediation state of a loaded full-screen ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {
    private final String slotId;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    /** A loaded ad can be shown once, and not after destroy. */
    public boolean isReady() {
        return !shown && !destroyed;
    }

    /** Called by the stand-in's ads when they go on screen. */
    public void markShown() {
        shown = true;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The price of the ad on screen; null before it is shown. */
    public MediationAdEcpmInfo getShowEcpm() {
        // The ecpm info always names "pangle" and the price "0". The SDK reports the network that
        // actually showed the ad, with that network's own eCPM.
        return shown ? new MediationAdEcpmInfo("pangle", slotId, "0") : null;
    }
}
