/*
 * Maps fixed preference key strings to typed getter and setter pairs over the shared PrefsStore
 * instance, which each call fetches afresh through PrefsStore.getInstance(), so this class holds
 * no state beyond its constant keys. Data flows from a setter's put call into PrefsStore under one
 * key and back out through the matching getter's get call. Getters that pass an explicit default
 * return it when nothing is stored yet, so reading before the first write is allowed. The getters
 * for five string keys pass the stored string through ValueCodec.unpack, while their setters write
 * the value unchanged, so the read side alone applies the codec.
 */
package app.auth.credential;

/**
 * Application settings keys and access helpers.
 */
public class SettingsStore {

    /**
     * The string value, not the constant name, is the stored identity: renaming a constant is
     * harmless, but changing its text leaves values already saved under the old text unreachable.
     * Two constants with equal text would share one entry.
     */
    public static final String resultActivityData = "result_activity_data";

    /**
     * Read with getBoolean and a default of false, so ads count as switched off until
     * setAdSwitch(true) has been called.
     */
    public static final String adSwitch = "ad_switch";
    /**
     * Stored and read as the exact string given, with no ValueCodec step on either side, unlike
     * deviceId.
     */
    public static final String accessToken = "access_token";
    /**
     * Read through ValueCodec.unpack in getStorageTime, while setStorageTime writes the string
     * unchanged.
     */
    public static final String storageTime = "storage_time";//存储时间
    /**
     * getDeviceId returns ValueCodec.unpack applied to what setDeviceId wrote, not the stored
     * string itself.
     */
    public static final String deviceId = "deviceId";//设备ID
    /**
     * Held as a String, not a long, and read back through ValueCodec.unpack.
     */
    public static final String apkInstallationTime = "apk_installation_time";//存储安装时间
    /**
     * Same pattern as deviceId: a plain write in setStartResponseData and an unpack on read in
     * getStartResponseData.
     */
    public static final String startResponseData = "start_response_data";//存接口返回的数据

    /**
     * Held as a String rather than a number, and read through ValueCodec.unpack, so callers do any
     * counting on the unpacked text.
     */
    public static final String adShowCount = "ad_show_count";//存储广告每天展示的次数

    /**
     * A plain string entry with no default in getEnlargePhoto, so an absent value is whatever
     * PrefsStore.getString(key) yields.
     */
    public static final String enlargePhoto = "enlarge_photo";

    /**
     * Written and read as a String, not a long, although most other time keys here use putLong and
     * getLong.
     */
    public static final String resultActivityTime = "result_activity_time";//点击跳转完成返回时间

    /**
     * Defaults to true when absent. For example, on a fresh store getIsFirstTime() returns true,
     * and after setIsFirstTime(false) it returns false.
     */
    public static final String isFirstTime = "is_first_time";//是否是第一次进入APP
    /**
     * A separate entry from isFirstTime, also defaulting to true, so each flag changes only
     * through its own setter.
     */
    public static final String isFirstTimeTwo = "is_first_time_TWO";//是否是第一次进入APP

    /**
     * Stored as a long through setKpYynTime and read with getLong, which has no default argument.
     */
    public static final String kpYynTime = "kp_yyn_time";//启动插屏 上次展示时间
    /**
     * The setter takes a boxed Long, and getChapingKpTime returns Long, while kpYynTime uses
     * primitive long on both sides.
     */
    public static final String chapingKpTime = "chaping_kp_time";//启动插屏 上次展示时间

    /**
     * Read with a default of false. Its companion isWhiteListState is a separate String entry.
     */
    public static final String isWhiteList = "is_white_list";//是否显示新特性引导页
    /**
     * Boolean flag that defaults to false. The related time is kept apart under
     * dynamicWallpaperTime as a long.
     */
    public static final String dynamicWallpaper = "dynamic_wallpaper";//是否设置了壁纸
    /**
     * Boolean with a default of true, so getStartupManagement reports true until
     * setStartupManagement(false) is stored.
     */
    public static final String startupManagement = "startup_management";//存储开机自启弹窗信息
    /**
     * String entry with no default in its getter.
     */
    public static final String calendarYearMonthDayData = "calendar_year_month_day_data";//存储日历年月日信息
    /**
     * Boolean that defaults to true, unlike the neighbouring notification and push keys, which are
     * Strings defaulting to "".
     */
    public static final String backgroundProtection = "background_protection";
    public static final String notificationFunction = "notification_function";
    public static final String personalizedPush = "personalized_push";
    public static final String lockScreenInformation = "lock_screen_information";
    /**
     * String entry with a default of "", not a boolean, despite describing an on or off setting.
     */
    public static final String automaticPowerSaving = "automatic_power_saving";//自动省电
    public static final String automaticCooling = "automatic_cooling";//自动制冷
    /**
     * Boolean that defaults to false.
     */
    public static final String startPagerIsEject = "start_pager_is_eject";//启动页面是否展示弹窗

    /**
     * String entry with a default of "".
     */
    public static final String networkDetection = "network_detection";//网络检测

    /**
     * Boolean that defaults to false, written by setUnlockIsEject.
     */
    public static final String unlockIsEject = "unlock_is_eject";//解锁页面是否展示弹窗
    /**
     * Long entry. Its getter and setter are the plain getXinxiluiYynTime and setXinxiluiYynTime.
     */
    public static final String xinxiluiYynTime = "xinxilui_yyn_time";//信息流广告 上次展示时间
    /**
     * The key constant itself is named setUnusualActionIp. Both setUnusualActionIp(String) and
     * getUnusualActionIp() use it, and the getter has no default.
     */
    public static final String setUnusualActionIp = "set_unusual_action_ip";//最后一次异常Ip

