/*
 * Converts dp to whole pixels: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated to 28.
 */
package app.auth.credential

import android.content.Context

class DimenUtils {

    companion object {
        // dp to px, rounded to the nearest pixel, for the density of the given context.
        @JvmStatic
        fun dp2px(dp: Int, context: Context): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
