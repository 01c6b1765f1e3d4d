package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Stand-in for Baidu mobads' SDK configuration (not served here): it keeps the app's id. */
public class BDAdConfig {
    private static String appsid;
    private final String builtAppsid;

    private BDAdConfig(String appsid) {
        this.builtAppsid = appsid;
    }

    public void init() {
        BDAdConfig.appsid = builtAppsid;
    }

    static String initializedAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        /**
         * Ignored; the SDK styles download dialogs by these.
         */
        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
