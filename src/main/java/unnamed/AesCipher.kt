/*
 * Encrypts and decrypts text with AES in CFB mode. The key string's bytes serve as the key, their
 * first 16 serve as the IV, and ciphertext travels as Base64 text.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    @Throws(Exception::class)
    fun encrypt(text: String, key: String): String {
        // The key string must encode to 16, 24 or 32 bytes, or init throws.
        val keyBytes = key.toByteArray()

        val secretKeySpec = SecretKeySpec(keyBytes, "AES/CFB/PKCS5Padding")
        val c = Cipher.getInstance("AES/CFB/PKCS5Padding")

        // copyOf(16) cuts a longer key and zero-pads a shorter one, so both methods derive the
        // same IV from one key.
        val iv = keyBytes.copyOf(16)
        val ips = IvParameterSpec(iv)

        c.init(Cipher.ENCRYPT_MODE, secretKeySpec, ips)
        return String(Base64.encode(c.doFinal(text.toByteArray(charset("UTF-8"))), Base64.DEFAULT))
    }

    @Throws(Exception::class)
    fun decrypt(encrypted: String, key: String): String {
        // Empty input comes back unchanged instead of being decoded.
        if (encrypted.isEmpty()) {
            return encrypted
        } else {
            val keyBytes = key.toByteArray()

            val c = Cipher.getInstance("AES/CFB/PKCS5Padding")
            val secretKeySpec = SecretKeySpec(keyBytes, "AES/CFB/PKCS5Padding")

            val iv = keyBytes.copyOf(16)

            val ips = IvParameterSpec(iv)

            c.init(Cipher.DECRYPT_MODE, secretKeySpec, ips)

            return String(c.doFinal(Base64.decode(encrypted.toByteArray(charset("UTF-8")), Base64.DEFAULT)))
        }
    }
}
