/*
 * Fetches contact info and returns the response's required data.
 */
package com.android.wechat

import com.android.model2.SupportContact
import com.android.net.ApiClient

suspend fun wechatAuthLambda(): SupportContact {
    return ApiClient.channel.getContactInfo().requireData()
}
