/*
 * Identity codec: unpack returns its argument as is, null included.
 */
package app.auth.credential;

/**
 * Read side of the values SettingsStore keeps packed. Values are stored as given, so unpack hands
 * them back unchanged.
 */
public class ValueCodec {

    public static String unpack(String value) {
        return value;
    }
}
