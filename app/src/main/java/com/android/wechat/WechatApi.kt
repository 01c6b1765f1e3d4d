/*
 * Wraps the WeChat open SDK: every call builds a new IWXAPI for the app context and registers it
 * with the navigator's app id, then either asks whether WeChat is installed or sends a SendAuth
 * request with decoded scope and state.
 */
package com.android.wechat

import com.android.library.base.BaseApp
import com.android.navigation2.ServiceLocator
import com.android.strings.StringDecoder
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatApi {

    fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        req.state = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        createApi().sendReq(req)
    }

    fun createApi(): IWXAPI {
        val ctx = BaseApp.context
        val api = WXAPIFactory.createWXAPI(ctx, ServiceLocator.navigator.wechatAppId(), false)
        api.registerApp(ServiceLocator.navigator.wechatAppId())
        return api
    }

    fun isWechatInstalled(): Boolean {
        return createApi().isWXAppInstalled
    }
}
