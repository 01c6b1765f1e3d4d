package com.android.base.media

import android.app.Application
import androidx.lifecycle.Lifecycle

/** Control of the app's media playback, served by the app module through ServiceLoader. */
interface MediaControl {
    /**
     * Gives the implementation the application it works in; the interface itself keeps no state.
     */
    fun attach(app: Application)

    /** The state that the playing page follows (started while a dialog covers it, resumed after). */
    fun setLifecycleState(state: Lifecycle.State)

    /** Whether back on the first tab moves the app to the back (rather than leaving it). */
    fun shouldMoveToBack(): Boolean
}
