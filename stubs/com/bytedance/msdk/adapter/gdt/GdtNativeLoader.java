// Stand-in for the GroMore SDK's loader of a GDT native adapter.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public class GdtNativeLoader extends MediationAdLoaderImpl {
    public GdtNativeLoader(String adnId, Callback callback) {
        super(adnId, callback);
    }
}
