/*
 * Holds two nested helpers: a mutable pair of a timestamp and a count, and a formatter that turns
 * a list of weekday numbers into one comma-separated string.
 */
package mcs.push.client;

import android.text.TextUtils;

import java.util.List;

public class PushSupport {

    /**
     * Calls of one command type counted within the window that began at lastTime.
     */
    public static class AppLimitBean {
        /**
         * Stored exactly as given by the constructor or setter, and no unit is imposed here.
         */
        private long lastTime;
        private int count;

        public AppLimitBean(long lastTime, int count) {
            this.lastTime = lastTime;
            this.count = count;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class WeekDaysFormatter {
        /**
         * The days joined by commas, for example [1, 3, 5] gives "1,3,5".
         */
        public static String format(List<Integer> weekDays) {
            // An empty list gives an empty string. Each element is appended by its string form,
            // with no separator at either end.
            return TextUtils.join(",", weekDays);
        }
    }
}
