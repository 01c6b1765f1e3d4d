package com.android.device2

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC with a key and IV derived from a key text or a key index; cipher text in Base64. */
object CryptoUtils {
    private const val DEFAULT_CODE = 0

    fun encrypt(text: String): String = encrypt(text, DEFAULT_CODE)

    fun encrypt(text: String, code: Int): String = encrypt(text, code.toString())

    fun encrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray()), Base64.NO_WRAP)

    fun decrypt(text: String): String = decrypt(text, DEFAULT_CODE)

    fun decrypt(text: String, code: Int): String = decrypt(text, code.toString()) ?: text

    fun decrypt(text: String, key: String): String? = runCatching {
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)))
    }.getOrNull()

    private fun cipher(mode: Int, key: String): Cipher {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(digest, 0, 16, "AES"), IvParameterSpec(digest, 16, 16))
        }
    }
}
