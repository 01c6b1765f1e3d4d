package com.android.api

import com.android.base.pojo.BalancePoJo
import com.android.model.TurntableResult
import com.android.net.ApiResponse
import com.android.model2.IncomeSummary
import com.android.taskreward.RewardInfo
import com.android.request.AdEcpmRecord
import com.android.request.IncomeTask
import com.android.request.InterstitialConfig
import com.android.request.SignedTask
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

//任务
interface TaskApi {


    /**
     * 七日签到
     * @param pojo SignedTask
     * @return Flow<ApiResponse<BalancePoJo>>
     */
    @POST("/api/task/sevenDaysSignIn")
    fun signInSevenDays(@Body pojo: SignedTask):
            Flow<ApiResponse<BalancePoJo>>

    /**
     * 任务双倍间隙
     * @param pojo IncomeTask
     * @return Flow<ApiResponse<BalancePoJo>>
     */
    @POST("/api/task/bothCompleted")
    fun completeBothTasks(@Body pojo: IncomeTask):
            Flow<ApiResponse<BalancePoJo>>

    /**
     * 获取广告展示信息
     * @param taskId String
     * @return Flow<ApiResponse<InterstitialConfig>>
     */
    @FormUrlEncoded
    @POST("/api/common/getAdShowInfo")
    fun getAdShowInfo(@Field("taskId") taskId: String):
            Flow<ApiResponse<InterstitialConfig>>

    /**
     * 增加视频计数
     * @return Flow<ApiResponse<Unit>>
     */
    @POST("/api/user/videoCountIncr")
    fun incrementVideoCount():
            Flow<ApiResponse<Unit>>

    /**
     * 查询视频奖励
     * @param pojo AdEcpmRecord
     * @return Flow<ApiResponse<RewardInfo>>
     */
    @POST("/api/video/queryReward")
    fun queryVideoReward(@Body pojo: AdEcpmRecord):
            Flow<ApiResponse<RewardInfo>>

    /**
     * Posts without a body. Both fetchBalance and eventFlow of ServiceLocator use it.
     */
    @POST("/api/user/getUserIncome")
    fun getUserIncome():
            Flow<ApiResponse<IncomeSummary>>

    /**
     * 气泡任务
     * @param pojo SignedTask
     * @return Flow<ApiResponse<BalancePoJo>>
     */
    @POST("/api/task/bubbleTaskCompleted")
    fun completeBubbleTask(@Body pojo: SignedTask):
            Flow<ApiResponse<BalancePoJo>>

    /**
     * 看视频领元宝
     * @param pojo SignedTask
     * @return Flow<ApiResponse<BalancePoJo>>
     */
    @POST("/api/task/watchVideoGetYuanbao")
    fun watchVideoGetYuanbao(@Body pojo: SignedTask):
            Flow<ApiResponse<BalancePoJo>>

    /**
     * 幸运大转盘
     * @param pojo SignedTask
     * @return Flow<ApiResponse<TurntableResult>>
     */
    @POST("/api/task/luckyDrawCompleted")
    fun completeLuckyDraw(@Body pojo: SignedTask):
            Flow<ApiResponse<TurntableResult>>

}
