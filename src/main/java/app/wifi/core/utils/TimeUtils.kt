/*
 * Day counting and date formatting on epoch milliseconds.
 */
package app.wifi.core.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    // The day of the period that began at startMs: 1 on the first day, 8 once seven days are over.
    @JvmStatic
    fun getDayNum(startMs: Long): Long {
        // Integer division truncates: 36 hours after startMs gives 1 + 1 = 2, and a start 12 hours
        // ahead also gives 1.
        return (System.currentTimeMillis() - startMs) / DAY_MS + 1
    }

    @JvmStatic
    fun formatDate(timeMs: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(timeMs))
    }
}
