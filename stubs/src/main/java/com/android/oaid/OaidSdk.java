package com.android.oaid;

import android.content.Context;
import com.android.deviceinfo.OaidListener;

/**
 * Stand-in for the OAID SDK (the phone maker's advertising-id service, not served here). Under
 * Robolectric no maker's service answers, so each request reports that OAID is not supported.
 */
public final class OaidSdk {
    private static OaidSdk instance;

    private OaidSdk() {
    }

    public static synchronized OaidSdk getInstance(Context context) {
        if (instance == null) {
            instance = new OaidSdk();
        }
        return instance;
    }

    public void request(OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
