package com.android.html2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Calls [onFinish] on the main thread once [totalMillis] have passed, unless [scope] ends first. */
fun launchTicker(
    totalMillis: Long,
    onFinish: () -> Unit,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
): Job = scope.launch(Dispatchers.Main) {
    // delay is cancellable, so cancelling the job or scope first skips onFinish. The default scope
    // has no owner; only the returned Job can end it.
    delay(totalMillis)
    onFinish()
}
