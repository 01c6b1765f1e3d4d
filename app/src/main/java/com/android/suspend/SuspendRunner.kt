package com.android.suspend

import com.android.qc.h
import com.android.qc.y0

open class SuspendRunnerImpl {
    suspend fun <T> runSuspend(block: suspend () -> T): T =
        h.g(y0.b()) { block() }
}
