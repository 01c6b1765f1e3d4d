/*
 * Fetches read-task records via TaskApiProvider, with no request parameters.
 */
package com.android.task2

import com.android.net.ApiResponse
import com.android.readtask.TaskRecord

suspend fun fetchReadTasksCall(): ApiResponse<TaskRecord> {
    return TaskApiProvider.api().fetchReadTasks()
}
