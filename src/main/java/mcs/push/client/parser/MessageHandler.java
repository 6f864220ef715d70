/*
 * Implemented by AppMessageHandler and DeviceMessageHandler. Their type checks do not overlap, so
 * at most one returns a message.
 */
package mcs.push.client.parser;

import app.push.message2.BaseMessage;

import android.content.Context;
import android.content.Intent;

/**
 * Turns an Intent from the push service into a message, or null when the Intent is not of its
 * kind.
 */
public interface MessageHandler {
    BaseMessage parse(Context context, Intent intent);
}
