/*
 * Runs as a push MessageProcessor that takes only command replies and reads the listeners
 * registered on the PushService singleton. It routes each reply by its type to one of them,
 * passing the reply's code and content. When the matching listener is missing, the reply is only
 * logged. Numeric content goes through toInt before it is passed on.
 */
package app.push.message;

import mcs.push.client.PushService;
import mcs.push.client.processor.MessageProcessor;
import mcs.push.client.utils.DebugLog;
import push.callback.CodeCallback;
import push.callback.PushCallback;
import push.callback.ResultCallback;
import sdk.push.external.api.callback.MessageCallback;
import app.push.message2.BaseMessage;
import app.push.message2.CommandMessage;

import android.content.Context;

/**
 * Hands the service's replies to the callbacks the app set, each command to the callback method
 * that also reports its refusal. A successful register reply keeps the register id.
 */
public class ServiceHandler implements MessageProcessor {

    @Override
    public void onMessage(Context context, BaseMessage message, MessageCallback callBack) {
        // Any other message type is left untouched, and callBack is not used here.
        if (!(message instanceof CommandMessage)) {
            return;
        }
        CommandMessage reply = (CommandMessage) message;
        PushService pushService = PushService.getInstance();
        PushCallback listener = pushService.getRegisterListener();
        ResultCallback registerCallback = pushService.getRegisterCallback();
        CodeCallback stateCallback = pushService.getPushStateCallback();
        int code = reply.getCode();
        String content = reply.getContent();
        // Read for every reply but passed only to onRegister and onSetTags.
        String miniProgramPkg = pushService.getMiniProgramPkgFromJSON(reply.getExtras());
        DebugLog.debug(PushService.TAG, "reply " + reply.getType() + " code " + code);
        switch (reply.getType()) {
            case 12289:
                // The id is stored only on code 0, while the listener hears failures too.
                if (code == 0) {
                    pushService.setRegisterId(content);
                }
                if (listener != null) {
                    listener.onRegister(code, content, context.getPackageName(), miniProgramPkg);
                }
                break;
            case 12290:
                if (listener != null) {
                    listener.onSetTags(code, content, miniProgramPkg);
                }
                break;
            case 12298:
                if (listener != null) {
                    listener.onGetAlias(code, content);
                }
                break;
            case 12306:
                if (listener != null) {
                    listener.onSetAccept(code, toInt(content));
                }
                break;
            case 12309:
                if (listener != null) {
                    listener.onSetPushTime(code, toInt(content));
                }
                break;
            // Both types end in the same state callback, which gets only the code.
            case 12316:
            case 12317:
                if (stateCallback != null) {
                    stateCallback.onCode(code);
                }
                break;
            case 12318:
                if (registerCallback != null) {
                    registerCallback.onPairResult(code, toInt(content));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null or non-numeric content becomes 0: "7" gives 7 and "7a" gives 0, so callers cannot tell
     * a sent 0 from a bad value.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
