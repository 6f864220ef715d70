// Stand-in for the WeChat OpenSDK logger, with the member AppUtils calls.
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
