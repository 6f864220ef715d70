// Stand-in for the GroMore mediation SDK's value helper.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The answer to a command that has no value to give: none, of any class. */
    public static <T> T checkClassType(Class<T> cls) {
        return null;
    }
}
