package com.android.task2

import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.bubble.BubblePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.net.ApiResponse
import com.android.readtask.TaskRecord
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o

interface TaskApi {

    @e
    @o("/api/task/infoPageReadTaskCompleted")
    suspend fun reportReadTaskCompleted(
        @c("taskId") taskId: String,
        @c("timestamp")
        timestamp: Long,
        @c("token")
        token: String
    ): ApiResponse<BalancePoJo>

    @o("/api/task/getInfoPageReadTask")
    suspend fun fetchReadTasks(): ApiResponse<TaskRecord>

    @o("/api/task/getInfoPageCircleTask")
    suspend fun fetchCircleTask(): ApiResponse<TaskPoJo>

    @o("/api/task/getInfoPageBubbleTask")
    suspend fun fetchBubbleTasks(): ApiResponse<List<BubblePoJo>>

}
