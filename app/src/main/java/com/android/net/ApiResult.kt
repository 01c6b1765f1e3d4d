package com.android.net

/** The outcome of one API call: its data, or the server's code and message. */
sealed class ApiResult<out T> {
    class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Typed Nothing, so through covariance one failure fits any ApiResult<T>.
     */
    class Failure(val code: Int, val message: String?) : ApiResult<Nothing>()

    companion object {
        /** The failure under the name that api/ApiResult.kt builds it with. */
        fun Error(code: Int, message: String?): ApiResult<Nothing> = Failure(code, message)
    }
}
