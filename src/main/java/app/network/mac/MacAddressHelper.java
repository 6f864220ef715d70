/*
 * Looks up the Wi-Fi MAC address in two stages. getMacAddress first tries getMacViaService, which
 * reflects into WifiManager's mService object and WifiInfo's mMacAddress field, then falls back to
 * getWifiMacAddress, which uses the public WifiInfo API. Both stages swallow every exception and
 * return null on failure. Both may briefly switch Wi-Fi on and back off when it is disabled.
 */
package app.network.mac;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MacAddressHelper {

    public static String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(final Context context) {
        //通过反射WifiManager服务获取mac地址
        String macAddress = getMacViaService(context);

        // The reflective result is kept only if it is non-empty and DEFAULT_MAC does not end with
        // it, so "02:00:00:00:00:00" itself is rejected and the public API is tried.
        if (!TextUtils.isEmpty(macAddress) && !DEFAULT_MAC.endsWith(macAddress)) {
            return macAddress;
        }
        //通过系统API获取mac地址
        macAddress = getWifiMacAddress(context);

        return macAddress;
    }

    @SuppressLint("MissingPermission")
    public static String getWifiMacAddress(Context context) {
        String macAddress = null;
        try {

            WifiInfo info = null;

            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                info = wifi.getConnectionInfo();

            }

            if (info != null) {
                macAddress = info.getMacAddress();
            }

            if (!TextUtils.isEmpty(macAddress)) {
                return macAddress;
            }

            if (wifi != null) {
                // Wi-Fi is switched on and back off only when it is disabled, which leaves the
                // final state as it was, and the connection info is then read a second time.
                if (!wifi.isWifiEnabled()) {
                    wifi.setWifiEnabled(true);
                    wifi.setWifiEnabled(false);
                }
            }

            if (wifi != null) {
                info = wifi.getConnectionInfo();
            }

            if (info != null) {
                macAddress = info.getMacAddress();
            }
            return macAddress;
        } catch (Exception ignored) {

        }
        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String getMacViaService(Context context) {
        String macAddress = null;
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Field field = manager.getClass().getDeclaredField("mService");
            field.setAccessible(true);
            Object iWifiManager = field.get(manager);
            Method method = iWifiManager.getClass().getDeclaredMethod("getConnectionInfo");
            method.setAccessible(true);
            WifiInfo wifiInfo = (WifiInfo) method.invoke(iWifiManager);
            // The toggle and second call happen only when the first call returned no info and
            // Wi-Fi is off.
            if (wifiInfo == null && !manager.isWifiEnabled()) {
                manager.setWifiEnabled(true);
                manager.setWifiEnabled(false);
                wifiInfo = (WifiInfo) method.invoke(iWifiManager);
            }
            // 读取字段失败时改用公开API
            try {
                Field mac = wifiInfo.getClass().getDeclaredField("mMacAddress");
                mac.setAccessible(true);
                macAddress = (String) mac.get(wifiInfo);
                if (!TextUtils.isEmpty(macAddress)) {
                    return macAddress;
                }
            } catch (Exception ignored) {
            }
            // Reached when reading mMacAddress throws or gives an empty value; if wifiInfo is
            // null, macAddress keeps its earlier value.
            if (wifiInfo != null) {
                macAddress = wifiInfo.getMacAddress();
            }
        } catch (Exception ignored) {
        }
        return macAddress;
    }

}
