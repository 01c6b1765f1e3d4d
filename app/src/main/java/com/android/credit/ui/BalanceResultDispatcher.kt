package com.android.credit.ui

import com.android.log.Logger
import com.android.log.ResultException

/**
 * Reports the failure message of a balance request.
 */
class BalanceResultDispatcher : (ResultException) -> Unit {

    override fun invoke(result: ResultException) {
        Logger.error(result.message)
    }

}
