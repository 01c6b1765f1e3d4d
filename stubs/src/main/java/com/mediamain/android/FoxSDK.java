package com.mediamain.android;

import android.app.Application;
import com.mediamain.android.base.config.FoxConfig;

/** Stand-in for the TuiA/Fox ad SDK's entry point (not served here): it keeps its configuration. */
public final class FoxSDK {
    private static FoxConfig config;

    private FoxSDK() {
    }

    public static void init(Application app, FoxConfig foxConfig) {
        config = foxConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static String getSDKName() {
        return "fox";
    }
}
