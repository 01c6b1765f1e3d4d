/*
 * Declares Retrofit endpoints for read, circle and bubble tasks. Each call is a suspending POST
 * whose result is wrapped in ApiResponse.
 */
package com.android.task2

import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.bubble.BubblePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.net.ApiResponse
import com.android.readtask.TaskRecord
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TaskApi {

    @FormUrlEncoded
    @POST("/api/task/infoPageReadTaskCompleted")
    suspend fun reportReadTaskCompleted(
        @Field("taskId") taskId: String,
        @Field("timestamp")
        timestamp: Long,
        @Field("token")
        token: String
    ): ApiResponse<BalancePoJo>

    /**
     * This fetch and the two below it carry no fields or sign.
     */
    @POST("/api/task/getInfoPageReadTask")
    suspend fun fetchReadTasks(): ApiResponse<TaskRecord>

    @POST("/api/task/getInfoPageCircleTask")
    suspend fun fetchCircleTask(): ApiResponse<TaskPoJo>

    @POST("/api/task/getInfoPageBubbleTask")
    suspend fun fetchBubbleTasks(): ApiResponse<List<BubblePoJo>>

}
