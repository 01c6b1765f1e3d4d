package com.android.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The dispatchers the app's helpers run on. */
object DispatcherProvider {
    @JvmStatic
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

/**
 * CoroutineScope adds a Job when the given context has none, and only that Job can cancel the
 * scope's tasks.
 */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/**
 * Uses the scope's context and default start. The returned Job is the handle for cancelling the
 * task.
 */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
