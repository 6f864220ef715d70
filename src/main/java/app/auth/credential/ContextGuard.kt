/*
 * Singleton offering ensureContext, which accepts a Context and returns at once.
 */
package app.auth.credential

import android.content.Context

object ContextGuard {

    fun ensureContext(context: Context) {
    }

}