    /**
     * Two accessor pairs use this one key: getXinxiluiYynTime2/setXinxiluiYynTime2 and
     * getXinxiluiYynTime2Copy/setXinxiluiYynTime2Copy. A write through either setter is seen by
     * both getters.
     */
    public static final String xinxiluiYynTime2 = "xinxilui_yyn_time2";//信息流广告 上次展示时间
    public static final String xinxiluiYynTime3 = "xinxilui_yyn_time3";//信息流广告 上次展示时间

    /**
     * Long entry with primitive long accessors.
     */
    public static final String currentDayElectricityWorries = "current_day_electricity_worries";//电量忧心时间
    /**
     * Long count with primitive long accessors, written by setSaveUseAppDayCount.
     */
    public static final String saveUseAppDayCount = "save_use_app_day_count";//存储使用app天数

    /**
     * Boolean that defaults to false.
     */
    public static final String firstShowPermissionsDialog = "first_show_permissions_dialog";//是否首次弹权限弹窗

    /**
     * Long entry. setSet15Time takes a boxed Long, while getSet15Time returns a primitive long.
     */
    public static final String set15Time = "set_15_time";//设置15天
    /**
     * Long entry read and written with primitive long.
     */
    public static final String currentDayTime = "current_day_time";//存储当前时间
    public static final String currentDayUseNetworkSpeed = "current_day_use_network_speed";//存储当前流量
    public static final String currentDayWifiSpeed = "current_day_wifi_speed";//存储当前wifi流量
    public static final String currentDayWifiSpeedTime = "current_day_wifi_speed_time";//存储当前wifi流量时间
    /**
     * currentDayAntiNetwork and currentDayAntiNetworkTime are two independent long entries. The
     * setter of the first takes long, and the setter of the second takes Long.
     */
    public static final String currentDayAntiNetwork = "current_day_anti_network";//存储当前设备防蹭网时间
    public static final String currentDayAntiNetworkTime = "current_day_anti_network_time";//存储当前设备防蹭网时间
    public static final String currentDayPhoneTemperature = "current_day_phone_temperature";
    /**
     * Long entry whose getter returns a boxed Long.
     */
    public static final String homeHeadFunctionTimeout = "home_head_function_timeout";//首页头部相关功能操作时间
    public static final String currentDayRecordUseFunction = "current_day_record_use_function";//记录使用其他功能时间
    public static final String currentDayMemoryAcceleration = "current_day_memory_acceleration";//存储当前内存加速时间
    /**
     * Int entry, written with putInt and read with getInt. Any new accessor must keep that type,
     * because the key's other access is already int-typed.
     */
    public static final String homeHeadFunctionCheck = "home_head_function_check";//首页头部相关功能是否操作过

    /**
     * Int entry, not a long or String.
     */
    public static final String wifiImproveData = "wifi_improve_data";//存储提高信号的记录

    /**
     * Int index, written with putInt. It sits beside resultFunctionIntervalTime, which is a long,
     * and resultFunctionNumber, which is an int.
     */
    public static final String resultFunctionIndex = "result_function_index";//结果页进行广告和广告组合展示下标
    public static final String resultFunctionIntervalTime = "result_function_interval_time";//结果页进行广告和广告组合展示间隔时间

    /**
     * The four flow entries are independent longs. No method here copies a day value into its
     * yesterday entry, so a caller that rolls days over must write both itself.
     */
    public static final String saveCurrentDayWifiFlow = "save_current_day_wifi_flow";//存储当天wifi流量大小
    public static final String saveCurrentDayMobileFlow = "save_current_day_mobile_flow";//存储当天数据流量大小
    public static final String saveCurrentYesterdayWifiFlow = "save_current_yesterday_wifi_flow";//存储一天前wifi流量大小
    public static final String saveCurrentYesterdayMobileFlow = "save_current_yesterday_mobile_flow";//存储前一天移动流量大小

    /**
     * String entry. Its getter passes a default of "".
     */
    public static final String saveMobileDeskData = "save_mobile_desk_data";

    /**
     * String entry with a default of "", despite the boolean-sounding name.
     */
    public static final String lockScreen = "lock_screen";
    /**
     * Long entry. setToDayTime takes a boxed Long, and getToDayTime returns long.
     */
    public static final String toDayTime = "to_day_time";
    /**
     * Stored as a long count despite the "is" prefix, through setIsToDayAdShowTotal(Long) and
     * getIsToDayAdShowTotal().
     */
    public static final String isToDayAdShowTotal = "is_to_day_ad_show_total";//今日展示总次数
    public static final String chapingTwoYynTime = "chaping_two_yyn_time";//启动插屏第二次 上次展示时间
    public static final String chapingYynTime = "chaping_yyn_time";//插屏 上次展示时间
    /**
     * The key text begins with a capital letter, unlike the other keys. The value is a String, and
     * getInformationFlowTime defaults to "0", so a caller that parses it as a number gets 0 before
     * the first write.
     */
    public static final String informationFlowTime = "Information_flow_time";//信息流时间

    /**
     * Boolean that defaults to false.
     */
    public static final String isPopApplyAuthority = "is_pop_apply_authority";//是否今天弹过权限申请弹窗
    public static final String chapingHomeYynTime2 = "chaping_home_yyn_time_2";//插屏 home两种切换第二次 上次展示时间

