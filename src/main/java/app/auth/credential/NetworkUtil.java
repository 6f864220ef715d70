/*
 * Classifies the active connection from ConnectivityManager into the NET_TYPE_* codes and reports
 * whether any network is connected or connecting. Both methods go through the application context
 * and treat a missing manager or no active network as no network.
 */
package app.auth.credential;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/*NetworkUtil.getNetworkType(Context context)
        net.type.cmwap和net.type.cmnet
        判断网络状态的方法*/
public class NetworkUtil {
    /**cmnet*/
    public static final int NET_TYPE_CMNET = 3;
    /**cmwap*/
    public static final int NET_TYPE_MOBILE = 2;
    /**wifi*/
    public static final int NET_TYPE_WIFI = 1;
    /**
     * 获取当前网络连接类型
     * @param context
     * @return  0无网络  1代表wifi   2代表net.type.cmwap   3代表net.type.cmnet
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        // Stays null if the service is missing, which the next check maps to 0.
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        if (networkInfo == null) {
            return 0;
        }
        int nType = 0;

        // Example: a mobile network whose extra info is "CMNET" lowercases to "cmnet" and gives 3;
        // any other non-empty extra info gives 2; a mobile network with empty extra info, or a
        // type other than mobile or Wi-Fi, keeps 0.
        int netType = networkInfo.getType();
        if (netType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    nType = NET_TYPE_CMNET;
                } else {
                    nType = NET_TYPE_MOBILE;
                }
            }
        } else if (netType == ConnectivityManager.TYPE_WIFI) {
            nType = NET_TYPE_WIFI;
        }
        return nType;
    }

    /**
     * 网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        // Counts a connection still being set up as available.
        return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
    }
}
