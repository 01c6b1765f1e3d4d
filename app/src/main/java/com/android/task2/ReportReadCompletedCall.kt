/*
 * Reports a read task as completed, sending the current timestamp and its generateSign result as
 * the timestamp and token form fields.
 */
package com.android.task2

import com.android.base.pojo.BalancePoJo
import com.android.base.utils.generateSign
import com.android.net.ApiResponse

suspend fun reportReadCompletedCall(taskId: String): ApiResponse<BalancePoJo> {
    val timestamp = System.currentTimeMillis()
    val sign = generateSign(timestamp)
    return TaskApiProvider.api().reportReadTaskCompleted(taskId, timestamp, sign)
}
