package com.android.credit.ui.home

import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResponse

internal class BalanceTipRewardHandler (private val fragment: HomeFragment) : (ApiResponse<BalancePoJo>) -> Unit {
      override  operator fun invoke(response: ApiResponse<BalancePoJo>) {
         // Shows the tip reward whether or not the response succeeded, using an empty BalancePoJo
         // when there is no data.
         HomeFragment.showTipRewardFor(fragment, response.data ?: BalancePoJo(), BalanceResultUpdater(fragment))
    }
}
