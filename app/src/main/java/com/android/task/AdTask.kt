package com.android.task

import android.text.Spanned
import com.android.adflow.TaskResult

/** A voice-ad task: its ad slot, its tips, and the listeners of its ad state and its result. */
interface AdTask<T> {
    val resourceId: String
    val tips: Spanned?
    var stateListener: ((AdState) -> Unit)?
    var resultListener: ((TaskResult<T>) -> Unit)?
}

/** A task that handles the ad states itself (reporting each reward) before its listeners hear them. */
interface CallbackTask {
    /**
     * When a task has this handler, it is used in place of stateListener, and it calls the
     * listener itself.
     */
    val stateHandler: (AdState) -> Unit
}