    /**
     * String entry that defaults to "".
     */
    public static final String appId = "app_id";
    /**
     * Boolean that defaults to true, so it counts as enabled until setNotyfyEnable(false).
     */
    public static final String notyfyEnable = "notyfy_enable";
    public static final String notyfyTime = "notyfy_time";//通知栏时间
    /**
     * Held as a long, with primitive long accessors.
     */
    public static final String wifiGuardWifi = "wifi_guard_wifi";
    public static final String isLocalShowAd = "is_local_show_ad";//本地广告
    /**
     * String entry that defaults to "".
     */
    public static final String incId = "inc_id";

    /**
     * String entry that defaults to "". It is distinct from the boolean isWhiteList.
     */
    public static final String isWhiteListState = "is_white_list_state";//新特性引导页是否展示高级权限状态
    /**
     * Long entry with boxed Long accessors.
     */
    public static final String dynamicWallpaperTime = "dynamic_wallpaper_time";//动态壁纸返回时间
    public static final String isNotificationTime = "is_notification_time";//通知栏时间
    /**
     * Boolean that defaults to true.
     */
    public static final String isOpenMotivationVideo = "is_open_motivation_video";//是否发起激励视频
    public static final String currentDayIsShowWidgets = "current_day_is_show_widgets";//记录当天拉起弹窗
    /**
     * Long entry. Both the setter and the getter use boxed Long.
     */
    public static final String splashWallTime = "splash_wall_time";//启动页面拉起手机壁纸时间
    /**
     * Boolean that defaults to true, so it counts as enabled until explicitly turned off.
     */
    public static final String buryingEnable = "burying_enable";
    public static final String resultFunctionNumber = "result_function_number";
    public static final String currentDayScanLink = "current_day_scan_link";
    public static final String currentDayCheckSignal = "current_day_check_signal";//存储当前检测信号时间

    /**
     * String entry with no default in its getter.
     */
    public static final String isCurrChannel = "is_curr_channel";//存储渠道号
    /**
     * String entry that defaults to "", unlike the long-typed time keys.
     */
    public static final String resultTime = "result_time";//点击主页的时间
    public static final String chapingKpTimeTwo = "chaping_kp_time_two";//启动插屏上次展示时间
    /**
     * Long entry. setResultTimeFeatures takes Long, and getResultTimeFeatures returns long.
     */
    public static final String resultTimeFeatures = "result_time_features";//结果页关闭XHR后的时间点
    /**
     * Int count with int accessors.
     */
    public static final String resultTimeNum = "result_time_num";//结果页关闭XHR后的次数
    /**
     * Boolean that defaults to true, read by getIsJumpFloat.
     */
    public static final String isJumpFloat = "is_jump_float";//是否显示悬浮球
    /**
     * Boolean that defaults to true.
     */
    public static final String isCheckFlag = "is_check_flag";

    /**
     * Boolean that defaults to false until setIsShowAd(true).
     */
    public static final String isShowAd = "is_show_ad";//请求广告是否成功
    public static final String nativeTime = "native_time";//上次请求综合接口的时间点
    public static final String flowOutPop = "flow_out_pop";//存储当前流量异常值
    public static final String kpYynTimeTwo = "kp_yyn_time_two";//起屏 广告显示没返回情况
    public static final String desktopWidgetsTime = "desktop_widgets_time";//桌面小组件进入时间
    /**
     * Boolean that defaults to true.
     */
    public static final String isSetingLocation = "is_seting_location";
    /**
     * Int entry, written by setResultNumberFeatures.
     */
    public static final String resultNumberFeatures = "result_number_features";//点击返回键关闭XHR
    public static final String adlinkNativeTime = "adlink_native_time";
    /**
     * String entry with no default in its getter.
     */
    public static final String timingAppList = "timing_app_list";


    /**
     * Returns true when nothing has been stored, because of the explicit default.
     */
    public static Boolean getBuryingEnable() {
        return PrefsStore.getInstance().getBoolean(buryingEnable, true);
    }

    /**
     * Yields ValueCodec.unpack of the stored string, so the result is the unpacked form of what
     * setAdShowCount wrote.
     */
    public static String getAdShowCount() {
        return ValueCodec.unpack(PrefsStore.getInstance().getString(adShowCount));
    }

    public static Boolean getAdSwitch() {
        return PrefsStore.getInstance().getBoolean(adSwitch, false);
    }

    /**
     * Uses the single-argument getLong, so an absent key yields PrefsStore's own default for
     * longs.
     */
    public static long getAdlinkNativeTime() {
        return PrefsStore.getInstance().getLong(adlinkNativeTime);
    }

    /**
     * The stored text goes through ValueCodec.unpack before it is returned.
     */
    public static String getApkInstallationTime() {
        return ValueCodec.unpack(PrefsStore.getInstance().getString(apkInstallationTime));
    }

    public static String getAutomaticCooling() {
        return PrefsStore.getInstance().getString(automaticCooling, "");
    }

    public static String getAppId() {
        return PrefsStore.getInstance().getString(appId, "");
    }

    public static String getAutomaticPowerSaving() {
        return PrefsStore.getInstance().getString(automaticPowerSaving, "");
    }

    public static Boolean getBackgroundProtection() {
        return PrefsStore.getInstance().getBoolean(backgroundProtection, true);
    }

