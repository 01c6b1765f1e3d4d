package com.android.content

/** The kind of ad a report is about; its position (ordinal + 1) is the code the server gets. */
enum class ActionType {
    /**
     * Order matters: inserting or reordering entries changes the codes of every entry after the
     * change.
     */
    DEFAULT,
    Splash,
    RewardVideo,
    INTERSTITIAL,
    VOICE_AD
}
