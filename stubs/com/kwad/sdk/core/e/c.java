// Stand-in for the Kuaishou ad SDK's internal logger (obfuscated name), with the member AppUtils calls.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
