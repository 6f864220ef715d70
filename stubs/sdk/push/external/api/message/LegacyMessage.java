// Stand-in for the push vendor's legacy message type, which the app only passes on.
package sdk.push.external.api.message;

public class LegacyMessage {
}
