/*
 * Fetches tasks from the core API and returns the ApiResponse unchanged for the caller to check.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.base.pojo.task.TaskPoJo
import com.android.net.ApiResponse

suspend fun fetchTasksSuspend(): ApiResponse<TaskPoJo> =
    CoreApiProvider.provide().fetchTasks()
