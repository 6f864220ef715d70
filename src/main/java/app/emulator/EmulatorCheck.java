/*
 * Gathers signals for judging whether the app runs in an emulator: system properties read through
 * PropertiesGet, the CPU ABI, the text of /proc/cpuinfo from a shell command, and identifiers from
 * the identity and Wi-Fi helpers. isEmulator joins four of these checks with a short-circuiting
 * OR, so one hit is enough and the later checks are skipped. The other methods are independent
 * helpers that return raw values or single checks, and they keep no state.
 */
package app.emulator;

import app.device.info.check.identity.AndroidIdProvider;
import app.device.info.check.identity.DeviceIdProvider;
import app.device.info.check.ProcessorInfo;
import app.device.info.check.ShellCommand;
import app.network.mac.WifiUtils;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.snail.antifake.jni.PropertiesGet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * 模拟器检测
 */
public class EmulatorCheck {
    public static boolean isEmulator(Context context) {
        // The checks run from a single property lookup, through property scans and the ABI, to the
        // cpuinfo shell command last; the qemud socket, tty drivers and isSuspiciousDevice do not
        // affect this result.
        return isQemuEnabled(context) || hasEmulatorBuildProps(context) || isX86Cpu() || isIntelOrAmdCpu();
    }

    //判断是否拥有指定权限
    public static boolean checkPermissionAllowed(Context context, String permission) {
            // Starts as granted, so below API 23 the method returns true without checking
            // anything.
            boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PackageInfo packageInfo =
                        context
                                .getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                // Apps whose target SDK is 23 or higher use the platform check, and older targets
                // go through the androidx PermissionChecker.
                if (packageInfo.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                    granted =
                            context.checkSelfPermission(
                                    permission)
                                    == PackageManager
                                    .PERMISSION_GRANTED;
                } else {
                    granted =
                            PermissionChecker.checkSelfPermission(
                                    context,
                                    permission)
                                    == PackageManager
                                    .PERMISSION_GRANTED;
                }
            } catch (Exception exception) {
                // 获取失败时按已授权处理
            }
        }
        return granted;
    }

    //获取cpu信息
    public static String getCpuInfo() {
        ShellCommand.ShellResult shellResult = ShellCommand.execute("cat /proc/cpuinfo", false);
        // A null shell result gives an empty string rather than null, so callers can test it with
        // isEmpty.
        return shellResult == null ? "" : shellResult.output;
    }

    //获取qemu规则，qemu==1 模拟  ==0 真机
    public static String getQemuProperty() {
        return PropertiesGet.getString("ro.kernel.qemu");
    }

    public static boolean hasQemuSocket() {
        return AppUtils.fileExists("/dev/socket/qemud");
    }
    //获取设备ID
    public static String getHardwareId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }
    //获取Android ID
    public static String getAndroidId(Context context) {
        return AndroidIdProvider.getAndroidId(context);
    }
     //获取MAC地址
    public static String getDeviceMac(Context context) {
        return WifiUtils.getDeviceMac(context);
    }
    //获取tty驱动信息
    public static String getTtyDrivers() {
        // An empty string is returned when the file is missing or unreadable, so absent and empty
        // content look the same.
        String tty = "";
        final File ttyDrivers = new File("/proc/tty/drivers");
        final StringBuilder ttyBuilder = new StringBuilder();
        if (ttyDrivers.exists()&&ttyDrivers.canRead()) {
            try {
                char[] chars = new char[1024];
                FileInputStream inputStream = new FileInputStream(ttyDrivers);
                Reader reader = new InputStreamReader(inputStream,"UTF-8");
                int number = 0;
                // Loops until read returns -1 at end of stream, appending only the count actually
                // read each time; if a read throws, the text gathered so far is still returned.
                while ((number = reader.read(chars, 0 , 1024)) >= 0) {
                    ttyBuilder.append(chars, 0, number);
                }
                reader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            tty = ttyBuilder.toString();
        }
         return tty;
    }
    public static boolean hasQemuSocketFallback() {
        return AppUtils.fileExists("/dev/socket/qemud");
    }

     public static boolean isX86Cpu() {
        String cpuAbi = ProcessorInfo.getCpuAbi();
        // Any ABI containing "x86" matches, so both x86 and x86_64 count, while an empty or null
        // ABI gives false.
        return !TextUtils.isEmpty(cpuAbi) && cpuAbi.contains("x86");
    }

     public static boolean isIntelOrAmdCpu() {
        boolean result;
         ShellCommand.ShellResult shellResult = ShellCommand.execute("cat /proc/cpuinfo", false);
         String detail =  shellResult == null ? "" : shellResult.output;
        // Lower-casing lets "GenuineIntel" or "AuthenticAMD" match; the substring may occur
        // anywhere in the cpuinfo text.
        result = !TextUtils.isEmpty(detail)
                && (detail.toLowerCase().contains("intel")
                || detail.toLowerCase().contains("amd"));
        return result;
    }
     public static boolean hasEmulatorBuildProps(Context context) {

        // Each property is read twice, once for the empty check and once for the match, and the
        // first hit returns true. Example: a model of "Android SDK built for x86" lower-cases to
        // contain "sdk", so the method returns before the manufacturer is read.
        if (!TextUtils.isEmpty(PropertiesGet.getString("ro.product.model")) &&
                PropertiesGet.getString("ro.product.model")
                        .toLowerCase().contains("sdk")) {
            return true;
        }

        if (!TextUtils.isEmpty(PropertiesGet.getString("ro.product.manufacturer")) &&
                PropertiesGet.getString("ro.product.manufacturer")
                        .toLowerCase().contains("unknown")) {
            return true;
        }

        return !TextUtils.isEmpty(PropertiesGet.getString("ro.product.device")) &&
                PropertiesGet.getString("ro.product.device")
                        .toLowerCase().contains("generic");

    }


    @SuppressLint("MissingPermission")
    public static boolean isSuspiciousDevice(Context context) {
        // imei stays null when the telephony service is missing or the call throws, for example
        // without permission, and a null imei makes the result false.
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception ignored) {}
        String mac = WifiUtils.getDeviceMac(context);
        String androidId = AndroidIdProvider.getAndroidId(context);

        // True only when an IMEI is present while both the MAC and the Android ID are empty.
        return !TextUtils.isEmpty(imei) && TextUtils.isEmpty(mac)
                && TextUtils.isEmpty(androidId);
    }

    public static boolean isQemuEnabled(Context context) {
        // Putting the literal first keeps a null property from throwing, and any value other than
        // "1" gives false.
        return "1".equals(PropertiesGet.getString("ro.kernel.qemu"));
    }

    public interface Callback2 {
        void onResult(boolean isEmulator);
        void onComplete();
    }
}
