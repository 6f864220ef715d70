/*
 * Collects Wi-Fi identifiers. getDeviceMac tries three sources in turn: the sysfs address read by
 * a shell command, the network interface named by the wifi.interface property, and
 * MacAddressHelper. It returns the first non-empty result, or an empty string. getConnectedBssid
 * returns the current BSSID only when it also appears in the latest scan results.
 */
package app.network.mac;

import app.device.info.check.ShellCommand;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class WifiUtils {
    public static String getConnectedBssid(Application app) {
        //获取系统的wifi管理服务
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        String bssid = null;

        if (wifiManager != null) {
            //获取扫描的wifi热点列表
            List<ScanResult> scanResultList = wifiManager.getScanResults();
            //获取当前wifi信息
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // 扫描结果和连接信息均可用时
            if (scanResultList != null && wifiInfo != null) {
                for (int i = 0; i < scanResultList.size(); i++) {
                    ScanResult scanResult = scanResultList.get(i);
                    // With no match, or an empty current BSSID, bssid stays null; duplicate
                    // matches all carry the same value.
                    if (!TextUtils.isEmpty(wifiInfo.getBSSID()) && wifiInfo.getBSSID().equals(scanResult.BSSID)) {
                        bssid = scanResult.BSSID;
                    }
                }
            }
        }
        return bssid;
    }
    //获取MAC地址
    public static String getDeviceMac(Context context) {
        // 根据文件系统获取MAC地址
        String macAddress = getMacFromSysfs();
        if (!TextUtils.isEmpty(macAddress)) {//获取成功
            return macAddress;
        }
        //根据网络接口获取Mac地址
        macAddress = getMacFromInterfaces(context);
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        // 根据WIFI接口获取MAC地址
        macAddress = MacAddressHelper.getMacAddress(context);
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        return "";
    }
    //根据网络接口获取MAC地址
    public static String getMacFromInterfaces(Context context) {
        Enumeration<NetworkInterface> interfaces= null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        while (interfaces != null && interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            byte[] macBytes = new byte[0];
            try {
                macBytes = networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            // Only the interface whose display name equals the wifi.interface property is used; if
            // the property cannot be read it is null, no name matches, and the method returns "".
            if(networkInterface.getDisplayName().equals(getSystemProperty(context,"wifi.interface")) && macBytes!=null && macBytes.length != 0){
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon, so bytes 0x0A and
                    // 0x1B build "0A:1B:", and the trailing colon is then removed.
                    mac.append(String.format("%02X:", b));
                }
                if(mac.length() > 0){
                    mac.deleteCharAt(mac.length() -1);
                }
                return mac.toString();
            }
        }
        return "";
    }

    //获取系统属性的值
    public static String getSystemProperty(Context context, String key){
        String ret;
        try{
            Class<?> c = context.getClassLoader().loadClass("android.os.SystemProperties");
            // native_get is reached only by reflection, and any failure, such as the method being
            // absent, yields null instead of an exception.
            Method method = c.getDeclaredMethod("native_get",String.class);
            Object[] params = {key};
            method.setAccessible(true);
            ret = (String) method.invoke(c,params);
        }catch (Exception e){
            ret = null;
        }
        return ret;
    }

    public static String getMacFromSysfs() {
        // Reads only the wlan0 interface and returns the shell output text as it is.
        ShellCommand.ShellResult shellResult = ShellCommand.execute("cat /sys/class/net/wlan0/address", false);
        return shellResult.output;
    }


}
