/*
 * Retrofit POST that sends mediaId as a form field and returns the Boolean ApiResponse as a Flow.
 */
package com.android.tuia

import com.android.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.flow.Flow

interface TuiAFlowService {
    @FormUrlEncoded
    @POST("/api/common/getIconShowInfo")
    fun requestIconShowInfo(@Field("mediaId") id: Int): Flow<ApiResponse<Boolean>>

}
