package com.android.net

import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.model.ImageItem
import com.android.model2.SupportContact
import com.android.model2.WechatUser
import com.android.request.TimeSpan
import retrofit2.http.Body
import retrofit2.http.Field as Field2
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.POST

interface ApiService {

	@FormEncoded
	@POST("/api/task/getHomeLuckdrawImgs")
	suspend fun getHomeLuckdrawImgs(
		@Field2("taskId") taskId: String?
	): ApiResponse<ImageItem>

	@POST("/api/user/newUserRedPack")
	suspend fun claimNewUserRedPack(): ApiResponse<BalancePoJo>

	@POST("/api/user/getOfflineRedPack")
	suspend fun claimOfflineRedPack(): ApiResponse<BalancePoJo>

	@POST("/api/withdraw/successRecord")
	suspend fun getSuccessRecordArray(): ApiResponse<Array<String>>

	@POST("/api/log/active")
	suspend fun reportActive(): ApiResponse<*>

	@FormEncoded
	@POST("/api/log/firstStartUp")
	suspend fun reportFirstStartUp(
		@Field2("type") type: Int,
		@Field2("maxEcpm") ecpm: Double
	): ApiResponse<*>

	@FormEncoded
	@POST("/api/user/offlineRedPack")
	suspend fun submitOfflineRedPack(
		@Field2("income") income: String?
	): ApiResponse<BalancePoJo>

	@POST("/api/task/getHomeCircleTask")
	suspend fun getHomeCircleTask(): ApiResponse<TaskPoJo>

	@FormEncoded
	@POST("/api/task/clockInCompleted")
	suspend fun reportClockInCompleted(
		@Field2("taskId") taskId: String?,
		@Field2("timestamp") timestamp: Long,
		@Field2("token") token: String?
	): ApiResponse<BalancePoJo>

	@FormEncoded
	@POST("/api/task/getBothData")
	suspend fun getBothData(
		@Field2("taskId") taskId: String?,
		@Field2("timestamp") timestamp: Long,
		@Field2("token") token: String?
	): ApiResponse<BalancePoJo>

	@FormEncoded
	@POST("/api/withdraw/videoReport")
	suspend fun reportVideoWatch(
		@Field2("type") type: Int,
		@Field2("withdrawId") id: Int
	): ApiResponse<*>

	@FormEncoded
	@POST("/api/log/report")
	suspend fun reportLog(
		@Field2("remarks") remarks: String?,
		@Field2("packageName") packageName: String?,
		@Field2("appName") appName: String?
	): ApiResponse<String>

	@FormEncoded
	@POST("/api/task/circleCompleted")
	suspend fun reportCircleCompleted(
		@Field2("income") income: String?,
		@Field2("taskId") taskId: String?,
		@Field2("timestamp") timestamp: Long,
		@Field2("token") token: String?
	): ApiResponse<BalancePoJo>

	@POST("/api/log/callback/link")
	suspend fun reportCallbackLink(
		@Body pojo: TimeSpan?
	): ApiResponse<*>

	@POST("/api/withdraw/successRecord")
	suspend fun getSuccessRecord(): ApiResponse<List<String>>

	@FormEncoded
	@POST("/api/log/event")
	suspend fun reportEvent(
		@Field2("event") eventId: String?,
		@Field2("childrenEvent") eventValue: String?
	): ApiResponse<String>

	@POST("/api/app/getContactInfo")
	suspend fun getContactInfo(): ApiResponse<SupportContact>

	@POST("/api/user/getNewUserRedPack")
	suspend fun getNewUserRedPack(): ApiResponse<BalancePoJo>

	@FormEncoded
	@POST("/api/user/bindingWechat")
	suspend fun bindWechat(@Field2("authId") authId: String): ApiResponse<WechatUser>
}
