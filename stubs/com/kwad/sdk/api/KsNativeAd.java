// Stand-in for the Kuaishou ad SDK's native (self-rendered) ad: a placeholder titled 广告.
package com.kwad.sdk.api;

public final class KsNativeAd {
    KsNativeAd() {
    }

    public String getAppName() {
        return "广告";
    }

    public String getAdDescription() {
        return "";
    }

    public String getActionDescription() {
        return "";
    }

    /** Not a bidding ad: no price. */
    public int getECPM() {
        return 0;
    }
}
