package com.android.credit.ui

import com.android.log.Logger
import com.android.log.ResultException

/**
 * Reports the failure message of a status request.
 */
class StatusResultDispatcher : (ResultException) -> Unit {

    override fun invoke(result: ResultException) {
        Logger.error(result.message)
    }

}