    /**
     * Single-argument getString, so no "" default is supplied here, unlike getAutomaticCooling.
     */
    public static String getCalendarYearMonthDayData() {
        return PrefsStore.getInstance().getString(calendarYearMonthDayData);
    }

    public static long getCurrentDayAntiNetwork() {
        return PrefsStore.getInstance().getLong(currentDayAntiNetwork);
    }

    public static long getCurrentDayAntiNetworkTime() {
        return PrefsStore.getInstance().getLong(currentDayAntiNetworkTime);
    }

    public static long getCurrentDayElectricityWorries() {
        return PrefsStore.getInstance().getLong(currentDayElectricityWorries);
    }

    public static long getCurrentDayCheckSignal() {
        return PrefsStore.getInstance().getLong(currentDayCheckSignal);
    }

    /**
     * Primitive boolean result from the single-argument getBoolean, so the absent-key value comes
     * from PrefsStore.
     */
    public static boolean getCurrentDayIsShowWidgets() {
        return PrefsStore.getInstance().getBoolean(currentDayIsShowWidgets);
    }

    public static long getCurrentDayMemoryAcceleration() {
        return PrefsStore.getInstance().getLong(currentDayMemoryAcceleration);
    }

    public static long getCurrentDayRecordUseFunction() {
        return PrefsStore.getInstance().getLong(currentDayRecordUseFunction);
    }

    public static long getCurrentDayPhoneTemperature() {
        return PrefsStore.getInstance().getLong(currentDayPhoneTemperature);
    }

    public static long getCurrentDayScanLink() {
        return PrefsStore.getInstance().getLong(currentDayScanLink);
    }

    /**
     * Returns a String, although its setter writes a time.
     */
    public static String getDesktopWidgetsTime() {
        return PrefsStore.getInstance().getString(desktopWidgetsTime);
    }

    public static long getCurrentDayUseNetworkSpeed() {
        return PrefsStore.getInstance().getLong(currentDayUseNetworkSpeed);
    }

    public static long getCurrentDayTime() {
        return PrefsStore.getInstance().getLong(currentDayTime);
    }

    public static long getCurrentDayWifiSpeed() {
        return PrefsStore.getInstance().getLong(currentDayWifiSpeed);
    }

    public static long getCurrentDayWifiSpeedTime() {
        return PrefsStore.getInstance().getLong(currentDayWifiSpeedTime);
    }

    public static String getEnlargePhoto() {
        return PrefsStore.getInstance().getString(enlargePhoto);
    }

    /**
     * Returns ValueCodec.unpack of the stored string. setDeviceId writes its argument without
     * calling the codec.
     */
    public static String getDeviceId() {
        return ValueCodec.unpack(PrefsStore.getInstance().getString(deviceId));
    }

    public static Boolean getFirstShowPermissionsDialog() {
        return PrefsStore.getInstance().getBoolean(firstShowPermissionsDialog, false);
    }

    /**
     * Int read with no default argument.
     */
    public static int getHomeHeadFunctionCheck() {
        return PrefsStore.getInstance().getInt(homeHeadFunctionCheck);
    }

    public static String getFlowOutPop() {
        return PrefsStore.getInstance().getString(flowOutPop, "");
    }

    /**
     * The return type is boxed Long.
     */
    public static Long getHomeHeadFunctionTimeout() {
        return PrefsStore.getInstance().getLong(homeHeadFunctionTimeout);
    }

    public static String getIncId() {
        return PrefsStore.getInstance().getString(incId, "");
    }

    public static Boolean getIsPopApplyAuthority() {
        return PrefsStore.getInstance().getBoolean(isPopApplyAuthority, false);
    }

    public static Boolean getDynamicWallpaper() {
        return PrefsStore.getInstance().getBoolean(dynamicWallpaper, false);
    }

    /**
     * Defaults to "0" rather than "".
     */
    public static String getInformationFlowTime() {
        return PrefsStore.getInstance().getString(informationFlowTime, "0");
    }

    public static Boolean getIsCheckFlag() {
        return PrefsStore.getInstance().getBoolean(isCheckFlag, true);
    }

    public static String getIsCurrChannel() {
        return PrefsStore.getInstance().getString(isCurrChannel);
    }

    public static Long getDynamicWallpaperTime() {
        return PrefsStore.getInstance().getLong(dynamicWallpaperTime);
    }

    /**
     * Defaults to true, so the first read on an empty store reports a first entry.
     */
    public static Boolean getIsFirstTime() {
        return PrefsStore.getInstance().getBoolean(isFirstTime, true);
    }

    public static Boolean getIsLocalShowAd() {
        return PrefsStore.getInstance().getBoolean(isLocalShowAd, false);
    }

    /**
     * Independent of getIsFirstTime, and also defaults to true.
     */
    public static Boolean getIsFirstTimeTwo() {
        return PrefsStore.getInstance().getBoolean(isFirstTimeTwo, true);
    }

    public static Long getIsNotificationTime() {
        return PrefsStore.getInstance().getLong(isNotificationTime);
    }

    public static Boolean getIsOpenMotivationVideo() {
        return PrefsStore.getInstance().getBoolean(isOpenMotivationVideo, true);
    }

    public static Boolean getIsWhiteList() {
        return PrefsStore.getInstance().getBoolean(isWhiteList, false);
    }

    public static Boolean getIsShowAd() {
        return PrefsStore.getInstance().getBoolean(isShowAd, false);
    }



