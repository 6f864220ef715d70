/*
 * A single-method interface: the app receives a Context and a DataMessage and returns nothing.
 */
package sdk.push.external.api.callback;

import app.push.message2.DataMessage;

import android.content.Context;

/**
 * Implemented by the app: receives each data message that is not a revoke.
 */
public interface MessageCallback {
    void processMessage(Context context, DataMessage message);
}
