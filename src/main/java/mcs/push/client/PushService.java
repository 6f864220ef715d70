/*
 * Client-side entry point that turns app requests into numbered commands for a separate push
 * service package. Most public calls check that a context is present, and often a register ID as
 * well, then count the command code against a per-code rate limit in commandLimits. A command that
 * passes is sent by starting the service with an explicit Intent from buildIntent; the
 * notification-permission request instead binds to the service and sends the same extras as a
 * Bundle. The target package and action are resolved once per process into static fields,
 * preferring a package that passes a system-app check. A context must come from register,
 * registerApp, enableDebug or initAppContext first, and setRegisterId must be called before the
 * commands gated by isReadyToSend are sent.
 */
package mcs.push.client;

import app.util.AppUtils;
import mcs.push.client.codec.Base64Util;
import mcs.push.client.init.SdkInitializer;
import mcs.push.client.parser.AppMessageHandler;
import mcs.push.client.parser.DeviceMessageHandler;
import mcs.push.client.parser.MessageHandler;
import mcs.push.client.processor.MessageProcessor;
import app.push.message.RevokeMessageHandler;
import app.push.message.ServiceHandler;
import mcs.push.client.utils.AppInfoUtil;
import mcs.push.client.utils.DebugLog;
import mcs.push.client.utils.EventReporter;
import push.callback.CodeCallback;
import push.callback.PushCallback;
import push.callback.ResultCallback;
import push.constant.PushStatConstants;
import app.push.message2.EventMessage;
import mcs.push.common.base.statistics.StatisticsReporter;
import mcs.service.ipc.remote.ServiceStubProxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-instance registration state (context, credentials, register ID, callbacks) lives in fields,
 * while the package and action lookups are static and shared by the whole process.
 */
public class PushService implements PushClient {
    public static final String TAG = "PushService";
    public static final int ANDROID_T_SDK_INT = 32;
    public static final String ENCODED_ACTION = "Y29tLm1jcy5hY3Rpb24uUkVDRUlWRV9TREtfTUVTU0FHRQ==";
    public static final String KEY_TYPE = "type";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_EVENT_ID = "eventID";
    public static final int MIN_MCS_VERSION_CODE = 1019;
    public static final String KEY_TASK_ID = "taskID";
    public static final String KEY_APP_PACKAGE = "appPackage";
    public static final String KEY_MESSAGE_ID = "messageID";
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final String KEY_GLOBAL_ID = "globalID";
    public static final String KEY_VERSION_NAME = "versionName";
    public static final String KEY_SUPPORT_OPEN_PUSH = "supportOpenPush";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_PUSH_SDK_VERSION = "pushSdkVersion";
    public static final int PACKAGE_CHECK_MIN_SDK_INT = 24;
    public static final String KEY_MINI_PROGRAM_PKG = "miniProgramPkg";
    public static final int MAX_HOUR = 23;
    public static final int MAX_MINUTE = 59;
    /**
     * Length of a rate-limit window in milliseconds; a command's window restarts only once more
     * than this has passed since the window began.
     */
    public static final int COMMAND_INTERVAL_MILLIS = 1000;
    /**
     * Highest count still allowed in one window, so the third call inside the same window is the
     * first one refused.
     */
    public static final int MAX_COMMAND_COUNT = 2;
    /**
     * Character codes turned into a string by AppInfoUtil.intsToString; used as the target package
     * when no package passes the system check in getMcsPackageNameInner.
     */
    public static final int[] mcsPackageChars = {99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115};
    /**
     * Character codes of the action used when the package from mcsPackageChars is in effect.
     */
    public static final int[] defaultActionChars = {99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 109, 99, 115, 115, 100, 107, 46, 97, 99, 116, 105, 111, 110, 46, 82, 69, 67, 69, 73, 86, 69, 95, 83, 68, 75, 95, 77, 69, 83, 83, 65, 71, 69};
    /**
     * Character codes of the preferred package name, accepted by getMcsPackageNameInner only after
     * its system-app or system-uid check.
     */
    public static final int[] systemPackageChars = {99, 111, 109, 46, 104, 101, 121, 116, 97, 112, 46, 109, 99, 115};
    /**
     * Cached target package for the whole process, filled on the first lookup by getMcsPackageName
     * or initAppContext and not reset afterwards; mcsPackageFound records whether it came from the
     * system check (true) or from mcsPackageChars (false), and getAction picks the action from
     * that flag.
     */
    public static String mcsPackageName = null;
    public static boolean mcsPackageFound = false;
    /**
     * Counts constructions so that a second PushService in the same process makes the constructor
     * throw.
     */
    public static int instanceCount = 0;
    /**
     * Decoded action cache for getAction; an empty value means it has not been decoded yet.
     */
    public static String cachedAction = "";
    public Context appContext;
    /**
     * For each command code, the start time and call count of its current rate-limit window,
     * maintained by recordCommand and exposed by getCommandLimits.
     */
    public ConcurrentHashMap<Integer, PushSupport.AppLimitBean> commandLimits;
    public List<MessageHandler> messageHandlers;
    public ResultCallback registerCallback;
    public List<MessageProcessor> serviceListeners;
    public CodeCallback pushStateCallback;
    public String appId = null;
    public String appSecret = null;
    public PushCallback registerListener;
    /**
     * Null until setRegisterId is called; while null, isReadyToSend is false and the commands that
     * need registration are not sent.
     */
    public String registerId = null;
    /**
     * Makes registerWithExtras report the register statistic only on its first call that gets past
     * the context and SDK checks.
     */
    public boolean firstRegister = true;

