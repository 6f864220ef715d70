/*
 * Every PackageInfo lookup goes through one private helper. That helper catches any exception from
 * the PackageManager, writes it as a debug line and yields null, so callers get defaults instead
 * of exceptions. The app-only variants pass context.getPackageName() to the same methods, and
 * installation is judged by whether a PackageInfo came back. Meta-data flags are read by a
 * separate lookup with GET_META_DATA, while push support is asked of PushService.
 */
package mcs.push.client.utils;

import mcs.push.client.PushService;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package facts read from the PackageManager. Unknown packages give "", 0 or false.
 */
public class AppInfoUtil {

    /**
     * Flags 0 requests only the basic PackageInfo.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            DebugLog.debug("getPackageInfo " + packageName + ": " + e.getMessage());
            return null;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        // A package whose manifest has no versionName also gives "", so "" alone does not show the
        // package is missing. isPackageInstalled answers that question.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static boolean getBooleanMetaData(Context context, String packageName, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // A missing bundle, a missing key, or a value that is not a boolean all read as false.
            return info.metaData != null && info.metaData.getBoolean(key, false);
        } catch (Exception e) {
            DebugLog.debug("getBooleanMetaData " + packageName + ": " + e.getMessage());
            return false;
        }
    }

    /**
     * Whether this device has a push service the client can use.
     */
    public static boolean isSdkSupported(Context context) {
        // The answer comes from the PushService instance, not from the PackageManager lookups
        // above.
        return PushService.getInstance().isSupportPush(context);
    }

    /**
     * Only hidden names are built here, and those are left hidden: the result is always empty.
     */
    public static String intsToString(int[] codePoints) {
        return "";
    }
}
