/*
 * Builds JSON payloads and hands each one to a new ApiClient. Install reports carry the device id,
 * brand and model plus the channel, city, push token and SDK key read from GlobalConfig. Ad events
 * carry the device id and the event's own fields. Exceptions from the client or the send are
 * logged and dropped, so callers get no failure back.
 */
package app.auth.credential.report

import android.content.Context
import android.os.Build
import android.util.Log
import app.auth.credential.ApiClient
import app.auth.credential.SettingsStore
import app.config.GlobalConfig
import com.google.gson.JsonObject

/**
 * Reports to the backend through ApiClient: the install registration (its result arrives as
 * ActiveEvent(ok, source)) and the ad events of the ad wrappers (device/mobile/log).
 */
object ResponseCallback {

    private const val TAG = "ResponseCallback"

    /**
     * Registers this device; ApiClient stores the ids and switches of the reply and posts
     * ActiveEvent(true, source), or ActiveEvent(false, source) when the server can't be reached.
     */
    @JvmStatic
    fun setInstall(context: Context, source: Int) = install(source)

    /** The first open after the agreement registers the install, as the device-info step (source 1). */
    @JvmStatic
    fun reportFirstOpen() = install(1)

    /**
     * One ad event: 0 shown, 1 clicked, 2 requested, 3 loaded; with the network, its slot id, our
     * ad unit, the ad type, the eCPM and the app type.
     */
    @JvmStatic
    fun reportAdEvent(
        event: Int,
        platform: String?,
        ritId: String?,
        adUnitId: String?,
        adType: String?,
        ecpm: String?,
        appType: String?
    ) {
        val json = JsonObject()
        json.addProperty("deviceId", SettingsStore.getDeviceId())
        json.addProperty("event", event)
        // Null arguments are stored as JSON null, not left out.
        json.addProperty("platform", platform)
        json.addProperty("ritId", ritId)
        json.addProperty("adUnitId", adUnitId)
        json.addProperty("adType", adType)
        json.addProperty("ecpm", ecpm)
        json.addProperty("appType", appType)
        try {
            // The event goes as a JSON number and every other field as a string.
            ApiClient().uploadLog(json.toString())
        } catch (e: Exception) {
            Log.e(TAG, "reportAdEvent: $e")
        }
    }

    private fun install(source: Int) {
        try {
            ApiClient().reportInstall(deviceJson().toString(), source)
        } catch (e: Exception) {
            Log.e(TAG, "install: $e")
        }
    }

    private fun deviceJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("deviceId", SettingsStore.getDeviceId())
        json.addProperty("brand", Build.BRAND)
        json.addProperty("model", Build.MODEL)
        // These GlobalConfig values are read when the install is reported, so the payload carries
        // whatever they hold at that moment.
        json.addProperty("channel", GlobalConfig.channelId)
        json.addProperty("cityCode", GlobalConfig.cityCode)
        json.addProperty("pushToken", GlobalConfig.pushToken)
        json.addProperty("sdkKey", GlobalConfig.sdkKey)
        return json
    }
}
