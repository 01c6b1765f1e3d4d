package com.android.result

import com.android.strings.StringDecoder

/**
 * API返回结果
 *
 * @param id [String] 结果标识
 */
sealed class ApiResult(val id: String) {
    /**
     * Each state is a single object, so callers match on it with when or ==. Its id is decoded
     * once, when the object is first used.
     */
    object Loading : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Success : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Empty : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Timeout : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Retry : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Cancelled : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Dismissed : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object Failure : ApiResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
