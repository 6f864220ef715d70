// Stand-in for the Umeng common SDK: records each call in the log, sends nothing.
package com.umeng.commonsdk;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + appKey + " " + channel + " " + deviceType);
    }

    /**
     * No device-identifier service is here, so the OAID comes back empty.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        Log.i(TAG, "getOaid");
        listener.onGetOaid("");
    }
}
