/*
 * Handles a balance response: it logs a rating event, then shows a reward tip on success or
 * reloads tasks otherwise.
 */
package com.android.credit.ui.home

import com.android.base.pojo.BalancePoJo
import com.android.event.UserEvent

class BalanceResultHandler(val fragment: HomeFragment) : (com.android.net.ApiResponse<com.android.base.pojo.BalancePoJo>) -> Unit {
    override fun invoke(response: com.android.net.ApiResponse<com.android.base.pojo.BalancePoJo>) {
        com.android.analytics.EventReporter.trackEvent(UserEvent.UserRating)
        if (response.isSuccess) {
            // Missing data on success falls back to an empty balance, so the tip still appears.
            fragment.showTipRewardFor(response.data ?: BalancePoJo(), object : (com.android.base.pojo.BalancePoJo?) -> Unit {
                override fun invoke(param: com.android.base.pojo.BalancePoJo?) {
                    // The !! throws if the tip callback hands back null.
                    fragment.showGetAllOf(param!!)
                }
            })
        } else {
            // A failed response triggers a fresh task request instead of a tip.
            fragment.loadTaskRequest()
        }
    }
}
