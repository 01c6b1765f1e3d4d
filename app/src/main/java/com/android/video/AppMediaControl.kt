package com.android.video

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.android.base.media.MediaControl

/** The app's [MediaControl]: it keeps the state that the playing page follows. */
class AppMediaControl : MediaControl {
    /**
     * RESUMED until the first setLifecycleState call.
     */
    var state: Lifecycle.State = Lifecycle.State.RESUMED
        private set

    override fun attach(app: Application) {
    }

    override fun setLifecycleState(state: Lifecycle.State) {
        this.state = state
    }

    /**
     * Always true, whatever the state.
     */
    override fun shouldMoveToBack(): Boolean = true
}
