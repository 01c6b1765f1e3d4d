package com.android.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HMAC-SHA256 signatures, in lower-case hex. */
object Signer {
    fun sign(payload: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        // Key and payload are both encoded as UTF-8, Kotlin's default for toByteArray.
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        // Each byte becomes two hex digits, so the result is always 64 characters.
        return mac.doFinal(payload.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