    /**
     * Holds the single instance, created when getInstance first touches this class; Java runs
     * class initialization once, so this path constructs exactly one object.
     */
    public static class SingletonHolder {
        public static final PushService INSTANCE = new PushService(null);

        public static PushService getInstance() {
            return INSTANCE;
        }
    }

    public PushService() {
        this.serviceListeners = new ArrayList();
        this.messageHandlers = new ArrayList();
        this.commandLimits = new ConcurrentHashMap<>();
        // The class lock makes the check and the increment one step, so of two concurrent
        // constructions only one succeeds and the other throws before any handler is added.
        synchronized (PushService.class) {
            if (instanceCount > 0) {
                throw new RuntimeException("PushService can't create again!");
            }
            instanceCount++;
        }
        // Two message handlers and two service listeners are installed in this order, and code
        // reading getMessageHandlers or getServiceListeners sees them in that order.
        addMessageHandler(new DeviceMessageHandler());
        addMessageHandler(new AppMessageHandler());
        addServiceListener(new RevokeMessageHandler());
        addServiceListener(new ServiceHandler());
    }

    /**
     * The builder argument is ignored; this constructor only delegates, so it falls under the same
     * one-instance rule.
     */
    public PushService(PushServiceBuilder pushServiceBuilder) {
        this();
    }

    /**
     * Static accessor that the anonymous ServiceConnection in bindMcsService uses to reach the
     * application context when it unbinds.
     */
    public static Context extractContext(PushService pushService) {
        return pushService.appContext;
    }

    /**
     * Null handlers are dropped; the method is synchronized on this instance because the lists are
     * plain ArrayLists.
     */
    private synchronized void addMessageHandler(MessageHandler messageHandler) {
        if (messageHandler != null) {
            this.messageHandlers.add(messageHandler);
        }
    }

    private synchronized void addServiceListener(MessageProcessor messageProcessor) {
        if (messageProcessor != null) {
            this.serviceListeners.add(messageProcessor);
        }
    }

