// Stand-in for the GroMore SDK's loader of a Kuaishou native adapter.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public class KsNativeLoader extends MediationAdLoaderImpl {
    public KsNativeLoader(String adnId, Callback callback) {
        super(adnId, callback);
    }
}
