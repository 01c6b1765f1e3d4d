package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' permission switches: it accepts them and reads nothing. */
public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setLimitPersonalAds(boolean limited) {
    }

    public static void setPermissionOAID(boolean allowed) {
    }
}
