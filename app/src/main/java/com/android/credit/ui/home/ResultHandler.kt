/*
 * Routes an ad task result: success runs ResultDelayedAction later with the stored state, balance
 * and message, while a non-cancelled typed result reloads tasks for state 0 or sign-in for state
 * 1.
 */
package com.android.credit.ui.home

import com.android.adflow.ResultType
import com.android.adflow.TaskResult
import com.android.base.pojo.BalancePoJo
import com.android.util.runDelayed

internal class ResultHandler (private val state: Int, private val fragment: HomeFragment,
                              private val balance: BalancePoJo, private val message: String
) : (TaskResult<BalancePoJo>) -> Unit {
      override  operator fun invoke(value: TaskResult<BalancePoJo>) {
       when (value) {
            is TaskResult.SuccessResult -> runDelayed {
                ResultDelayedAction(fragment, value, state, balance, message)()
            }
            is TaskResult.TypedResult -> {
               if (value.type != ResultType.Cancelled) {
                   if (state == 0) {
                       HomeFragment.loadTaskRequest(fragment)
                   } else if (state == 1) {
                       HomeFragment.loadSignInRequest(fragment)
                   }

               }
                // Runs for every typed result, cancelled or not, and states other than 0 or 1
                // reload nothing.
                fragment.loading = false
            }
        }
    }
}
