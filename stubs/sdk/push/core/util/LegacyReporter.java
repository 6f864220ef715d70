// Stand-in for the push vendor's legacy message upload: records each report in the log, sends nothing.
package sdk.push.core.util;

import sdk.push.external.api.message.LegacyMessage;

import android.content.Context;
import android.util.Log;

import java.util.List;

public class LegacyReporter {
    public static void reportMessage(Context context, LegacyMessage message) {
        Log.i("PushLegacy", String.valueOf(message));
    }

    public static void reportMessages(Context context, List<LegacyMessage> messages) {
        Log.i("PushLegacy", String.valueOf(messages));
    }
}
