package com.android.cpuad

/** The state of a channel's news feed view. */
enum class AdStatus {
    /**
     * Failed makes getOrCreateHolder request the channel again.
     */
    Loading,
    Shown,
    Failed
}
