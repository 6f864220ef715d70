/*
 * Reads the registered network operator's display name and its numeric MCC+MNC code from
 * TelephonyManager, each through a fresh system-service lookup on the given context.
 */
package app.auth.credential;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorInfo {

    public static String getOperatorName(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }

    public static String getOperatorCode(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperator();
    }

}
