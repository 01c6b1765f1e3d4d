/*
 * Runs a suspending block on the IO dispatcher and returns its result to the caller.
 */
package com.android.suspend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class SuspendRunnerImpl {
    suspend fun <T> runSuspend(block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }
}
