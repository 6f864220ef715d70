/*
 * Exercises the symmetric helpers in CryptoUtil with a 16-character key on text that holds
 * non-ASCII characters. It also checks that RsaUtil wraps such a key so that a plain JDK Cipher
 * with the matching private key recovers it.
 */
package app.auth.credential

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

class CryptoUtilTest {

    @Test
    fun aesRoundTripAndWrongKeyFails() {
        assertEquals(16, CryptoUtil.generateKey().length)
        val key = "k3Yq8ZpL2wVx7RtB"
        val cipher = CryptoUtil.encrypt("{\"text\":\"反馈\"}", key)
        assertEquals("{\"text\":\"反馈\"}", CryptoUtil.decrypt(cipher, key))
        try {
            CryptoUtil.decrypt(cipher, "Hn4Gd9sQ1mTz6WcE")
            // This line is reached only if decrypt returns instead of throwing; the unequal
            // strings then fail the test, and that AssertionError is not caught below.
            assertEquals("decrypt with another key", "IOException")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun rsaWrappedKeyOpensWithThePrivateKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val key = CryptoUtil.generateKey()
        val wrapped = RsaUtil.encrypt(key, Base64.getEncoder().encodeToString(pair.public.encoded))
        val rsa = Cipher.getInstance(RsaUtil.TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, pair.private) }
        assertEquals(key, String(rsa.doFinal(Base64.getDecoder().decode(wrapped))))
    }
}
