// Stand-in for the Pangle/GroMore ad SDK's close ("dislike") callback of a feed ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {
    private TTAdDislike() {
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }
}
