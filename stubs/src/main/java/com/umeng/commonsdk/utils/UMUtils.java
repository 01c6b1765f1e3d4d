package com.umeng.commonsdk.utils;

import android.content.Context;

/** Stand-in for Umeng's utilities (not served here): there is no Umeng id without the service. */
public final class UMUtils {
    private UMUtils() {
    }

    public static String getUMId(Context context) {
        return null;
    }
}
