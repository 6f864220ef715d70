/*
 * Handles incoming push messages of type 4103 by running them on a thread pool. There, messages
 * whose message type is TYPE_REVOKE are revoked locally, and all others go to the caller's
 * MessageCallback. Revoking cancels the shown notification by its notify id and then reports the
 * message to StatisticsReporter, grouped by task id.
 */
package app.push.message;

import app.auth.credential.ThreadPoolHelper;
import mcs.push.client.processor.MessageProcessor;
import mcs.push.client.utils.DebugLog;
import sdk.push.external.api.callback.MessageCallback;
import app.push.message2.BaseMessage;
import app.push.message2.DataMessage;
import sdk.push.external.api.stat.StatisticsReporter;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class RevokeMessageHandler implements MessageProcessor {
    public static final int TYPE_REVOKE = 1;

    private void revokeMessage(Context context, DataMessage msg) {
        // A null context stops the revoke before both the cancel and the report, since each of
        // them needs it.
        if (context == null) {
            DebugLog.debug("context is null");
            return;
        }
        DebugLog.debug("Receive revokeMessage " + " extra : " + msg.getExtraInfo() + "notifyId :" + msg.getNotifyId() + "messageId : " + msg.getMessageId());
        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(msg.getNotifyId());
        notifyRevoked(context, msg);
    }

    public static void dispatchRevoke(RevokeMessageHandler handler, Context context, DataMessage msg) {
        handler.revokeMessage(context, msg);
    }

    private void notifyRevoked(Context context, DataMessage msg) {
        // Reports the single message as a one-element list keyed by its task id.
        HashMap map = new HashMap();
        ArrayList msgRes = new ArrayList();
        msgRes.add(msg);
        map.put(msg.getTaskId(), msgRes);
        StatisticsReporter.reportMessages(context, map);
    }

    @Override
    public void onMessage(final Context context, BaseMessage message, final MessageCallback callBack) {
        if (message == null) {
            return;
        }
        // Messages of any other type are dropped silently.
        if (message.getType() == 4103) {
            final DataMessage revoke = (DataMessage)message;
            // With a null callBack nothing is scheduled, and that includes the revoke path.
            if (callBack != null) {
                // Runs on ThreadPoolHelper, not on the caller's thread.
                ThreadPoolHelper.execute(new Runnable() {
                    @Override
                    public void run() {
                        // This choice is made on the pool thread, so onMessage returns without
                        // waiting for either the revoke or the callback.
                        if (revoke.getMessageType() == TYPE_REVOKE) {
                            dispatchRevoke(RevokeMessageHandler.this, context, revoke);
                        }
                        else {
                            callBack.processMessage(context, revoke);
                        }
                    }
                });
            }
        }
    }
}
