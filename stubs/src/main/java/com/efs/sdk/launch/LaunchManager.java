package com.efs.sdk.launch;

import android.app.Application;

/** Stand-in for Umeng APM's launch tracing (not served here): it traces nothing. */
public final class LaunchManager {
    private LaunchManager() {
    }

    public static void onTraceApp(Application application, String point, boolean isStart) {
    }
}
