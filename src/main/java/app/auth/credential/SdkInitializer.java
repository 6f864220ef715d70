package app.auth.credential;

import app.config.GlobalConfig;
import app.push.PushHelper;
import app.auth.credential.report.ResponseCallback;
import com.mellera.wanning.sdk.SdkBootstrap;
import com.mellera.wanning.utils.AdManager;
import com.mellera.wanning.utils.AdSdkHelper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.util.TTAdManagerHolder;
import com.umeng.commonsdk.utils.UMUtils;
import com.mellera.wanning.App;

import java.util.Timer;
import java.util.TimerTask;

public class SdkInitializer {

    public static Timer installTimer;
    public static Context appContext;


    public static String logTag = "TMediationSDK_DEMO_";

    public static void initSdks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        GlobalConfig.pushToken = AdManager.INSTANCE.getPushToken(App.application);
        GlobalConfig.sdkKey = AdSdkHelper.getRiskInfo(App.application);

        SettingsStore.setIsFirstTime(false);
        ResponseCallback.reportFirstOpen();
        initSdksAsync();
        TTAdManagerHolder.init(App.application);
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        SdkBootstrap.INSTANCE.start(App.application);
        AdManager.INSTANCE.initAfterAgreement(App.application);
    }

    public static void initSdksAsync() {
        if (UMUtils.isMainProgress(App.application)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.initialize(App.application);
                }
            }).start();
        } else {
            PushHelper.initialize(App.application);
        }
    }
    /**
     * Checks if installation was at least one hour ago
     */

    public static boolean isInstallOverHour() {
        long installTime = PrefsStore.getInstance().getLong(PrefsStore.INSTALL_TIME_KEY);
        long currentTime = System.currentTimeMillis();
        Log.d(logTag, "TimerInitSDK: install passed  :" + (currentTime - installTime) / 1000 + " s");
        if (currentTime - installTime >= 60 * 60 * 1000) {
            Log.d(logTag, "isInstallAfterHour: yes");
            return true;
        }
        return false;
    }

    /**
     * Starts timer to check for 1 hour after install
     */
    public static void startInstallTimer(Context context) {
        appContext = context;
        if (installTimer == null) {
            installTimer = new Timer();
            installTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isInstallOverHour()) {
                        stopInstallTimer();
                        initSdks();
                    }
                }
            }, 0, 5 * 1000);
        }
    }

    public static void stopInstallTimer() {
        if (installTimer != null) {
            installTimer.cancel();
            installTimer.purge();
            installTimer = null;
        }
    }
}
