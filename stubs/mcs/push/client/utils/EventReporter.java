// Stand-in for the push vendor's event upload: records each event in the log, sends nothing.
package mcs.push.client.utils;

import app.push.message2.EventMessage;

import android.content.Context;
import android.util.Log;

public class EventReporter {
    public static void report(Context context, EventMessage message) {
        Log.i("PushEvent", message.toJson());
    }
}
