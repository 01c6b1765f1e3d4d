package com.android.service

import com.android.net.ApiResponse
import com.android.withdraw2.RecordPage
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The user's withdraw records, a page at a time. */
interface RecordApi {
    /**
     * A form-encoded POST with page as a form field. The call suspends until the response arrives.
     */
    @FormUrlEncoded
    @POST("/api/withdraw/record")
    suspend fun fetchRecordPage(@Field("page") page: Int): ApiResponse<RecordPage>
}
