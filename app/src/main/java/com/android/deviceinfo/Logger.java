package com.android.deviceinfo;

import android.util.Log;

import com.android.strings.StringDecoder;

public final class Logger {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean enabled = false;

    public static void log(Object log) {
        if (!enabled) return;
        if (log == null) log = StringDecoder.decode(new byte[]{}, new byte[]{});
        Log.d(TAG, log.toString());
    }
}
