package app.push.message;

import sdk.push.external.api.callback.MessageCallback;
import app.push.message2.BaseMessage;

import android.content.Context;

/**
 * 消息处理机制接口.
 */
public  interface MessageHandler {
    /**
     * 消息处理函数入口.
     */
    public void onMessage(Context context, BaseMessage message, MessageCallback callBack);
}
