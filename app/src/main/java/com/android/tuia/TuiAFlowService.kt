package com.android.tuia

import com.android.net.ApiResponse
import retrofit2.http.Field as Field2
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.POST
import kotlinx.coroutines.flow.Flow

interface TuiAFlowService {
    @FormEncoded
    @POST("/api/common/getIconShowInfo")
    fun requestIconShowInfo(@Field2("mediaId") id: Int): Flow<ApiResponse<Boolean>>

}
