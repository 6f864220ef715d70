/*
 * Gathers device facts for the backend and, after the agreement, asks ApiClient for the device
 * config. getCityCode turns the newest cached location into a city name. requestDeviceInfo and
 * initAfterAgreement hand their work to ResponseCallback and ApiClient; nothing here waits for a
 * reply.
 */
package com.mellera.wanning.utils

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.util.Log
import app.auth.credential.ApiClient
import app.auth.credential.HttpHelper
import app.auth.credential.SettingsStore
import app.auth.credential.report.ResponseCallback
import app.config.GlobalConfig
import app.push.api.PushApi
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Device facts for the backend (city, brand, push token) and the ad config fetched after the
 * agreement.
 */
object AdManager {

    private const val TAG = "AdManager"

    /** The city of the last known location; throws without the location permission. */
    fun getCityCode(context: Context): String {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider's fix is preferred, and GPS is tried only when it has none. With
        // neither, the city is an empty string.
        val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: return ""
        // Geocoder looks the city up synchronously, blocking the caller. Locale.CHINA picks the
        // language of the returned name. A null or empty list yields an empty string.
        val addresses = Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)
        return addresses?.firstOrNull()?.locality ?: ""
    }

    /** Fills the device brand and model, then registers the install as the device-info step (source 1). */
    fun requestDeviceInfo(context: Context) {
        GlobalConfig.deviceBrand = Build.BRAND
        GlobalConfig.deviceModel = Build.MODEL
        ResponseCallback.setInstall(context, 1)
    }

    /** The push client's register id, "" until the push service has registered. */
    fun getPushToken(context: Context): String = PushApi.getRegisterId() ?: ""

    /** Fetches the device config; ApiClient stores the ad switch and ids it carries. */
    fun initAfterAgreement(context: Context) {
        val json = JsonObject()
        json.addProperty("deviceId", SettingsStore.getDeviceId())
        // The try covers only errors raised while sending the request. A failed reply reaches
        // onError, which does nothing.
        try {
            ApiClient().fetchDeviceConfig(json.toString(), object : HttpHelper.ResponseCallback {
                override fun onSuccess(data: Any) {
                    Log.i(TAG, "device config stored")
                }

                override fun onError() {
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "initAfterAgreement: $e")
        }
    }
}
