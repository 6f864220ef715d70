package mcs.push.client;

/**
 * Options for constructing PushService; it has none yet.
 */
public class PushServiceBuilder {
}
