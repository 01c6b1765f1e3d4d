package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/** Stand-in for the WeChat open SDK's API: the members the app calls. */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(SendAuth.Req req);

    boolean isWXAppInstalled();
}
