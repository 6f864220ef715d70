// Stand-in for the GroMore mediation SDK's ad request as an adapter receives it.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlotValueSet {
    public String adnId;
    public int adCount = 1;
    public boolean express;
    public int width;
    public float expressWidth;
    public int gdtMinVideoDuration;
    public int gdtMaxVideoDuration;
    public Object gdtVideoOption;
    public Object gdtNativeLogoParams;
    public final Map<String, Object> params = new HashMap<>();
    public final Map<String, Object> extraObject = new HashMap<>();

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isExpress() {
        return express;
    }

    public int getWidth() {
        return width;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public int getGdtMinVideoDuration() {
        return gdtMinVideoDuration;
    }

    public int getGdtMaxVideoDuration() {
        return gdtMaxVideoDuration;
    }

    public Object getGdtVideoOption() {
        return gdtVideoOption;
    }

    public Object getGdtNativeLogoParams() {
        return gdtNativeLogoParams;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
