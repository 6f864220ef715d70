// Stand-in for the push vendor's statistics upload: records each event in the log, sends nothing.
package mcs.push.common.base.statistics;

import android.content.Context;
import android.util.Log;

public class StatisticsReporter {
    public static void report(Context context, String eventId) {
        Log.i("PushStatistics", context.getPackageName() + " " + eventId);
    }
}
