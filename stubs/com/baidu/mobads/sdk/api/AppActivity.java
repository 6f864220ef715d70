// Stand-in for the Baidu ad SDK's landing page settings (the placeholder feed opens no landing page).
package com.baidu.mobads.sdk.api;

public final class AppActivity {
    private AppActivity() {
    }

    public static void canLpShowWhenLocked(boolean show) {
    }
}
