// Stand-in for the Baidu ad SDK's permission settings (the placeholder ads read no device id).
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }
}
