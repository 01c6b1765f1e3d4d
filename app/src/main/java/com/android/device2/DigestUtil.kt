package com.android.device2

import java.security.MessageDigest

/** MD5 digests as lower-case hex, for request signatures. */
object DigestUtil {
    @JvmStatic
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
