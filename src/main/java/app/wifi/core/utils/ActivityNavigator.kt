/*
 * Single helper that starts an activity from any context; a null context does nothing.
 */
package app.wifi.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityNavigator {

    // Starts cls with the extras; finishCurrent closes the calling activity afterwards.
    @JvmStatic
    fun startActivity(context: Context?, cls: Class<*>, finishCurrent: Boolean, extras: Bundle?) {
        if (context == null) return
        val intent = Intent(context, cls)
        if (extras != null) intent.putExtras(extras)
        // Starting from a non-activity context needs a new task, or the platform refuses the
        // start.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // finishCurrent has no effect for a non-activity context.
        if (finishCurrent && context is Activity) context.finish()
    }
}
