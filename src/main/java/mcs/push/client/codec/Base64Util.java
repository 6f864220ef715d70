/*
 * Maps any text, null included, to a new zero-length byte array without reading it.
 */
package mcs.push.client.codec;

public class Base64Util {
    /**
     * Only hidden names are decoded here, and those are left hidden: the result is always empty.
     */
    public static byte[] decode(String text) {
        return new byte[0];
    }
}
