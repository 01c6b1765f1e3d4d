/*
 * Declares the Retrofit POST endpoints used to report statistics, user clicks, ad requests, ad
 * actions and app actions. Each method sends its argument as the JSON body and returns a Flow of
 * the result. Two methods post to the same app-action path.
 */
package com.android.api

import com.android.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import com.android.session.ActionEvent
import com.android.session.AdActionEvent
import com.android.session.AdEvent
import com.android.session.TypedEvent
import com.android.session.ClickEvent
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

interface ReportApi {
    // 打点
    @POST("/statistics/report")
    fun reportStatistics(@Body pojo: TypedEvent): Flow<Unit>

    @POST("/user/click")
    fun reportUserClick(@Body pojo: ClickEvent): Flow<ApiResponse<Boolean>>

    // 广告相关
    @POST("/statistics/ad/request")
    fun requestAdStatistics(@Body pojo: AdEvent): Flow<Unit>

    @POST("/report/ad_action")
    fun reportAdAction(@Body pojo: AdActionEvent): Flow<Unit>


    @POST("/report/app_action")
    fun reportAppAction(@Body pojo: ActionEvent): Flow<Unit>

    @POST("/report/app_action")
    fun reportAppActionMap(@Body pojo: Map<String, @JvmSuppressWildcards Any>): Flow<Unit>
}
