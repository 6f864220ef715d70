/*
 * A started service that runs every parser the PushService singleton holds on each incoming
 * Intent. It hands every message produced to every registered processor, passing itself as the
 * MessageCallback. processMessage shows a data message through NotificationUtil with its title,
 * content and notify id.
 */
package app.push.service;

import app.auth.credential.NotificationUtil;
import app.push.message2.BaseMessage;
import app.push.message2.DataMessage;
import mcs.push.client.PushService;
import mcs.push.client.parser.MessageHandler;
import mcs.push.client.processor.MessageProcessor;
import sdk.push.external.api.callback.MessageCallback;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives the push service's Intents (the format PushService sends): each parser of the client
 * turns the Intent into a message, each processor of the client handles it, and a data message
 * that is not a revoke is shown as a notification.
 */
public class PushMessageService extends Service implements MessageCallback {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent skips parsing but still reaches stopSelf.
        if (intent != null) {
            Context context = getApplicationContext();
            PushService pushService = PushService.getInstance();
            // One Intent may yield a message from several parsers, and each such message goes to
            // all processors.
            for (MessageHandler parser : pushService.getMessageHandlers()) {
                BaseMessage message = parser.parse(context, intent);
                if (message == null) {
                    continue;
                }
                for (MessageProcessor processor : pushService.getServiceListeners()) {
                    processor.onMessage(context, message, this);
                }
            }
        }
        // Stops only if no later start has arrived, and START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public void processMessage(Context context, DataMessage message) {
        NotificationUtil.showNotification(context, message.getTitle(), message.getContent(), message.getNotifyId(), true, 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered.
        return null;
    }
}
