package com.android.crash

import com.android.library.base.BaseApp
import com.umeng.analytics.MobclickAgent

/** Sends a caught error to the crash reports, as the Application does with its own. */
object CrashReporter {
    /**
     * It takes the application context, so it can be called without an Activity or other Context
     * at hand.
     */
    fun report(error: Throwable) {
        MobclickAgent.reportError(BaseApp.context, error)
    }
}
