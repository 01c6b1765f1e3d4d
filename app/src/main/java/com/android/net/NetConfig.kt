package com.android.net

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** How a request body is encrypted, and the app version that the requests carry. */
interface ApiEncrypt {
    /**
     * Sent as a request header on every call.
     */
    val version: String

    /**
     * original is the JSON text of the fields, and the result is sent as the single field of a
     * JSON body. Example for resolveCode: ?code=3 gives "3", while ?code=abc or no code gives
     * null.
     */
    fun encrypt(url: HttpUrl, original: String): String
}

/** The JSON media type of the encrypted bodies and of the answers that are decrypted. */
val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

/** The server's base URL: the setting `visitor.server.url`, by default the server stand-in on this machine. */
val version: String
    get() = System.getProperty("visitor.server.url", "http://localhost:8080/")

/** The key index that a URL's answers are encrypted with: its `code` query parameter, or none (the default key). */
fun resolveCode(url: HttpUrl): String? = url.queryParameter("code")?.takeIf { it.toIntOrNull() != null }
