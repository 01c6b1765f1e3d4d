/*
 * Builds signed request parameters for an operation code. The map, in insertion order, holds the
 * app id, the code, the current time in milliseconds and a digest of secret, code and time joined
 * as text. The returned Int is always 0.
 */
package com.android.adflow

import com.android.strings.StringDecoder
import com.android.device2.DigestUtil
import com.android.navigation2.ServiceLocator

/**
 * 根据操作码构建带时间戳和签名的请求参数。
 */
object SignParams : Function1<String, Pair<Int, Map<String, @JvmSuppressWildcards Any?>>> {

    override fun invoke(operationCode: String): Pair<Int, Map<String, @JvmSuppressWildcards Any?>> {
        val paramsMap = LinkedHashMap<String, Any?>()
        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ServiceLocator.navigator.appId
        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = operationCode
        val timestamp = System.currentTimeMillis()
        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = timestamp

        // The digest uses the same code and timestamp placed in the map, so it changes with each
        // call.
        val raw = ServiceLocator.navigator.secret + operationCode + timestamp
        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = DigestUtil.digest(raw)

        return 0 to paramsMap
    }
}
