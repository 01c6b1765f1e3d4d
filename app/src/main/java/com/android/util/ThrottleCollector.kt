/*
 * Passes a value downstream only when more than timeout ms have elapsed since the last passed
 * value.
 */
package com.android.util

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector

/**
 * 距上次放行超过 timeout 毫秒才把值交给下游
 */
class ThrottleCollector<T>(
        private val downstream: FlowCollector<T>,
        private val timeout: Long
) : FlowCollector<T> {

    private var lastEmit = 0L

    override suspend fun emit(value: T) {
        val now = SystemClock.elapsedRealtime()
        val spendTime = now - lastEmit
        // The check is strictly greater: with timeout 5000, a value exactly 5000 ms after the last
        // pass is dropped, and one at 5001 ms passes.
        val isLetTheFlowCome = spendTime > timeout
        if (isLetTheFlowCome.not()) return
        lastEmit = now
        downstream.emit(value)
    }
}
