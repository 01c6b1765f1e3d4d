package com.android.wechat

import com.android.model2.SupportContact
import com.android.net.ApiClient

suspend fun wechatAuthLambda(): SupportContact {
    val comp = ApiClient.channel
    return comp.getContactInfo().requireData()
}
