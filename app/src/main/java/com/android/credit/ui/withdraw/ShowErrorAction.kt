/*
 * Reports a ResultException by passing its msg to notifyDebugState, so it can be handed wherever a
 * (ResultException) -> Unit error handler is expected.
 */
package com.android.credit.ui.withdraw

import com.android.log.ResultException
import com.android.util.notifyDebugState

/**
 * 显示错误的操作
 */

object ShowErrorAction : (ResultException) -> Unit {
    override fun invoke(e: ResultException) {
        e.msg.notifyDebugState()
    }
}
