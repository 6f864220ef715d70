/*
 * Encrypts a short string with an RSA public key given as Base64 of its X.509 encoding, and
 * returns Base64 cipher text.
 */
package app.auth.credential;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509): wraps the AES session key sent as X-AesKey.
 */
public class RsaUtil {

    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encrypt(String data, String publicKeyBase64) throws GeneralSecurityException {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 padding is randomized, so each call gives different output. The input may be at
        // most the key's byte size minus 11, which is ample for a 16-character key.
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
