// Stand-in for an obfuscated string helper of the codec library: UTF-8 bytes to and from strings.
package OooOO0o.OooO00o.OooO00o.OooO00o.OooOOOo;

import org.apache.commons.codec.binary.StringUtils;

public class OooOo {
    public static byte[] OooO0oO(String text) {
        return StringUtils.getBytesUtf8(text);
    }

    public static String OooOOOO(byte[] bytes) {
        return StringUtils.newStringUtf8(bytes);
    }
}
