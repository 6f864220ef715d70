package mcs.push.client.processor;

import app.push.message.MessageHandler;

/**
 * The client's name for a message processor: one and the same as MessageHandler.
 */
public interface MessageProcessor extends MessageHandler {
}
