/*
 * Builds a DataMessage from a push Intent. The Intent's type and extra string decide whether
 * parsing happens at all. The app package comes from the Intent, and every other field comes from
 * the JSON in the extra. Any other type, a missing extra, or unparsable JSON yields null.
 */
package mcs.push.client.parser;

import mcs.push.client.PushService;
import mcs.push.client.utils.DebugLog;
import app.push.message2.BaseMessage;
import app.push.message2.DataMessage;
import push.constant.PushIntentConstants;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data messages for the app: type 4103, their fields in the extra JSON.
 */
public class AppMessageHandler implements MessageHandler {
    @Override
    public BaseMessage parse(Context context, Intent intent) {
        String extra = intent.getStringExtra(PushService.KEY_EXTRA);
        // A missing type reads as 0, so such an Intent is turned away like any other type.
        if (intent.getIntExtra(PushService.KEY_TYPE, 0) != 4103 || extra == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(extra);
            // optString and optInt do not throw on absent keys, so an absent field becomes "" or
            // 0. Only malformed JSON reaches the catch.
            DataMessage message = new DataMessage(intent.getStringExtra(PushService.KEY_APP_PACKAGE), json.optString(PushService.KEY_GLOBAL_ID));
            message.setMessageId(json.optString(PushService.KEY_MESSAGE_ID));
            message.setTaskId(json.optString(PushService.KEY_TASK_ID));
            message.setMessageType(json.optInt(PushService.KEY_MESSAGE_TYPE));
            message.setNotifyId(json.optInt(PushIntentConstants.Extras.EXTRA_NOTIFY_ID));
            message.setTitle(json.optString("title"));
            message.setContent(json.optString("content"));
            // The raw JSON text is kept whole, so fields not copied above can still be read from
            // it.
            message.setExtraInfo(extra);
            return message;
        } catch (JSONException e) {
            DebugLog.warn(PushService.TAG, "bad data message: " + e.getMessage());
            return null;
        }
    }
}
