package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

/** Stand-in for Umeng's analytics agent (not served here): it accepts the calls and sends nothing. */
public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
