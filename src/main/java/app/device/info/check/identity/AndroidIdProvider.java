/*
 * Reads the ANDROID_ID entry of secure settings through the context's content resolver; no
 * permission is needed to read it.
 */
package app.device.info.check.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class AndroidIdProvider {

    /**
     * Settings.Secure.ANDROID_ID; null when the device has none.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
