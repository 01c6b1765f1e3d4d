/*
 * Fetches the circle task via TaskApiProvider, sending no timestamp or sign.
 */
package com.android.task2

import com.android.base.pojo.task.TaskPoJo
import com.android.net.ApiResponse

suspend fun fetchCircleTaskCall(): ApiResponse<TaskPoJo> {
    return TaskApiProvider.api().fetchCircleTask()
}