    /**
     * Counts one more call of the command type, keyed by type. The window start is moved only when
     * the count resets, so it is timed from the first call of the window, not the last. Example:
     * calls at 0, 400 and 900 ms give counts 1, 2 and 3; a call at 1200 ms is more than 1000 ms
     * after 0, so the count goes back to 1 and the window restarts at 1200.
     */
    private PushSupport.AppLimitBean recordCommand(int command) {
        PushSupport.AppLimitBean appLimitBean;
        String message;
        // An existing entry is changed in place, so the returned object is the same one stored in
        // the map and seen through getCommandLimits.
        if (this.commandLimits.containsKey(command)) {
            appLimitBean = this.commandLimits.get(command);
            if (isTimeToUpdate(appLimitBean)) {
                appLimitBean.setCount(1);
                appLimitBean.setLastTime(System.currentTimeMillis());
                message = "addCommandToMap : appLimitBean.setCount(1)";
            } else {
                appLimitBean.setCount(appLimitBean.getCount() + 1);
                message = "addCommandToMap :appLimitBean.getCount() + 1";
            }
            DebugLog.debug(message);
        } else {
            // First call for this code: the window starts now with count 1, which isCommandLimited
            // lets through.
            appLimitBean = new PushSupport.AppLimitBean(System.currentTimeMillis(), 1);
            this.commandLimits.put(command, appLimitBean);
            DebugLog.debug("addCommandToMap :appBean is null");
        }
        return appLimitBean;
    }

    public static PushService getInstance() {
        return SingletonHolder.getInstance();
    }

    private boolean isContextReady() {
        return this.appContext != null;
    }

    /**
     * True only when both a context and a register ID exist; with a context but no register ID,
     * the gated commands just log a warning or report -2.
     */
    private boolean isReadyToSend() {
        return isContextReady() && isRegistered();
    }

    private boolean isRegistered() {
        return this.registerId != null;
    }

    /**
     * True when strictly more than COMMAND_INTERVAL_MILLIS has passed since the window start; a
     * call exactly 1000 ms later still counts in the same window.
     */
    private boolean isTimeToUpdate(PushSupport.AppLimitBean appLimitBean) {
        long lastTime = appLimitBean.getLastTime();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("checkTimeNeedUpdate : lastedTime ");
        sb.append(lastTime);
        sb.append(" currentTime:");
        sb.append(currentTimeMillis);
        DebugLog.debug(sb.toString());
        return currentTimeMillis - lastTime > COMMAND_INTERVAL_MILLIS;
    }

