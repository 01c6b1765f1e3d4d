package com.android.remote

import com.android.net.ApiResponse
import com.android.withdraw2.LoginInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

//登录
interface LoginApi {

    /**
     * 以令牌登录（新设备以设备令牌注册）
     * @param token String
     * @return Flow<ApiResponse<LoginInfo>>
     */
    @FormUrlEncoded
    @POST("/api/user/loginByToken")
    fun loginByToken(@Field("token") token: String):
            Flow<ApiResponse<LoginInfo>>
}