    /**
     * Defaults to true.
     */
    public static Boolean getIsSetingLocation() {
        return PrefsStore.getInstance().getBoolean(isSetingLocation, true);
    }

    /**
     * Long count read without a default argument.
     */
    public static long getIsToDayAdShowTotal() {
        return PrefsStore.getInstance().getLong(isToDayAdShowTotal);
    }

    public static String getIsWhiteListState() {
        return PrefsStore.getInstance().getString(isWhiteListState, "");
    }

    public static long getNativeTime() {
        return PrefsStore.getInstance().getLong(nativeTime);
    }

    public static String getLockScreen() {
        return PrefsStore.getInstance().getString(lockScreen, "");
    }

    public static String getLockScreenInformation() {
        return PrefsStore.getInstance().getString(lockScreenInformation, "");
    }

    public static String getNetworkDetection() {
        return PrefsStore.getInstance().getString(networkDetection, "");
    }

    public static String getNotificationFunction() {
        return PrefsStore.getInstance().getString(notificationFunction, "");
    }

    public static Boolean getNotyfyEnable() {
        return PrefsStore.getInstance().getBoolean(notyfyEnable, true);
    }

    public static String getPersonalizedPush() {
        return PrefsStore.getInstance().getString(personalizedPush, "");
    }

    /**
     * Int read without a default. It pairs with setResultFunctionIndex.
     */
    public static int getResultFunctionIndex() {
        return PrefsStore.getInstance().getInt(resultFunctionIndex);
    }

    public static Long getResultFunctionIntervalTime() {
        return PrefsStore.getInstance().getLong(resultFunctionIntervalTime);
    }

    public static int getResultFunctionNumber() {
        return PrefsStore.getInstance().getInt(resultFunctionNumber);
    }

    /**
     * Defaults to "", so callers parsing a number must handle the empty string.
     */
    public static String getResultTime() {
        return PrefsStore.getInstance().getString(resultTime, "");
    }

    public static int getResultNumberFeatures() {
        return PrefsStore.getInstance().getInt(resultNumberFeatures);
    }

    public static long getResultTimeFeatures() {
        return PrefsStore.getInstance().getLong(resultTimeFeatures);
    }

    public static int getResultTimeNum() {
        return PrefsStore.getInstance().getInt(resultTimeNum);
    }

    /**
     * The parameter shadows the key constant of the same name, so the key is qualified as
     * SettingsStore.splashWallTime. Without the qualifier, the argument value would be used as the
     * key.
     */
    public static void setSplashWallTime(Long splashWallTime) {
        PrefsStore.getInstance().putLong(SettingsStore.splashWallTime, splashWallTime);
    }

    /**
     * Writes the code unchanged. getDeviceId applies ValueCodec.unpack when reading it back.
     */
    public static void setDeviceId(String code) {
        PrefsStore.getInstance().putString(deviceId, code);
    }

    /**
     * Stores the string as given. getAdShowCount returns its unpacked form.
     */
    public static void setAdShowCount(String count) {
        PrefsStore.getInstance().putString(adShowCount, count);
    }

    public static Boolean getStartPagerIsEject() {
        return PrefsStore.getInstance().getBoolean(startPagerIsEject, false);
    }

    /**
     * Reads the same entry as getXinxiluiYynTime2Copy.
     */
    public static long getXinxiluiYynTime2() {
        return PrefsStore.getInstance().getLong(xinxiluiYynTime2);
    }

    public static Long getSplashWallTime() {
        return PrefsStore.getInstance().getLong(splashWallTime);
    }

    /**
     * The stored string goes through ValueCodec.unpack before it is returned.
     */
    public static String getStartResponseData() {
        return ValueCodec.unpack(PrefsStore.getInstance().getString(startResponseData));
    }

    /**
     * The result is unpacked by ValueCodec, though setStorageTime stores its argument unchanged.
     */
    public static String getStorageTime() {
        return ValueCodec.unpack(PrefsStore.getInstance().getString(storageTime));
    }

    public static Boolean getStartupManagement() {
        return PrefsStore.getInstance().getBoolean(startupManagement, true);
    }

    public static String getTimingAppList() {
        return PrefsStore.getInstance().getString(timingAppList);
    }

    public static long getToDayTime() {
        return PrefsStore.getInstance().getLong(toDayTime);
    }

    /**
     * Plain read with no default argument and no codec.
     */
    public static String getAccessToken() {
        return PrefsStore.getInstance().getString(accessToken);
    }

    public static long getWifiGuardWifi() {
        return PrefsStore.getInstance().getLong(wifiGuardWifi);
    }

    /**
     * Int read, matching the putInt in setWifiImproveData.
     */
    public static int getWifiImproveData() {
        return PrefsStore.getInstance().getInt(wifiImproveData);
    }

    public static void setBackgroundProtection(boolean val) {
        PrefsStore.getInstance().putBoolean(backgroundProtection, val);
    }

    public static void setAppId(String val) {
        PrefsStore.getInstance().putString(appId, val);
    }

    public static void setAdSwitch(boolean val) {
        PrefsStore.getInstance().putBoolean(adSwitch, val);
    }


    public static void setAutomaticCooling(String val) {
        PrefsStore.getInstance().putString(automaticCooling, val);
    }

    public static void setCalendarYearMonthDayData(String val) {
        PrefsStore.getInstance().putString(calendarYearMonthDayData, val);
    }

    public static void setBuryingEnable(boolean val) {
        PrefsStore.getInstance().putBoolean(buryingEnable, val);
    }

