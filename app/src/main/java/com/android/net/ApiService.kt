package com.android.net

import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.model.ImageItem
import com.android.model2.SupportContact
import com.android.model2.WechatUser
import com.android.request.TimeSpan
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

	@FormUrlEncoded
	@POST("/api/task/getHomeLuckdrawImgs")
	suspend fun getHomeLuckdrawImgs(
		@Field("taskId") taskId: String?
	): ApiResponse<ImageItem>

	/**
	 * Endpoints without fields post an empty body. When that body is encrypted, the shared device
	 * and session fields take its place.
	 */
	@POST("/api/user/newUserRedPack")
	suspend fun claimNewUserRedPack(): ApiResponse<BalancePoJo>

	@POST("/api/user/getOfflineRedPack")
	suspend fun claimOfflineRedPack(): ApiResponse<BalancePoJo>

	/**
	 * Same path as getSuccessRecord; only the container the answer is read into differs.
	 */
	@POST("/api/withdraw/successRecord")
	suspend fun getSuccessRecordArray(): ApiResponse<Array<String>>

	@POST("/api/log/active")
	suspend fun reportActive(): ApiResponse<*>

	/**
	 * The ecpm argument goes out under the field name maxEcpm.
	 */
	@FormUrlEncoded
	@POST("/api/log/firstStartUp")
	suspend fun reportFirstStartUp(
		@Field("type") type: Int,
		@Field("maxEcpm") ecpm: Double
	): ApiResponse<*>

	@FormUrlEncoded
	@POST("/api/user/offlineRedPack")
	suspend fun submitOfflineRedPack(
		@Field("income") income: String?
	): ApiResponse<BalancePoJo>

	@POST("/api/task/getHomeCircleTask")
	suspend fun getHomeCircleTask(): ApiResponse<TaskPoJo>

	@FormUrlEncoded
	@POST("/api/task/clockInCompleted")
	suspend fun reportClockInCompleted(
		@Field("taskId") taskId: String?,
		@Field("timestamp") timestamp: Long,
		@Field("token") token: String?
	): ApiResponse<BalancePoJo>

	@FormUrlEncoded
	@POST("/api/task/getBothData")
	suspend fun getBothData(
		@Field("taskId") taskId: String?,
		@Field("timestamp") timestamp: Long,
		@Field("token") token: String?
	): ApiResponse<BalancePoJo>

	@FormUrlEncoded
	@POST("/api/withdraw/videoReport")
	suspend fun reportVideoWatch(
		@Field("type") type: Int,
		@Field("withdrawId") id: Int
	): ApiResponse<*>

	/**
	 * ApiClient.logError fills appName with the navigator's channel.
	 */
	@FormUrlEncoded
	@POST("/api/log/report")
	suspend fun reportLog(
		@Field("remarks") remarks: String?,
		@Field("packageName") packageName: String?,
		@Field("appName") appName: String?
	): ApiResponse<String>

	@FormUrlEncoded
	@POST("/api/task/circleCompleted")
	suspend fun reportCircleCompleted(
		@Field("income") income: String?,
		@Field("taskId") taskId: String?,
		@Field("timestamp") timestamp: Long,
		@Field("token") token: String?
	): ApiResponse<BalancePoJo>

	@POST("/api/log/callback/link")
	suspend fun reportCallbackLink(
		@Body pojo: TimeSpan?
	): ApiResponse<*>

	@POST("/api/withdraw/successRecord")
	suspend fun getSuccessRecord(): ApiResponse<List<String>>

	/**
	 * eventId and eventValue go out as event and childrenEvent.
	 */
	@FormUrlEncoded
	@POST("/api/log/event")
	suspend fun reportEvent(
		@Field("event") eventId: String?,
		@Field("childrenEvent") eventValue: String?
	): ApiResponse<String>

	@POST("/api/app/getContactInfo")
	suspend fun getContactInfo(): ApiResponse<SupportContact>

	@POST("/api/user/getNewUserRedPack")
	suspend fun getNewUserRedPack(): ApiResponse<BalancePoJo>

	@FormUrlEncoded
	@POST("/api/user/bindingWechat")
	suspend fun bindWechat(@Field("authId") authId: String): ApiResponse<WechatUser>
}
