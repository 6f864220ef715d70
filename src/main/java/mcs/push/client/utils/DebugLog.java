/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into the text "null"
 * rather than handing null to Log.
 */
package mcs.push.client.utils;

import android.util.Log;

/**
 * Log of the push client. Debug lines are written only after setDebug(true); warnings and errors
 * always.
 */
public class DebugLog {
    public static final String TAG = "mcssdk";
    public static boolean debug = false;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        // The flag is read on every call, so a change made through setDebug or the public field
        // applies from the next line on.
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