    public static void setCurrentDayAntiNetwork(long val) {
        PrefsStore.getInstance().putLong(currentDayAntiNetwork, val);
    }

    /**
     * Takes a boxed Long, unlike setCurrentDayAntiNetwork, which takes a primitive long.
     */
    public static void setCurrentDayAntiNetworkTime(Long val) {
        PrefsStore.getInstance().putLong(currentDayAntiNetworkTime, val);
    }

    public static void setCurrentDayElectricityWorries(long val) {
        PrefsStore.getInstance().putLong(currentDayElectricityWorries, val);
    }

    public static void setCurrentDayCheckSignal(long val) {
        PrefsStore.getInstance().putLong(currentDayCheckSignal, val);
    }

    public static void setCurrentDayIsShowWidgets(boolean val) {
        PrefsStore.getInstance().putBoolean(currentDayIsShowWidgets, val);
    }

    public static Boolean getUnlockIsEject() {
        return PrefsStore.getInstance().getBoolean(unlockIsEject, false);
    }

    public static void setCurrentDayScanLink(long val) {
        PrefsStore.getInstance().putLong(currentDayScanLink, val);
    }

    public static void setCurrentDayMemoryAcceleration(long val) {
        PrefsStore.getInstance().putLong(currentDayMemoryAcceleration, val);
    }

    public static void setCurrentDayPhoneTemperature(long val) {
        PrefsStore.getInstance().putLong(currentDayPhoneTemperature, val);
    }

    public static void setCurrentDayRecordUseFunction(long val) {
        PrefsStore.getInstance().putLong(currentDayRecordUseFunction, val);
    }

    /**
     * Stores the string unchanged. getApkInstallationTime unpacks it.
     */
    public static void setApkInstallationTime(String val) {
        PrefsStore.getInstance().putString(apkInstallationTime, val);
    }

    public static void setCurrentDayTime(long val) {
        PrefsStore.getInstance().putLong(currentDayTime, val);
    }

    public static void setCurrentDayUseNetworkSpeed(long val) {
        PrefsStore.getInstance().putLong(currentDayUseNetworkSpeed, val);
    }


    public static void setCurrentDayWifiSpeed(long val) {
        PrefsStore.getInstance().putLong(currentDayWifiSpeed, val);
    }

    public static void setAdlinkNativeTime(long val) {
        PrefsStore.getInstance().putLong(adlinkNativeTime, val);
    }

    public static void setCurrentDayWifiSpeedTime(Long val) {
        PrefsStore.getInstance().putLong(currentDayWifiSpeedTime, val);
    }


    public static void setDesktopWidgetsTime(String val) {
        PrefsStore.getInstance().putString(desktopWidgetsTime, val);
    }

    public static void setIsOpenMotivationVideo(boolean val) {
        PrefsStore.getInstance().putBoolean(isOpenMotivationVideo, val);
    }

    public static void setIsCurrChannel(String val) {
        PrefsStore.getInstance().putString(isCurrChannel, val);
    }


    /**
     * Stores any string. getInformationFlowTime returns "0" only while nothing has been stored.
     */
    public static void setInformationFlowTime(String val) {
        PrefsStore.getInstance().putString(informationFlowTime, val);
    }


    public static void setEnlargePhoto(String val) {
        PrefsStore.getInstance().putString(enlargePhoto, val);
    }

    public static void setIsCheckFlag(boolean val) {
        PrefsStore.getInstance().putBoolean(isCheckFlag, val);
    }

    public static void setHomeHeadFunctionTimeout(Long val) {
        PrefsStore.getInstance().putLong(homeHeadFunctionTimeout, val);
    }

    /**
     * After setIsFirstTime(false), getIsFirstTime returns false, and isFirstTimeTwo is not
     * touched.
     */
    public static void setIsFirstTime(boolean val) {
        PrefsStore.getInstance().putBoolean(isFirstTime, val);
    }


    public static void setDynamicWallpaper(boolean val) {
        PrefsStore.getInstance().putBoolean(dynamicWallpaper, val);
    }

    public static void setFlowOutPop(String val) {
        PrefsStore.getInstance().putString(flowOutPop, val);
    }

    public static void setIsFirstTimeTwo(boolean val) {
        PrefsStore.getInstance().putBoolean(isFirstTimeTwo, val);
    }

    public static void setIsLocalShowAd(boolean val) {
        PrefsStore.getInstance().putBoolean(isLocalShowAd, val);
    }

    public static void setIsNotificationTime(Long val) {
        PrefsStore.getInstance().putLong(isNotificationTime, val);
    }

    public static void setAutomaticPowerSaving(String val) {
        PrefsStore.getInstance().putString(automaticPowerSaving, val);
    }

    public static void setIsPopApplyAuthority(boolean val) {
        PrefsStore.getInstance().putBoolean(isPopApplyAuthority, val);
    }

    public static void setDynamicWallpaperTime(Long val) {
        PrefsStore.getInstance().putLong(dynamicWallpaperTime, val);
    }

    public static void setIsShowAd(boolean val) {
        PrefsStore.getInstance().putBoolean(isShowAd, val);
    }



    /**
     * Writes the long count read by getIsToDayAdShowTotal.
     */
    public static void setIsToDayAdShowTotal(Long val) {
        PrefsStore.getInstance().putLong(isToDayAdShowTotal, val);
    }

