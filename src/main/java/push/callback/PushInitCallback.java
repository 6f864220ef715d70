/*
 * Single hook that receives an Android Context and a DataMessage on initialization.
 */
package push.callback;

import app.push.message2.DataMessage;

import android.content.Context;

public interface PushInitCallback {
    /**
     * 初始化回调
     */
    void onInit(Context context, DataMessage message);
}
