/*
 * Encrypts and decrypts strings with AES in CTR mode without padding, carrying keys, ciphertext
 * and IV as Base64 text. encrypt lets the cipher pick a fresh IV and emits Base64 ciphertext, then
 * the separator, then the Base64 IV; decrypt splits on that separator and reverses the steps.
 * encryptWithDefaultKey wraps encrypt with the built-in key and turns any failure into an empty
 * string. generateKey produces a new 256-bit key in the same Base64 form that both methods expect.
 */
package push.crypto;

import mcs.push.client.utils.DebugLog;
import app.util.AppUtils;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static final String DEFAULT_KEY = "isvrbeT7qUywVEZ1Ia0/aUVA/TcFaeV0wC8qFLc8rg4=";

    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/CTR/NoPadding";
    public static final String IV_SEPARATOR = "%IV1%";
    public static final int KEY_SIZE = 0x100;

    /**
     * AES 解密
     *
     * @param aesKey     密钥
     * @param cipherText 密文与 IV，以 IV_SEPARATOR 分隔
     */
    public static String decrypt(String aesKey, String cipherText) throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {
        // String.split takes a regex, but "%IV1%" has no metacharacters, so it matches literally.
        // If the separator is absent, dataArray has one element and reading index 1 throws
        // ArrayIndexOutOfBoundsException.
        String[] dataArray = cipherText.split(IV_SEPARATOR);
        byte[] encrypted = Base64.decode(dataArray[0], Base64.DEFAULT);
        byte[] iv = Base64.decode(dataArray[1], Base64.DEFAULT);

        // The decoded key length must be a valid AES size (16, 24 or 32 bytes), or init throws
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(Base64.decode(aesKey, Base64.DEFAULT), ALGORITHM);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(encrypted);
        // Uses the platform default charset, the same one encrypt relies on through
        // text.getBytes(), so a round trip only matches when both sides share that default.
        return new String(decrypted);
    }

    /**
     * AES 加密
     *
     * @param text 待加密的字符串
     */
    public static String encryptWithDefaultKey(String text) {
        try {
            return encrypt(DEFAULT_KEY, text);
        } catch (Exception e) {
            // An empty return signals failure unambiguously, because even an empty input encrypts
            // to a separator plus an IV.
            DebugLog.error(e.getLocalizedMessage());
        }
        return "";
    }

    /**
     * AES 加密
     *
     * @param aesKey 密钥
     * @param text   待加密的字符串
     */
    public static String encrypt(String aesKey, String text) throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {
        SecretKeySpec key = new SecretKeySpec(Base64.decode(aesKey, Base64.DEFAULT), ALGORITHM);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is supplied, so the cipher generates a random one, and getIV reads it back for the
        // output.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps each part on one line. Base64.DEFAULT decoding in decrypt accepts this
        // form.
        String encodeIv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
        String encodeText = Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);

        // The order (ciphertext, separator, IV) is what decrypt relies on when it reads index 0 as
        // data and index 1 as IV.
        return AppUtils.concatThree(
                encodeText,
                IV_SEPARATOR,
                encodeIv
        );
    }

    /**
     * 随机生成AES KEY
     */
    public static String generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM);
        // 0x100 is 256 bits, giving a 32-byte key that encodes to 44 Base64 characters.
        keyGen.init(KEY_SIZE);
        SecretKey key = keyGen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }
}