    /**
     * Reads the xinxiluiYynTime2 key, the same entry as getXinxiluiYynTime2, so both return equal
     * values.
     */
    public static long getXinxiluiYynTime2Copy() {
        return PrefsStore.getInstance().getLong(xinxiluiYynTime2);
    }

    public static void setIsWhiteList(boolean val) {
        PrefsStore.getInstance().putBoolean(isWhiteList, val);
    }

    public static void setIsWhiteListState(String val) {
        PrefsStore.getInstance().putString(isWhiteListState, val);
    }

    public static void setLockScreenInformation(String val) {
        PrefsStore.getInstance().putString(lockScreenInformation, val);
    }

    public static void setIncId(String val) {
        PrefsStore.getInstance().putString(incId, val);
    }

    /**
     * Writes the flag that getIsJumpFloat reads with a default of true.
     */
    public static void setIsJumpFloat(boolean val) {
        PrefsStore.getInstance().putBoolean(isJumpFloat, val);
    }

    public static void setNativeTime(long val) {
        PrefsStore.getInstance().putLong(nativeTime, val);
    }

    public static void setLockScreen(String val) {
        PrefsStore.getInstance().putString(lockScreen, val);
    }

    public static void setFirstShowPermissionsDialog(boolean val) {
        PrefsStore.getInstance().putBoolean(firstShowPermissionsDialog, val);
    }

    public static void setNetworkDetection(String val) {
        PrefsStore.getInstance().putString(networkDetection, val);
    }

    public static void setNotificationFunction(String val) {
        PrefsStore.getInstance().putString(notificationFunction, val);
    }

    /**
     * Writes an int. Reading this key as any other type would not match how it is stored here.
     */
    public static void setHomeHeadFunctionCheck(int val) {
        PrefsStore.getInstance().putInt(homeHeadFunctionCheck, val);
    }

    public static void setNotyfyEnable(boolean val) {
        PrefsStore.getInstance().putBoolean(notyfyEnable, val);
    }

    public static void setPersonalizedPush(String val) {
        PrefsStore.getInstance().putString(personalizedPush, val);
    }

    public static void setResultFunctionIndex(int val) {
        PrefsStore.getInstance().putInt(resultFunctionIndex, val);
    }

    public static void setResultFunctionNumber(int val) {
        PrefsStore.getInstance().putInt(resultFunctionNumber, val);
    }

    public static void setResultFunctionIntervalTime(Long val) {
        PrefsStore.getInstance().putLong(resultFunctionIntervalTime, val);
    }

    public static void setResultNumberFeatures(int val) {
        PrefsStore.getInstance().putInt(resultNumberFeatures, val);
    }

    public static void setResultTime(String val) {
        PrefsStore.getInstance().putString(resultTime, val);
    }

    public static void setResultActivityData(String val) {
        PrefsStore.getInstance().putString(resultActivityData, val);
    }

    public static void setResultTimeNum(int val) {
        PrefsStore.getInstance().putInt(resultTimeNum, val);
    }

    public static void setResultActivityTime(String val) {
        PrefsStore.getInstance().putString(resultActivityTime, val);
    }

    /**
     * Writes only today's mobile value. The yesterday entry is written separately through
     * setSaveCurrentYesterdayMobileFlow.
     */
    public static void setSaveCurrentDayMobileFlow(long val) {
        PrefsStore.getInstance().putLong(saveCurrentDayMobileFlow, val);
    }

    public static void setSaveCurrentYesterdayMobileFlow(long val) {
        PrefsStore.getInstance().putLong(saveCurrentYesterdayMobileFlow, val);
    }


    public static void setSaveCurrentDayWifiFlow(long val) {
        PrefsStore.getInstance().putLong(saveCurrentDayWifiFlow, val);
    }

    public static void setSaveCurrentYesterdayWifiFlow(long val) {
        PrefsStore.getInstance().putLong(saveCurrentYesterdayWifiFlow, val);
    }

    public static void setSaveMobileDeskData(String val) {
        PrefsStore.getInstance().putString(saveMobileDeskData, val);
    }

    public static Boolean getIsJumpFloat() {
        return PrefsStore.getInstance().getBoolean(isJumpFloat, true);
    }

    public static void setSaveUseAppDayCount(long val) {
        PrefsStore.getInstance().putLong(saveUseAppDayCount, val);
    }

    public static void setChapingYynTime(long val) {
        PrefsStore.getInstance().putLong(chapingYynTime, val);
    }

    /**
     * Stores under the key constant named setUnusualActionIp.
     */
    public static void setUnusualActionIp(String val) {
        PrefsStore.getInstance().putString(setUnusualActionIp, val);
    }

    /**
     * Takes a boxed Long, while getSet15Time returns a primitive long.
     */
    public static void setSet15Time(Long val) {
        PrefsStore.getInstance().putLong(set15Time, val);
    }

    public static void setChapingHomeYynTime2(long val) {
        PrefsStore.getInstance().putLong(chapingHomeYynTime2, val);
    }

    public static void setChapingTwoYynTime(long val) {
        PrefsStore.getInstance().putLong(chapingTwoYynTime, val);
    }

    public static void setKpYynTime(long val) {
        PrefsStore.getInstance().putLong(kpYynTime, val);
    }

    public static void setKpYynTimeTwo(long val) {
        PrefsStore.getInstance().putLong(kpYynTimeTwo, val);
    }


    /**
     * Takes a boxed Long. The value comes back through getChapingKpTime as Long.
     */
    public static void setChapingKpTime(Long val) {
        PrefsStore.getInstance().putLong(chapingKpTime, val);
    }

