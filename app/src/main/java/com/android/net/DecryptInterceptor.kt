/*
 * Rewrites successful responses whose content type contains mediaType's subtype, replacing the
 * body with decrypted text. Other responses pass through unchanged.
 */
package com.android.net

import com.android.strings.StringDecoder
import com.android.device2.CryptoUtils
import com.android.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource
import java.io.IOException

/**
 * A non-null decoder takes priority over every built-in decryption path.
 */
internal class DecryptInterceptor(private val decoder: ((String) -> String)? = null): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            val type = response.header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?:""
            // The header lookup defaults to "", so a response with no such header is returned
            // untouched.
            if(!type.contains(mediaType.subtype)) return response
            response.body?.apply {
                runCatching {
                    var responseString: String
                    val source: BufferedSource = this.source()
                    // The whole body is buffered and read from a clone.
                    source.request(Long.MAX_VALUE)
                    var buffer = source.buffer.clone()
                    responseString = buffer.readUtf8()
                    if(responseString.isNotBlank()) {
                        responseString = runCatching {
                            // Decryption tries three paths in order. First the injected decoder.
                            // Next, if resolveCode gives a key, the first valueRegex match is
                            // decrypted with it. Otherwise, or if nothing matches, every
                            // replaceRegex match is swapped through MatchResultDecoder. Any
                            // exception keeps the raw text.
                            decoder?.invoke(responseString) ?: resolveCode(request.url)?.let { code ->
                                CryptoPatterns.valueRegex.find(responseString)?.value?.let {
                                    CryptoUtils.decrypt(it, code.toInt())
                                }
                            } ?: responseString.replace(CryptoPatterns.replaceRegex, MatchResultDecoder.instance)
                        }.onFailure { it.printStackTrace() }.getOrNull()?:responseString
                    }
                    Logger.v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), response.request.url.toUrl().toString() + "\n" + responseString)
                    // The new body is built without a media type argument. If an outer step fails,
                    // the original response is returned.
                    response = response.newBuilder()
                        .body(
                            responseString.toResponseBody()
                        ).build()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        return response
    }

}
