/*
 * Checks runtime permissions and requests the missing ones through the activity's result registry,
 * reporting to a PermissionCallback. requestPermission instead sends the user to the app's
 * settings page. A request is built with with(), permission() and rationale(), and callback() runs
 * it.
 */
package base.permissions.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.app.common.util.PermissionRationale
import java.util.concurrent.atomic.AtomicInteger

object PermissionUtil {

    /**
     * Gives each request its own registry key, so requests in flight at the same time never share
     * one.
     */
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    // Once the user has said "never ask again" the system no longer asks, so this opens the app's
    // settings page, where the permission is switched on by hand.
    @JvmStatic
    fun requestPermission(context: Context, permission: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Non-activity contexts need a new task to start the settings page.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class Builder(private val context: Context) {
        private val permissions = mutableListOf<String>()
        private var rationale: PermissionRationale? = null

        fun permission(permission: String): Builder {
            permissions.add(permission)
            return this
        }

        fun rationale(rationale: PermissionRationale): Builder {
            this.rationale = rationale
            return this
        }

        // Issues the runtime request on the context's activity; the answer comes to callback.
        fun callback(callback: PermissionCallback) {
            // The context must be a ComponentActivity; any other kind throws ClassCastException
            // here.
            val activity = context as ComponentActivity
            val missing = permissions.filter { !hasPermission(activity, it) }
            if (missing.isEmpty()) {
                // When nothing is missing, the full list comes back at once and no rationale is
                // shown.
                callback.onGranted(permissions, true)
                return
            }
            rationale?.let { Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show() }
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // Registered without a lifecycle owner, so the registry keeps it until the callback
            // unregisters it. The launcher variable exists so the callback can reach it.
            launcher = activity.activityResultRegistry.register(
                "permission_request_" + nextKey.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // A permission missing from the result map counts as denied.
                val denied = missing.filter { result[it] != true }
                if (denied.isEmpty()) {
                    callback.onGranted(permissions, true)
                } else {
                    // After a refusal, false from shouldShowRequestPermissionRationale means the
                    // system will not ask again. A single such permission sets never for the whole
                    // call.
                    val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                    callback.onDenied(denied.toMutableList(), never)
                }
            }
            launcher.launch(missing.toTypedArray())
        }
    }
}
