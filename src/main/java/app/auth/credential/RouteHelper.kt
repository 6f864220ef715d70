/*
 * Opens this app's details page in the system settings; the "package:" URI names the app that the
 * screen shows.
 */
package app.auth.credential

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The vendor guide MainActivity opens on some phones: the app's page in the system settings,
 * where the user allows it to keep running.
 */
object RouteHelper {

    fun showGuide(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }
}
