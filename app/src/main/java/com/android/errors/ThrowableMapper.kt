/*
 * Converts any Throwable into a ResultException that carries a numeric code and a decoded message,
 * then passes it to ApiClient.logError before returning it. An existing ResultException passes
 * through unchanged. Other throwables are matched by class: JSON parsing failures and cancellation
 * get code 0, and network, HTTP, TLS, missing-element and all other errors get -1.
 */
package com.android.errors

import com.android.strings.StringDecoder
import com.android.log.Logger
import com.android.log.ResultException
import com.android.net.ApiClient
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException

/**
 * 错误映射器
 */
fun Throwable.toResultException(): ResultException {
    // A ResultException is returned as-is, so mapping one twice never rewraps it or changes its
    // code.
    val resultException = when (this) {
        is ResultException -> this
        else -> {
            // The else branch catches every type not listed, with code -1. The HttpException
            // branch appends its status code to the text, so a 404 response ends in "404".
            val (code, message) = when (this) {
                is JSONException -> 0 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is CancellationException -> 0 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is SocketTimeoutException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is ConnectException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is HttpException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.code()
                is SSLHandshakeException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is UnknownHostException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                is NoSuchElementException -> -1 to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> -1 to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Code 0 cases are written to Logger.e and keep the bare message. Code -1 cases are
            // not logged here but get a further decoded suffix and the throwable's simple class
            // name, such as "SocketTimeoutException".
            if (code != -1) {
                Logger.e(message)
                ResultException(code, message)
            } else ResultException(
                code,
                message + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + this::class.simpleName
            )
        }
    }
    // Runs on every path, including a ResultException that was passed through unchanged.
    ApiClient.logError(resultException)
    return resultException
}
