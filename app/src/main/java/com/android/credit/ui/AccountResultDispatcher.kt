package com.android.credit.ui

import com.android.log.Logger
import com.android.log.ResultException

/**
 * Reports the failure message of an account balance request.
 */
class AccountResultDispatcher : (ResultException) -> Unit {

    override fun invoke(result: ResultException) {
        Logger.error(result.message)
    }

}
