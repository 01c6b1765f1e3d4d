package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the AnyThink/TopOn ad SDK's entry point (not served here): it keeps its settings and loads nothing. */
public final class ATSDK {
    private static String channel;
    private static String appId;
    private static boolean initialized;

    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        // This stub gives a fixed text, whereas AnyThink gives its version name.
        return "stand-in";
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
