// Stand-in for play-services-ads' internal logger (obfuscated name), with the member AppUtils calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzbae {
    public static void zzc(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
