/*
 * Writes a single debug line with the SDK version, the app's package name, and whether the push
 * service package was found. DebugLog drops the line unless debugging is on.
 */
package mcs.push.client.init;

import mcs.push.client.PushService;
import mcs.push.client.utils.DebugLog;

import android.content.Context;

/**
 * Runs when the app turns the client's debug log on or off; the service was resolved just before.
 */
public class SdkInitializer {
    public void init(Context context) {
        DebugLog.debug("push sdk " + PushService.getSdkVersion() + " for " + context.getPackageName()
                + ", service " + PushService.mcsPackageName + " found " + PushService.mcsPackageFound);
    }
}
