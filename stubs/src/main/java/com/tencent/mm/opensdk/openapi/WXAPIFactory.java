package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat open SDK's factory. WeChat and its sign-in are not available here: the API it
 * makes reports WeChat as not installed and sends no request.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored, unlike the SDK.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(SendAuth.Req req) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }
        };
    }
}
