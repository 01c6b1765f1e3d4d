package com.android.api

import com.android.errors.toResultException
import com.android.log.ResultException
import com.android.net.ApiResponse
import com.android.net.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.android.util.launchShortToast
import com.android.util.launchToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// 设置协程异常处理
fun toApiError(
    throwable: Throwable
): ResultException? {
    // 输出异常信息
    var throwable = throwable
    // Any non-null message is toasted, even for a cancellation that returns null below.
    throwable.message?.also {
        launchToast(it)
    }

    throwable.printStackTrace()
    // 如果是取消异常，使用其原始异常以获取有意义的错误信息
    if (throwable is java.util.concurrent.CancellationException) {
        // A cancellation without a cause yields null, so no Error is emitted for it.
        throwable = throwable.cause ?: return null
    }

    val resultException = throwable.toResultException()
    // Code -1 gets a second, short toast with the converted message.
    if (resultException.code == -1) {
        launchShortToast(resultException.message.orEmpty())
    }
    return resultException
}


// 简化的 Result 转换方法，只需要传 Flow
inline fun <T> Flow<ApiResponse<T>>.asResultFlow(): Flow<ApiResult<T>> {
    // Null or Unit data counts as success only when isSuccess is true. Real data goes through
    // requireData. Errors become ApiResult.Error and are never rethrown.
    return flow {
        this@asResultFlow.map { output ->
            val data = output.data
            // An empty success emits Unit cast to T, so T must accept Unit for responses without
            // data.
            if (data == null || data is Unit) {
                if (output.isSuccess()) ApiResult.Success(Unit as T)
                else ApiResult.Error(output.checkAndGetCode(), output.msg)
            } else ApiResult.Success(output.requireData())
        }.catch {
            toApiError(it)?.apply {
                emit(ApiResult.Error(code, message))
            }
        }.collect {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)
}
