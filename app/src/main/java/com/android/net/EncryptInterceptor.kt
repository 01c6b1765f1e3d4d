/*
 * Adds headers to every request and rewrites the body of one decoded HTTP method into a
 * single-field JSON object holding encrypted text. Headers are set first on a builder. The body is
 * then turned into a parameter string, which is encrypted by apiEncrypt and posted as JSON. If
 * body rewriting fails, the request still goes out with the new headers and its original body.
 */
package com.android.net

import com.android.appinit.BalanceManager
import com.android.strings.StringDecoder
import com.android.identity2.CommonConfig
import com.android.navigation2.ServiceLocator
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder

internal class EncryptInterceptor(
    private val apiEncrypt: ApiEncrypt = ApiEncryptor()
) : Interceptor {

    fun buildDefaultParamsJson() = buildParamsJson(mutableMapOf())
    /**
     * The passed map is changed in place. Six device, app, user, session and channel entries are
     * added and overwrite any caller keys with the same names. A fresh Gson serializes the result.
     */
    fun buildParamsJson(params: MutableMap<String, Any>): String {
        val deviceInfo = CommonConfig.deviceInfo
        return Gson().toJson(params.apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getDeviceId())
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getAppId())
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getUserId())
            put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ServiceLocator.sessionManager().currentSession().sessionId()
            )
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceInfo)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommonConfig.channel)
        })
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // Header values are read on every request, so the token, key and timestamp are always
        // current. Each header uses OkHttp's header(), replacing any value of the same name.
        requestBuilder
            .headerIfNamed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BalanceManager.instance.getAuthToken())
            .headerIfNamed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getAppKey())
            .headerIfNamed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), apiEncrypt.version)
            .headerIfNamed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getPlatform())
            .headerIfNamed(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ServiceLocator.appInfo().getTimestamp().toString())

        val method = request.method.uppercase()
        when (method.trim()) {
            // Only the method matching this decoded name is rewritten. All others go out with just
            // the added headers.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val reqBody = request.body
                reqBody?.apply {
                    runCatching {
                        // A multipart body leaves this block early, so its original body is sent.
                        var strParams = if (this is MultipartBody) {
                            //ignore upload
                            return@apply
                        }else if (this is FormBody) {
                            // Form fields go into a map, so a repeated field name keeps its last
                            // value. The common parameters are then added on top.
                            val params = mutableMapOf<String, Any>()
                            (0 until size).forEach {
                                params[name(it)] = value(it)
                            }
                            buildParamsJson(params)
                        } else {
                            // Other bodies are read raw and URL-decoded with a decoded charset
                            // name. Unlike form bodies, they do not get the common parameters.
                            val buffer = Buffer()
                            writeTo(buffer)
                            URLDecoder.decode(buffer.readUtf8().trim(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // A blank result, such as an empty body, is replaced by a JSON object
                        // holding only the common parameters.
                        if(strParams.isBlank()) strParams = buildDefaultParamsJson()
                        val postJson: String = apiEncrypt.encrypt(request.url, strParams)
                        val postParams = mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to postJson)
                        val newReqBody = Gson().toJson(postParams).toRequestBody(mediaType)
                        // post() replaces both the body and the method on the builder.
                        requestBuilder.post(newReqBody)
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
            else -> {

            }
        }
        return chain.proceed(requestBuilder.build())
    }

    /** OkHttp refuses an empty header name: a header whose name is hidden is left out. */
    private fun Request.Builder.headerIfNamed(name: String, value: String) = apply {
        if (name.isNotEmpty()) header(name, value)
    }
}
