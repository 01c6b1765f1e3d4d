package com.android.repository

import com.android.net.ApiClient
import com.android.net.ApiResponse
import com.android.withdraw.WithdrawCondition
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The withdraw options' conditions. */
interface WithdrawApi {
    @FormUrlEncoded
    @POST("/api/withdraw/getCondition")
    fun queryConditions(@Field("withdrawId") id: String): Flow<ApiResponse<WithdrawCondition>>
}

/** The withdraw page's condition of each option, on the app's one Retrofit client. */
class WithdrawRepository private constructor() {
    /**
     * Built from the shared client on first use. The private constructor and the companion keep
     * one repository, and so one proxy.
     */
    private val api: WithdrawApi by lazy { ApiClient.create(WithdrawApi::class.java) }

    fun queryConditions(id: String) = api.queryConditions(id)

    companion object {
        // Lazy, so the repository and its API are made on the first getInstance call.
        private val repository by lazy { WithdrawRepository() }

        fun getInstance(): WithdrawRepository = repository
    }
}
