/*
 * Turns a reply Intent into a CommandMessage when its type falls in the command-code range. Any
 * other type returns null before the extra is read.
 */
package mcs.push.client.parser;

import mcs.push.client.PushService;
import mcs.push.client.utils.DebugLog;
import app.push.message2.BaseMessage;
import app.push.message2.CommandMessage;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service's replies to the client's commands: the type is the command code (12289 to 12319),
 * params the value and the extra JSON the result code under "code".
 */
public class DeviceMessageHandler implements MessageHandler {
    @Override
    public BaseMessage parse(Context context, Intent intent) {
        int type = intent.getIntExtra(PushService.KEY_TYPE, 0);
        // Both bounds are inclusive: 12289 and 12319 pass, while 12320 does not. A missing type
        // reads as 0 and is turned away.
        if (type < 12289 || type > 12319) {
            return null;
        }
        String extra = intent.getStringExtra(PushService.KEY_EXTRA);
        try {
            // Unlike data messages, a missing extra counts as an empty object and gives result
            // code 0. Only malformed JSON returns null.
            JSONObject json = extra == null ? new JSONObject() : new JSONObject(extra);
            return new CommandMessage(type, json.optInt("code"), intent.getStringExtra("params"), json);
        } catch (JSONException e) {
            DebugLog.warn(PushService.TAG, "bad reply: " + e.getMessage());
            return null;
        }
    }
}
