package com.cyvalor.sdk.secure

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The secret chat's payload cipher: AES-256 in GCM mode. The key is the SHA-256 of
 * [sharedSecret], which every client of one deployment must share. A message is written as
 * Base64 (no line breaks) of a fresh 12-byte IV followed by the ciphertext and its 16-byte tag;
 * a changed or foreign payload fails to decrypt.
 */
object AESUtil {
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    /** The deployment's shared secret-chat passphrase (a placeholder; set it to the deployment's own). */
    @JvmStatic
    var sharedSecret: String = "cyvalor-secret-chat"

    private fun key() = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(sharedSecret.toByteArray()), "AES")

    @JvmStatic
    fun encryptMessageBase64(plain: String): String {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decryptMessageBase64(encoded: String): String {
        val data = Base64.decode(encoded, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH))
        return String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH))
    }
}
