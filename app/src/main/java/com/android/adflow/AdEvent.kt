package com.android.adflow

/** What happens to a splash or interstitial ad, as its caller hears it. */
enum class AdEvent {
    Loaded,
    /**
     * AdLoader.load sends this in place of Shown, and any other end of the splash as Loaded.
     */
    Waiting,
    Failed,
    Shown,
    Closed,
    Dismissed
}