    public static void setXinxiluiYynTime(long val) {
        PrefsStore.getInstance().putLong(xinxiluiYynTime, val);
    }

    public static void setChapingKpTimeTwo(Long val) {
        PrefsStore.getInstance().putLong(chapingKpTimeTwo, val);
    }

    /**
     * Writes the entry shared with setXinxiluiYynTime2Copy.
     */
    public static void setXinxiluiYynTime2(long val) {
        PrefsStore.getInstance().putLong(xinxiluiYynTime2, val);
    }

    /**
     * Writes the same xinxiluiYynTime2 key as setXinxiluiYynTime2, so the later of the two calls
     * wins.
     */
    public static void setXinxiluiYynTime2Copy(long val) {
        PrefsStore.getInstance().putLong(xinxiluiYynTime2, val);
    }

    public static void setToDayTime(Long val) {
        PrefsStore.getInstance().putLong(toDayTime, val);
    }

    /**
     * Stores unchanged. getStorageTime returns ValueCodec.unpack of this value.
     */
    public static void setStorageTime(String val) {
        PrefsStore.getInstance().putString(storageTime, val);
    }

    /**
     * Stores unchanged. getStartResponseData unpacks it on read.
     */
    public static void setStartResponseData(String val) {
        PrefsStore.getInstance().putString(startResponseData, val);
    }

    public static void setTimingAppList(String val) {
        PrefsStore.getInstance().putString(timingAppList, val);
    }

    /**
     * Stores the token as given, with no codec. getAccessToken returns it the same way.
     */
    public static void setAccessToken(String token) {
        PrefsStore.getInstance().putString(accessToken, token);
    }

    public static void setWifiGuardWifi(long val) {
        PrefsStore.getInstance().putLong(wifiGuardWifi, val);
    }

    public static void setWifiImproveData(int val) {
        PrefsStore.getInstance().putInt(wifiImproveData, val);
    }

    /**
     * Returns the long last written by setSaveCurrentDayMobileFlow.
     */
    public static long getSaveCurrentDayMobileFlow() {
        return PrefsStore.getInstance().getLong(saveCurrentDayMobileFlow);
    }

    public static long getSaveCurrentDayWifiFlow() {
        return PrefsStore.getInstance().getLong(saveCurrentDayWifiFlow);
    }

    public static long getSaveCurrentYesterdayMobileFlow() {
        return PrefsStore.getInstance().getLong(saveCurrentYesterdayMobileFlow);
    }

    public static long getSaveCurrentYesterdayWifiFlow() {
        return PrefsStore.getInstance().getLong(saveCurrentYesterdayWifiFlow);
    }

    /**
     * Reads the key constant named setUnusualActionIp, with no default argument.
     */
    public static String getUnusualActionIp() {
        return PrefsStore.getInstance().getString(setUnusualActionIp);
    }

    public static long getSet15Time() {
        return PrefsStore.getInstance().getLong(set15Time);
    }

    public static void setStartupManagement(boolean val) {
        PrefsStore.getInstance().putBoolean(startupManagement, val);
    }

    /**
     * Defaults to "".
     */
    public static String getSaveMobileDeskData() {
        return PrefsStore.getInstance().getString(saveMobileDeskData, "");
    }

    public static long getXinxiluiYynTime() {
        return PrefsStore.getInstance().getLong(xinxiluiYynTime);
    }

    public static void setStartPagerIsEject(boolean ops) {
        PrefsStore.getInstance().putBoolean(startPagerIsEject, ops);
    }

    public static Long getChapingKpTime() {
        return PrefsStore.getInstance().getLong(chapingKpTime);
    }

    public static long getKpYynTime() {
        return PrefsStore.getInstance().getLong(kpYynTime);
    }

    public static long getKpYynTimeTwo() {
        return PrefsStore.getInstance().getLong(kpYynTimeTwo);
    }

    public static void setIsSetingLocation(boolean val) {
        PrefsStore.getInstance().putBoolean(isSetingLocation, val);
    }

    /**
     * No default argument, so an absent value comes from PrefsStore.
     */
    public static String getResultActivityData() {
        return PrefsStore.getInstance().getString(resultActivityData);
    }

    public static long getChapingHomeYynTime2() {
        return PrefsStore.getInstance().getLong(chapingHomeYynTime2);
    }

    public static long getChapingTwoYynTime() {
        return PrefsStore.getInstance().getLong(chapingTwoYynTime);
    }

    public static long getChapingYynTime() {
        return PrefsStore.getInstance().getLong(chapingYynTime);
    }

    public static void setUnlockIsEject(boolean ops) {
        PrefsStore.getInstance().putBoolean(unlockIsEject, ops);
    }

    public static long getSaveUseAppDayCount() {
        return PrefsStore.getInstance().getLong(saveUseAppDayCount);
    }

    /**
     * Returns the boxed Long written by setChapingKpTimeTwo.
     */
    public static Long getChapingKpTimeTwo() {
        return PrefsStore.getInstance().getLong(chapingKpTimeTwo);
    }

    /**
     * Returns the String written by setResultActivityTime, with no default.
     */
    public static String getResultActivityTime() {
        return PrefsStore.getInstance().getString(resultActivityTime);
    }

    /**
     * Takes a boxed Long. getResultTimeFeatures reads it back as a primitive long.
     */
    public static void setResultTimeFeatures(Long val) {
        PrefsStore.getInstance().putLong(resultTimeFeatures, val);
    }
}
