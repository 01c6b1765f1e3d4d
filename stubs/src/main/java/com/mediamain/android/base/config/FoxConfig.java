package com.mediamain.android.base.config;

import com.mediamain.android.controller.FoxUserDataController;

/** Stand-in for the TuiA/Fox SDK's configuration: the app's ids. */
public class FoxConfig {
    public final String appId;

    private FoxConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder setVersion(String version) { return this; }

        public Builder setBundle(String bundle) { return this; }

        public Builder setName(String name) { return this; }

        public Builder setAppId(String appId) { this.appId = appId; return this; }

        public Builder setAppKey(String appKey) { return this; }

        public Builder setAppSecret(String appSecret) { return this; }

        public Builder setUserDataController(FoxUserDataController controller) { return this; }

        public Builder setDebug(boolean debug) { return this; }

        public FoxConfig build() { return new FoxConfig(appId); }
    }
}