    /**
     * Builds the explicit Intent for a command. The action and package come from the cached
     * lookup, type carries the command code, and extra carries a JSON string of this app's version
     * name and code merged with the caller's extras. The remaining extras carry params, this app's
     * package name, the credentials, the register ID and the SDK version. appContext must already
     * be set.
     */
    private Intent buildIntent(int command, String params, JSONObject extras) {
        Intent intent = new Intent();
        intent.setAction(getAction(this.appContext));
        intent.setPackage(getMcsPackageName(this.appContext));
        intent.putExtra(KEY_TYPE, command);
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt(KEY_VERSION_NAME, AppInfoUtil.getVersionName(this.appContext, this.appContext.getPackageName()));
            extraJson.putOpt(KEY_VERSION_CODE, AppInfoUtil.getVersionCode(this.appContext, this.appContext.getPackageName()));
            if (extras != null) {
                // Caller keys are copied after the version fields, so a caller key named
                // versionName or versionCode replaces the computed value.
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extraJson.putOpt(key, extras.get(key));
                }
            }
        } catch (Exception unused) {
        } finally {
            // Written in finally, so if reading the versions or the extras throws, whatever
            // reached extraJson before the failure is still sent; with null extras the JSON holds
            // only the two version fields.
            intent.putExtra(KEY_EXTRA, extraJson.toString());
        }
        intent.putExtra("params", params);
        intent.putExtra(KEY_APP_PACKAGE, this.appContext.getPackageName());
        intent.putExtra("appKey", this.appId);
        intent.putExtra("appSecret", this.appSecret);
        intent.putExtra("registerID", this.registerId);
        intent.putExtra("sdkVersion", getSdkVersion());
        return intent;
    }

    /**
     * Returns the preferred package name only on SDK level 24 and above, and only when that
     * package is installed and is a system app or shares the uid of the android package. Every
     * other case returns null, including a missing package or any thrown error, and the caller
     * then uses the name from mcsPackageChars.
     */
    private String getMcsPackageNameInner(Context context) {
        DebugLog.debug(TAG, "getMcsPackageNameInner -- ");
        String result = null;
        if (Build.VERSION.SDK_INT >= PACKAGE_CHECK_MIN_SDK_INT) {
            PackageManager packageManager = context.getPackageManager();
            try {
                try {
                    String packageName = AppInfoUtil.intsToString(systemPackageChars);
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    if (applicationInfo != null) {
                        // accepted only as a system app or when sharing the system uid
                        boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                        // PackageManager.getPackageUid(String, int) exists from API 24, which
                        // matches the SDK gate around this whole check.
                        boolean hasSystemUid = packageManager.getPackageUid(packageName, 0) == packageManager.getPackageUid("android", 0);
                        if (isSystemApp || hasSystemUid) {
                            result = packageName;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    DebugLog.warn(TAG, "NameNotFoundException in get mcs package name:" + e.getMessage());
                }
            } catch (Exception e) {
                DebugLog.warn(TAG, "Error in get mcs package name:" + e.getMessage());
            } catch (Throwable unused) {
            }
        }
        return result;
    }

    public static int getSdkVersionCode() {
        return 3400;
    }

    /**
     * Sent as the sdkVersion extra in every command Intent built by buildIntent.
     */
    public static String getSdkVersion() {
        return "3.4.0";
    }

    /**
     * Sets appContext if it is still unset, then reports support only when the target package is
     * installed, its version code is at least 1019 and it declares a true supportOpenPush
     * meta-data flag; if any of the three fails the result is false.
     */
    private boolean isSupportPushInner(Context context) {
        if (this.appContext == null) {
            this.appContext = context.getApplicationContext();
        }
        String packageName = getMcsPackageName(this.appContext);
        boolean supported = AppInfoUtil.isPackageInstalled(this.appContext, packageName) && AppInfoUtil.getVersionCode(this.appContext, packageName) >= MIN_MCS_VERSION_CODE && AppInfoUtil.getBooleanMetaData(this.appContext, packageName, KEY_SUPPORT_OPEN_PUSH);
        DebugLog.debug(TAG, "isSupportPushInner -- " + supported);
        return supported;
    }

    @Deprecated
    public static void reportAppStart(Context context) {
        EventReporter.report(context, new EventMessage(context.getPackageName(), "app_start", null));
    }

    /**
     * Every call is counted toward the rate limit before the limit is checked, so refused calls
     * also raise the count. A refused call passes the code from getErrorCode and the caller's mini
     * program package to the listener's onRegister; with no listener the command is dropped
     * silently. Failures of startService are logged, not thrown.
     */
    private void sendCommand(int command, String params, JSONObject extras) {
        if (isCommandLimited(command)) {
            PushCallback pushCallback = this.registerListener;
            if (pushCallback != null) {
                String miniProgramPkg = getMiniProgramPkgFromJSON(extras);
                pushCallback.onRegister(getErrorCode(command), "api_call_too_frequently", this.appContext.getPackageName(), miniProgramPkg);
                return;
            }
            return;
        }
        try {
            this.appContext.startService(buildIntent(command, params, extras));
        } catch (Exception e) {
            DebugLog.error(AppUtils.newBuilder("startMcsService--Exception").append(e.getMessage()).toString());
        }
    }

    private void sendCommandWithObject(int command, JSONObject extras) {
        sendCommand(command, "", extras);
    }

    @Override
    public void registerPushAsync(JSONObject extras) {
        // Unlike registerWithExtras, this stores no credentials and adds no app version fields: it
        // sends 12289 with the extras as given. Without a context it reports -2 through
        // onUnregister.
        if (isContextReady()) {
            sendCommandWithObject(12289, extras);
        } else if (getRegisterListener() != null) {
            getRegisterListener().onUnregister(-2, null, null, null);
        }
    }

    @Override
    public void registerPushDefault() {
        registerPushAsync(null);
    }

    /**
     * Rate-limited like sendCommand, then binds with BIND_AUTO_CREATE. On connection the Intent's
     * extras are copied into a Bundle and sent through the IPC proxy, and the connection is
     * unbound at once, so each call makes one short-lived binding.
     */
    public void bindMcsService(int command) {
        if (isCommandLimited(command)) {
            PushCallback pushCallback = this.registerListener;
            if (pushCallback != null) {
                pushCallback.onRegister(getErrorCode(command), "api_call_too_frequently", this.appContext.getPackageName(), "");
                return;
            }
            return;
        }
        final Intent intent = buildIntent(command, "", null);
        this.appContext.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Bundle bundle = new Bundle();
                bundle.putAll(intent.getExtras());
                try {
                    ServiceStubProxy.asInterface(binder).sendBundle(bundle);
                } catch (Exception e) {
                    DebugLog.debug("bindMcsService exception:" + e);
                }
                // Unbinding runs even when sending threw, so the connection is released after the
                // first connect in either case.
                PushService.extractContext(PushService.this).unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void register(Context context, String appKey, String appSecret, PushCallback pushCallback) {
        registerWithExtras(context, appKey, appSecret, null, pushCallback);
    }

    @Override
    public void registerWithExtras(Context context, String appKey, String appSecret, JSONObject extras, PushCallback pushCallback) {
        if (context == null) {
            if (pushCallback != null) {
                pushCallback.onUnregister(-2, null, null, null);
            }
            return;
        }
        if (this.appContext == null) {
            this.appContext = context.getApplicationContext();
        }
        if (!AppInfoUtil.isSdkSupported(this.appContext)) {
            if (pushCallback != null) {
                pushCallback.onUnregister(-2, null, null, null);
            }
            return;
        }
        if (this.firstRegister) {
            DebugLog.debug("registerAction:", "Will static push_register event :");
            StatisticsReporter.report(this.appContext, PushStatConstants.StatusDef.REGISTER);
            this.firstRegister = false;
        }
        this.appId = appKey;
        this.appSecret = appSecret;
        this.registerListener = pushCallback;
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.putOpt("appVersionCode", AppInfoUtil.getAppVersionCode(context));
            extras.putOpt("appVersionName", AppInfoUtil.getAppVersionName(context));
        } catch (JSONException e) {
            DebugLog.error(AppUtils.newBuilder("register-Exception:").append(e.getMessage()).toString());
        }
        sendCommandWithObject(12289, extras);
    }

    @Override
    public void getAliasStatus(JSONObject extras) {
        // Needs both a context and a register ID; otherwise it only logs a warning, and no
        // callback is made.
        if (isReadyToSend()) {
            sendCommandWithObject(12319, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void getNotificationStatus() {
        queryNotificationStatus(null);
    }

    @Override
    public void getPushAvailability(JSONObject extras) {
        if (isReadyToSend()) {
            sendCommandWithObject(12308, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void getPushAvailabilityDefault() {
        getPushAvailability(null);
    }

    @Override
    public void getPushSwitch() {
        getPushSwitchStatus(null);
    }

    @Override
    public void getPushSwitchStatus(JSONObject extras) {
        // Needs only a context; without one the listener's onSetTags gets -2 and the mini program
        // package read from extras.
        if (isContextReady()) {
            sendCommandWithObject(12290, extras);
        } else if (getRegisterListener() != null) {
            String miniProgramPkg = getMiniProgramPkgFromJSON(extras);
            getRegisterListener().onSetTags(-2, null, miniProgramPkg);
        }
    }

    @Override
    public void getPushTimeRange(JSONObject extras) {
        if (isReadyToSend()) {
            sendCommandWithObject(12310, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void getPushTimeRangeDefault() {
        getPushTimeRange(null);
    }

    @Override
    public String getRegisterId() {
        return this.registerId;
    }

    @Override
    public void getRegisterStatus(JSONObject extras) {
        // Without a context or register ID, reports -2 with 0 through onSetPushTime.
        if (isReadyToSend()) {
            sendCommandWithObject(12309, extras);
        } else if (getRegisterListener() != null) {
            getRegisterListener().onSetPushTime(-2, 0);
        }
    }

    @Override
    public void getRegisterStatusDefault() {
        getRegisterStatus(null);
    }

    @Override
    public void queryNotificationStatus(JSONObject extras) {
        if (isContextReady()) {
            sendCommandWithObject(12311, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    public void queryPushStatus() {
        // Without a context or register ID, reports -2 with 0 through onSetAccept.
        if (isReadyToSend()) {
            sendCommandWithObject(12306, null);
        } else if (getRegisterListener() != null) {
            getRegisterListener().onSetAccept(-2, 0);
        }
    }

    @Override
    public void requestNotificationPermission() {
        // Returns without sending anything at SDK level 32 or higher; below that it needs only a
        // context and goes through bindMcsService rather than startService.
        if (Build.VERSION.SDK_INT >= ANDROID_T_SDK_INT) {
            StringBuilder newBuilder = AppUtils.newBuilder("requestNotificationPermission() will return due to Android T device , current device Android SDK version code is :");
            newBuilder.append(Build.VERSION.SDK_INT);
            DebugLog.debug(TAG, newBuilder.toString());
            return;
        }
        if (isContextReady()) {
            bindMcsService(12313);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setAlias(int aliasId) {
        setAliasWithId(aliasId, null);
    }

    @Override
    public void setAliasWithId(int aliasId, JSONObject extras) {
        if (isReadyToSend()) {
            // The alias number travels as the params string, so aliasId 7 is sent as "7".
            sendCommand(12307, "" + aliasId, extras);
            return;
        }
        DebugLog.warn("mcssdk---", "please call the register first!");
    }

    @Override
    public void setPushSwitch(JSONObject extras) {
        if (isReadyToSend()) {
            sendCommandWithObject(12300, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setPushSwitchDefault() {
        setPushSwitch(null);
    }

    @Override
    public void setPushTime(JSONObject extras) {
        if (isReadyToSend()) {
            sendCommandWithObject(12299, extras);
        } else {
            DebugLog.warn("mcssdk---", "please call the register first!");
        }
    }

    @Override
    public void setPushTimeDefault() {
        setPushTime(null);
    }

    @Override
    public void setPushTimeRange(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
        setWeeklyPushTime(weekDays, startHour, startMin, endHour, endMin, null);
    }

    @Override
    public void setRegisterCallback(ResultCallback resultCallback) {
        // The callback is stored only when a context exists and command 12318 is sent; without a
        // context it is not stored and gets onPairResult(-2, 0) at once.
        if (isContextReady()) {
            this.registerCallback = resultCallback;
            sendCommandWithObject(12318, null);
        } else if (resultCallback != null) {
            resultCallback.onPairResult(-2, 0);
        }
    }

    @Override
    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    @Override
    public void setSwitchCallback(CodeCallback codeCallback) {
        // setSwitchCallback and setPushStateCallback write the same pushStateCallback field, so
        // the later call replaces the earlier callback; they differ only in the command sent,
        // 12316 here and 12317 there.
        if (isContextReady()) {
            this.pushStateCallback = codeCallback;
            sendCommandWithObject(12316, null);
        } else if (codeCallback != null) {
            codeCallback.onCode(-2);
        }
    }

    @Override
    public void setPushStateCallback(CodeCallback codeCallback) {
        if (isContextReady()) {
            this.pushStateCallback = codeCallback;
            sendCommandWithObject(12317, null);
        } else if (codeCallback != null) {
            codeCallback.onCode(-2);
        }
    }

    @Override
    public void setWeeklyPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin, JSONObject extras) {
        // Validation runs only when registered and then throws IllegalArgumentException; an
        // unregistered call skips validation and reports -2 through onGetAlias. Example: weekDays
        // [1, 2] with 9:00 to 18:30 passes and is sent as command 12298 with the time JSON as
        // params, the week days formatted by WeekDaysFormatter.
        if (isReadyToSend()) {
            if (weekDays == null || weekDays.size() <= 0 || startHour < 0 || startMin < 0 || endHour < startHour || endHour > MAX_HOUR || endMin < startMin || endMin > MAX_MINUTE) {
                throw new IllegalArgumentException("params are not all right,please check params");
            }
            try {
                JSONObject timeJson = new JSONObject();
                timeJson.put("weekDays", PushSupport.WeekDaysFormatter.format(weekDays));
                timeJson.put("startHour", startHour);
                timeJson.put("startMin", startMin);
                timeJson.put("endHour", endHour);
                timeJson.put("endMin", endMin);
                sendCommand(12298, timeJson.toString(), extras);
                return;
            } catch (JSONException e) {
                DebugLog.warn("mcssdk---", e.getLocalizedMessage());
                return;
            }
        }
        if (getRegisterListener() != null) {
            getRegisterListener().onGetAlias(-2, "please call the register first!");
        }
    }

    // a command is refused once it was sent more than twice within a second; 12291 and 12312 are never refused
    public boolean isCommandLimited(int command) {
        // Recording happens before the exemption test, so the two exempt codes still get map
        // entries and counts.
        PushSupport.AppLimitBean appLimitBean = recordCommand(command);
        // Example: a third call 500 ms after the first reaches count 3, which is above 2, so it is
        // limited; a call 1200 ms after the first resets the count to 1 and passes.
        return (command == 12291 || command == 12312 || appLimitBean.getCount() <= MAX_COMMAND_COUNT) ? false : true;
    }

    public Map<Integer, PushSupport.AppLimitBean> getCommandLimits() {
        return this.commandLimits;
    }

    /**
     * Maps each command code to the error code that sendCommand or bindMcsService passes to
     * onRegister when the command is rate-limited; unmapped codes give 0. Example: a refused 12289
     * register reports -1, and a refused 12313 permission request reports -12.
     */
    public int getErrorCode(int command) {
        if (command == 12289) {
            return -1;
        }
        if (command == 12290) {
            return -2;
        }
        if (command == 12291) {
            return -14;
        }
        if (command == 12298) {
            return -11;
        }
        if (command == 12299) {
            return -3;
        }
        if (command == 12300) {
            return -4;
        }
        switch (command) {
            case 12306:
                return -10;
            case 12307:
                return -6;
            case 12308:
                return -7;
            case 12309:
                return -5;
            case 12310:
                return -8;
            case 12311:
                return -9;
            case 12312:
                return -13;
            case 12313:
                return -12;
            default:
                switch (command) {
                    case 12316:
                        return -15;
                    case 12317:
                        return -16;
                    case 12318:
                        return -17;
                    default:
                        return 0;
                }
        }
    }

    /**
     * Returns an empty string for null extras or any error; org.json's optString also yields an
     * empty string when the key is absent, so callers get a string back in every path shown.
     */
    public String getMiniProgramPkgFromJSON(JSONObject extras) {
        if (extras == null) {
            return "";
        }
        try {
            try {
                return extras.optString(KEY_MINI_PROGRAM_PKG);
            } catch (Exception e) {
                DebugLog.debug("Error happened in getMiniProgramPkgFromJSON() :" + e.getMessage());
                return "";
            }
        } catch (Throwable unused) {
        }
        return "";
    }

    /**
     * Resolves the target package once per process. The first call runs the system check and
     * stores either its result or the name from mcsPackageChars, with mcsPackageFound saying
     * which; later calls return the cached value even when given a different context.
     */
    public String getMcsPackageName(Context context) {
        if (mcsPackageName == null) {
            String mcsPackageNameInner = getMcsPackageNameInner(context);
            if (mcsPackageNameInner == null) {
                mcsPackageName = AppInfoUtil.intsToString(mcsPackageChars);
                mcsPackageFound = false;
            } else {
                mcsPackageName = mcsPackageNameInner;
                mcsPackageFound = true;
            }
        }
        return mcsPackageName;
    }

    public List<MessageHandler> getMessageHandlers() {
        return this.messageHandlers;
    }

    public PushCallback getRegisterListener() {
        return this.registerListener;
    }

    public ResultCallback getRegisterCallback() {
        return this.registerCallback;
    }

    public CodeCallback getPushStateCallback() {
        return this.pushStateCallback;
    }

    /**
     * Reports the target package's version code, or 0 before any context is set.
     */
    public int getVersionCode() {
        return isContextReady() ? AppInfoUtil.getVersionCode(this.appContext, getMcsPackageName(this.appContext)) : 0;
    }

    /**
     * Reports the target package's version name, or an empty string before any context is set.
     */
    public String getVersionName() {
        return isContextReady() ? AppInfoUtil.getVersionName(this.appContext, getMcsPackageName(this.appContext)) : "";
    }

    /**
     * Runs the package lookup first when needed, because mcsPackageFound means something only
     * after it. The encoded action goes with a package found by the system check, and the
     * character-code action goes with the package from mcsPackageChars.
     */
    public String getAction(Context context) {
        if (mcsPackageName == null) {
            getMcsPackageName(context);
        }
        if (mcsPackageFound) {
            if (TextUtils.isEmpty(cachedAction)) {
                // Decoded once per process and cached.
                cachedAction = new String(Base64Util.decode(ENCODED_ACTION));
            }
            return cachedAction;
        }
        return AppInfoUtil.intsToString(defaultActionChars);
    }

    /**
     * Rejects a null context, replaces appContext and resolves the package, then runs
     * SdkInitializer with the application context before setting debug logging; returns this so
     * calls can be chained.
     */
    public PushService enableDebug(Context context, boolean debug) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        initAppContext(context);
        new SdkInitializer().init(this.appContext);
        DebugLog.setDebug(debug);
        return this;
    }

    public boolean isSupportPush(Context context) {
        return isSupportPushInner(context);
    }

    /**
     * Unlike register, this always replaces appContext. The package resolution repeats
     * getMcsPackageName's logic and likewise runs only while the static name is unset.
     */
    public void initAppContext(Context context) {
        this.appContext = context.getApplicationContext();
        if (mcsPackageName == null) {
            String mcsPackageNameInner = getMcsPackageNameInner(context);
            if (mcsPackageNameInner == null) {
                mcsPackageName = AppInfoUtil.intsToString(mcsPackageChars);
                mcsPackageFound = false;
                return;
            }
            mcsPackageName = mcsPackageNameInner;
            mcsPackageFound = true;
        }
    }

    public Context getContext() {
        return this.appContext;
    }

    public List<MessageProcessor> getServiceListeners() {
        return this.serviceListeners;
    }

    /**
     * Replaces context, credentials and listener unconditionally, then sends the push-switch query
     * 12290 rather than the register command; a null context throws a NullPointerException from
     * getApplicationContext.
     */
    public void registerApp(Context context, String appKey, String appSecret, JSONObject extras, PushCallback pushCallback) {
        this.appId = appKey;
        this.appSecret = appSecret;
        this.appContext = context.getApplicationContext();
        this.registerListener = pushCallback;
        getPushSwitchStatus(extras);
    }

    public void setAppCredentials(String appKey, String appSecret) {
        this.appId = appKey;
        this.appSecret = appSecret;
    }

    public void setRegisterListener(PushCallback pushCallback) {
        this.registerListener = pushCallback;
    }
}
