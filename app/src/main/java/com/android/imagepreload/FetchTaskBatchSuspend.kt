/*
 * Fetches the home circle task from the balance API, not the core API, and returns the ApiResponse
 * unchanged.
 */
package com.android.imagepreload

import com.android.base.pojo.task.TaskPoJo
import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

suspend fun fetchTaskBatchSuspend(): ApiResponse<TaskPoJo> =
    BalanceApiProvider.provide().getHomeCircleTask()
