/*
 * Hashes the signed text, e.g. "a=x&b=2&nonce=n1&timestamp=100&key=s", to 64 lowercase hex digits.
 * A null secret leaves out the key part, while an empty one still adds "&key=".
 */
package app.auth.credential;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * X-Sign: SHA-256 (hex) of the signed fields, with the secret appended when one is given.
 */
public class SignUtil {

    public static String sign(RequestParams params, String secret) {
        String text = params.param + "&nonce=" + params.nonce + "&timestamp=" + params.timestamp;
        if (secret != null) {
            text = text + "&key=" + secret;
        }
        return DigestUtils.sha256Hex(text);
    }
}
