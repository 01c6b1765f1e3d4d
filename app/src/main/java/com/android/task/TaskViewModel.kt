/*
 * Bridges ad state changes to task results. stateHandler forwards every AdState to stateListener,
 * then turns ErrorState into an error result and RewardState into a report call launched in scope.
 * A non-null value from the report is delivered as a success result, and a null one produces no
 * result callback.
 */
package com.android.task

import android.text.Spanned
import com.android.adflow.ResultType
import com.android.adflow.TaskResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskViewModel<T>(
    private val scope: CoroutineScope,
    override val resourceId: String,
    override val tips: Spanned?,
    private val taskId: String,
    private val taskReport: suspend (ReadingRecord) -> T?
) : AdTask<T>, CallbackTask {

    override var stateListener: ((AdState) -> Unit)? = null
    override var resultListener: ((TaskResult<T>) -> Unit)? = null

    override val stateHandler: (AdState) -> Unit = { state: AdState ->
        stateListener?.invoke(state)
        when (state) {
            // Idle, showing and closed states reach only stateListener and produce no result.
            AdState.IdleState -> {}
            AdState.ShowingState -> {}
            AdState.ClosedState -> {}
            AdState.ErrorState -> {
                resultListener?.invoke(TaskResult.TypedResult(ResultType.Error))
            }

            is AdState.RewardState -> {
                // 上报记录，结果非空时回调成功
                scope.launch {
                    // The listener is read when the suspend report finishes, so a listener set or
                    // cleared while the report is running is the one that gets called.
                    taskReport.invoke(state.info)?.let { res -> resultListener?.invoke(TaskResult.SuccessResult(res)) }
                }
            }
        }
    }
}
