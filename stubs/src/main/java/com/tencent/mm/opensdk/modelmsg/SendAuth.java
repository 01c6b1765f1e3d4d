package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat open SDK's auth request (WeChat sign-in is not available here). */
public final class SendAuth {
    private SendAuth() {
    }

    public static final class Req {
        public String scope;
        public String state;
    }
}
