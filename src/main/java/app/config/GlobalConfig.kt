/*
 * Holds process-wide settings in one singleton: compile-time constants for endpoints, keys,
 * request codes and intent keys, plus mutable properties that any caller may read or assign at
 * runtime. None of the var properties uses locking or @Volatile, so they behave as plain shared
 * fields with no ordering between threads beyond what callers arrange. The three ad query methods
 * all read the single isShowAd flag. A nested enum pairs each Android permission string with a
 * message telling the user the permission was refused.
 */
package app.config

import com.mellera.wanning.bean.RTAppInfo

/**
 * 全局配置中心
 * 集中管理所有静态常量、环境、标识等
 */
object GlobalConfig {

    const val baseUrl = "https://api.app.example"

    const val agreementUrl = "http://protocol.app.example/agreement/content/user/d38qt9GAXiqx0Xkr.html"

    const val privacyUrl = "http://protocol.app.example/agreement/content/privacy/a3xFSwjWeEQ5M4mP.html"

    var debugEnabled: Boolean = false
    /**
     * The value is 1 * 1000 = 1000 milliseconds, one second, and as a const it is inlined into
     * each caller at compile time.
     */
    const val timeoutMs: Int = 1 * 1000

    const val logTagPrefix = "TMediationSDK_DEMO_"

    var maxRetry: Int = 1

    var splashEnabled: Boolean = false

    const val productCode = "xxl"
    const val channelXiaomi = "XIAOMI"
    const val appKey = ""
    const val adLogName = "ad_log"

    @JvmField
    var functionTitle: String = ""

    var appVersion: String = "0"

    var productName: String = ""

    var brandName: String = ""

    var deviceBrand: String = ""

    var deviceModel: String = ""

    var shortcutArg: String = ""

    var cpuAppSid: String = ""

    const val userToken: String = ""

    const val userId: String = ""

    var channelId: String = ""

    @JvmField
    var pushToken: String = ""

    /**
     * localIp and ipAddress keep the all-zero address until something assigns them.
     */
    var localIp: String = "0.0.0.0"

    var ipAddress: String = "0.0.0.0"

    const val deviceId: String = ""

    var gatewayMac: String = "0"

    const val oaid: String = ""

    var netType: Int = 0

    var sdkVersionTag = ""

    @JvmField
    var sdkKey: String = ""

    var pingDelay: String = "0"

    const val imei: String = ""

    var attribution: String = "0"

    const val androidId: String = ""

    const val buildInfo: String = ""


    const val sdkToken: String = ""
    const val sdkSecret: String = ""
    const val sdkNonce: String = ""

    const val apiPath = "/app-api/"

    const val iappCode = "iapp"
    const val kpCode = "kp"
    const val cpCode = "cp"
    const val qpCode = "qp"
    const val jlCode = "jl"
    const val triCode = "tri"
    const val pidKey = "pid"
    const val typeCodeOne = "1"
    const val typeCodeTwo = "2"
    const val typeCodeThree = "3"
    const val typeCodeFour = "4"
    const val actionOne = 1
    const val actionTwo = 2

    const val shortcutTypeKey = "shortcut_type"
    const val autoExecuteKey = "is_auto_execute_function"
    const val jiliValueKey = "jilivoid_value"

    var uploadSpeed: Float = 0f

    var downloadSpeed: Float = 0f

    var firstLaunch: Boolean = true

    var isShowAd: Boolean = false

    // The ad switch: the server's adStatus, kept in isShowAd by ApiClient.
    fun isAdOpen(): Boolean = isShowAd

    /**
     * isAdEnabled and isCpEnabled return the same field as isAdOpen, so one assignment to isShowAd
     * switches all three answers together.
     */
    fun isAdEnabled(): Boolean = isShowAd

    fun isCpEnabled(): Boolean = isShowAd

    var firstIntoMain: Boolean = false

    var cityCode: String = ""

    const val resultFunctionKey = "result_function"

    const val resultFunctionDeviceListKey = "result_function_device_list"

    const val userKey = ""
    var pageIndex = 0

    @JvmField
    var hasStorage = false
    @JvmField
    var hasLocation: Boolean = false
    @JvmField
    var currentIsFunctionGuide: Boolean = false
    @JvmField
    var currentGuideCount: Int = 0
    /**
     * The interface serves only as a namespace: its companion holds ten consecutive Int constants,
     * 1 through 10, reachable as GlobalConfig.ResultCodes.codeOne without implementing anything.
     */
    interface ResultCodes {
        companion object {
            const val codeOne: Int = 1
            const val codeTwo: Int = 2
            const val codeThree: Int = 3
            const val codeFour: Int = 4
            const val codeFive: Int = 5
            const val codeSix: Int = 6
            const val codeSeven: Int = 7
            const val codeEight: Int = 8
            const val codeNine: Int = 9
            const val codeTen: Int = 10
        }
    }

    // ---------------- 权限类型 ----------------
    enum class PermissionType(val permissionName: String, val permissionMessage: String) {
        /**
         * Each entry carries the manifest permission name first and the message second; both
         * storage entries share one message, as do both location entries.
         */
        WRITE_EXTERNAL("android.permission.WRITE_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_EXTERNAL("android.permission.READ_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_PHONE("android.permission.READ_PHONE_STATE", "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        LOCATION("android.permission.ACCESS_COARSE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"),
        FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"),
        CAMERA("android.permission.CAMERA", "你已拒绝拍照权限，请在设置或安全中心里开启");
    }


    var retryCount: Int = 0


    var autoPlay: Boolean = false

    var notifyEnabled: Boolean = false

    @JvmField
    var scanEnabled: Boolean = false
    @JvmField
    var lastScanTime: Long = 0L
    var splashShowMainCp: Boolean = false

    @JvmField
    var currentProgress: Int = 0

    /**
     * cleanPaths, recentPaths and appInfoList are mutable ArrayList instances without
     * synchronization, and because each is a var the whole list can be replaced, leaving any
     * reference a caller kept pointing at the old list.
     */
    var cleanPaths: java.util.ArrayList<String> = java.util.ArrayList()
    var bootOptimize: Boolean = true
    var updateEnabled: Boolean = false
    var installed: Boolean = false
    var pinToastShown: Boolean = false

    var recentPaths: java.util.ArrayList<String> = java.util.ArrayList()

    var appInfoList: kotlin.collections.ArrayList<RTAppInfo> = kotlin.collections.ArrayList()

    var shortcutEnabled: Boolean = false
    var autoStart: Boolean = false
    var cleanEnabled: Boolean = false
    var dialogShown: Boolean = false
    var keepAlive: Boolean = false

    var permissionGuide: Boolean = true

    /**
     * optimizeTips and networkTips are fixed three-item lists, so valid indexes run from 0 to 2.
     */
    val optimizeTips: List<String> = listOf(
        "清理后台运行程序中，加速手机运行",
        "清理残留垃圾文件中，释放手机空间",
        "当前网络已优化到最佳状态"
    )

    /**
     * Together with STATE_IDLE, STATE_DONE and STATE_RUNNING below, these take the values 0, 1, 2
     * and 3, each distinct.
     */
    const val STATE_NONE: Int = 0

    val networkTips: List<String> = listOf(
        "当前网络已优化到最佳状态~",
        "切换网络节点中，可提升网速",
        "升级网络引擎模块中，可优化网络卡顿"
    )

    var networkOptimize: Boolean = false
    const val STATE_IDLE: Int = 1
    const val STATE_DONE: Int = 2
    const val STATE_RUNNING: Int = 3
}
