/*
 * Fetches the success record list and returns the raw response.
 */
package com.android.wechat

import com.android.net.ApiClient
import com.android.net.ApiResponse

suspend fun wechatIdListLambda(): ApiResponse<List<String>> {
    return ApiClient.channel.getSuccessRecord()
}
