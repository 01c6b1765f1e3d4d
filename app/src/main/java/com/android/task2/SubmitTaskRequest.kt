/*
 * Reports a circle task as completed through BalanceApiProvider, passing the bubble task id and
 * the task id along with a signed timestamp.
 */
package com.android.task2

import com.android.base.pojo.BalancePoJo
import com.android.base.utils.generateSign
import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

suspend fun submitTaskRequest(
    bubbleTaskId: String,
    taskId: String,
): ApiResponse<BalancePoJo> {
    // The same timestamp goes to generateSign and into the request, so both values must come from
    // this single read.
    val timestamp = System.currentTimeMillis()
    val sign = generateSign(timestamp)
    val api = BalanceApiProvider.api()
    return api.reportCircleCompleted(
        bubbleTaskId,
        taskId,
        timestamp,
        sign
    )
}
