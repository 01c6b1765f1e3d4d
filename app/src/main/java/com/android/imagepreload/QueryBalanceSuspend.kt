/*
 * Reports a completed circle to the balance API, sending name as income and channel as taskId,
 * with a signed timestamp.
 */
package com.android.imagepreload

import com.android.base.pojo.BalancePoJo
import com.android.base.utils.generateSign
import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

suspend fun queryBalance(
    name: String,
    channel: String
): ApiResponse<BalancePoJo> {
    // A single clock read feeds both the timestamp argument and generateSign, so the time sent
    // always matches the time signed.
    val timestamp = System.currentTimeMillis()
    return BalanceApiProvider.provide().reportCircleCompleted(
        income = name, taskId = channel, timestamp = timestamp, token = generateSign(timestamp)
    )
}
