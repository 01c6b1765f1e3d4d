package com.android.video

import com.android.navigation2.Analytics
import com.android.navigation2.AnalyticsConfig

/** The app's [Analytics] configuration. */
class AppAnalytics : Analytics {
    /**
     * Fixed for the instance: every read returns the same config.
     */
    override val config = AnalyticsConfig(redpackSystemType = 1)
}
