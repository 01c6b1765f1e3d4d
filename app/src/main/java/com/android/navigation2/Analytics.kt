package com.android.navigation2

/** Analytics configuration, served by the app module through ServiceLoader. */
interface Analytics {
    /**
     * Loaded on first use; a missing provider throws at that point.
     */
    val config: AnalyticsConfig
}

/** The reward settings that the requests carry. */
class AnalyticsConfig(val redpackSystemType: Int)
