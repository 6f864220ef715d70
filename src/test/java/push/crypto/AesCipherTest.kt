/*
 * Round-trips text through AesCipher. The test encrypts with a generated key, expects IV_SEPARATOR
 * in the output, and expects two encryptions of the same text to differ. It then decrypts back to
 * the text and repeats the round trip with DEFAULT_KEY through encryptWithDefaultKey.
 */
package push.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AesCipherTest {
    @Test
    fun encryptedTextDecryptsBackWithItsKey() {
        val key = AesCipher.generateKey()
        val text = "ssid=Home-5G; pass=12345678"
        val sealed = AesCipher.encrypt(key, text)
        assertTrue(sealed.contains(AesCipher.IV_SEPARATOR))
        assertNotEquals(sealed, AesCipher.encrypt(key, text))
        assertEquals(text, AesCipher.decrypt(key, sealed))
        assertEquals(text, AesCipher.decrypt(AesCipher.DEFAULT_KEY, AesCipher.encryptWithDefaultKey(text)))
    }
}
