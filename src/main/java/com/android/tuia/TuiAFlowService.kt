package com.android.tuia

import com.android.net.ApiResponse
import com.android.http.Field2
import com.android.http.FormEncoded
import com.android.http.POST
import com.android.flow.Flow

interface TuiAFlowService {
    @FormEncoded
    @POST("/api/common/getIconShowInfo")
    fun requestIconShowInfo(@Field2("mediaId") id: Int): Flow<ApiResponse<Boolean>>

}
