package com.android.api

import com.android.base.pojo.task.TaskPoJo
import com.android.clockin.ClockInTask
import com.android.model2.RewardRecord
import com.android.net.ApiResponse
import com.android.reward.BannerData
import com.android.reward.LoginRewardData
import com.android.reward.ProfileInfo
import com.android.reward.TaskSummary
import com.android.taskreward.TaskInfo
import com.android.withdraw.WithdrawProfile
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The credit pages' own calls: banners, tasks, clock-in, login rewards, profile, records and withdrawals. */
interface CoreApi {

    @FormUrlEncoded
    @POST("/api/common/getBannerData")
    suspend fun getBannerData(@Field("key") key: String): ApiResponse<BannerData>

    @POST("/api/task/getTaskConfig")
    suspend fun fetchConfig(): ApiResponse<TaskInfo>

    @POST("/api/user/getLoginReward")
    suspend fun fetchLoginReward(): ApiResponse<LoginRewardData>

    @POST("/api/user/getProfile")
    suspend fun fetchProfile(): ApiResponse<ProfileInfo>

    @POST("/api/user/getRewardRecord")
    suspend fun fetchRecords(): ApiResponse<RewardRecord>

    /**
     * fetchTask and fetchTasks hit different endpoints but share the TaskPoJo answer type.
     */
    @POST("/api/task/getHomeTask")
    suspend fun fetchTask(): ApiResponse<TaskPoJo>

    @POST("/api/task/getLimitTask")
    suspend fun fetchTasks(): ApiResponse<TaskPoJo>

    @POST("/api/task/getClockInTask")
    suspend fun fetchClockInTask(): ApiResponse<ClockInTask>

    @POST("/api/task/getTaskSummary")
    suspend fun fetchTaskSummary(): ApiResponse<TaskSummary>

    /**
     * Posts the index as the withdrawId form field to the withdraw apply endpoint.
     */
    @FormUrlEncoded
    @POST("/api/withdraw/apply")
    suspend fun getText(@Field("withdrawId") index: Int): ApiResponse<String>

    /**
     * refresh is sent as a form field, written as true or false.
     */
    @FormUrlEncoded
    @POST("/api/withdraw/getProfile")
    suspend fun getWithdrawProfile(@Field("refresh") flag: Boolean): ApiResponse<WithdrawProfile>
}
