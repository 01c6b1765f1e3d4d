package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's SDK configuration (not served here): it remembers whether it was initialised. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
