/*
 * Counts raw clicks on a view and passes at most one click per timeout window to block, running on
 * the given scope.
 */
package com.android.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T : View> T.setupClickThrottle(
        scope: CoroutineScope, timeout: Long = 5000,
        doOnCount: ((Int) -> Unit)? = null, block: (T) -> Unit) {
    var count = 0
    callbackFlow<T> {
        setOnClickListener { trySend(this@setupClickThrottle) }
        // Clears the listener when the scope is cancelled, ending collection.
        awaitClose { setOnClickListener(null) }
    }.onEach {
        // The count rises before throttling and resets only when a click passes, so doOnCount sees
        // the clicks since the last accepted one.
        doOnCount?.invoke(++count)
    }.throttleFirst(timeout).onEach {
        count = 0
        block((it))
    }.launchIn(scope)
}
