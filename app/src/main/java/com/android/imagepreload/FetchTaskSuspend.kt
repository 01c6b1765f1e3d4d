/*
 * Fetches one task from the core API, passing the response through requireData to return a bare
 * TaskPoJo.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.base.pojo.task.TaskPoJo

suspend fun fetchTaskSuspend(): TaskPoJo =
    CoreApiProvider.provide().fetchTask().requireData()
