// Stand-in for the GDT ad SDK's version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    /**
     * A fixed string here, while the SDK reports the version of itself that was built in.
     */
    public static String getIntegrationSDKVersion() {
        return "4.0";
    }
}
