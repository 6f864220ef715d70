/*
 * Reads the system clock and formats the hour, time and date, plus a minute count as an
 * hours-and-minutes string, using the default time zone and locale. Each formatting call builds
 * its own SimpleDateFormat, so no formatter instance is shared between threads.
 */
package app.auth.credential

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeFormatter {

    // get current hour
    @JvmStatic
    fun getCurrentHour(): Int {
        // HOUR_OF_DAY is the 24-hour field, so the result ranges from 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    // get current time
    fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("HH:mm")
        val currentDate = Date(System.currentTimeMillis())
        return sdf.format(currentDate)
    }

    // get current date
    fun getCurrentDate(): String {
        // 获取当前日期
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val currentDate = Date(System.currentTimeMillis())
        return sdf.format(currentDate)
    }

    // format duration form Int
    fun formatDuration(minutes: Int): String? {
        // Integer division and remainder split the total, e.g. 125 gives 2 hours and 5 minutes.
        val hours = minutes / 60
        val restMinutes = minutes % 60
        return "${hours}小时${restMinutes}分钟"
    }

}
