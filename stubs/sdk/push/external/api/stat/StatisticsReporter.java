// Stand-in for the push vendor's message statistics upload: records each report in the log, sends nothing.
package sdk.push.external.api.stat;

import app.push.message2.DataMessage;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class StatisticsReporter {
    public static void reportMessage(Context context, String sn, DataMessage message) {
        Log.i("PushStatistics", sn + " " + message);
    }

    public static void reportMessages(Context context, Map<String, List<DataMessage>> messages) {
        Log.i("PushStatistics", String.valueOf(messages));
    }
}
