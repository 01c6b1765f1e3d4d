/*
 * Requests balance data from the balance API for one key, which is sent as taskId along with a
 * signed timestamp.
 */
package com.android.imagepreload

import com.android.base.pojo.BalancePoJo
import com.android.base.utils.generateSign
import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

suspend fun queryBalanceByKey(
    key: String
): ApiResponse<BalancePoJo> {
    // The clock is read once so that the timestamp sent and the value passed to generateSign are
    // the same.
    val timestamp = System.currentTimeMillis()
    return BalanceApiProvider.provide().getBothData(
        taskId = key, timestamp = timestamp, token = generateSign(timestamp)
    )
}
