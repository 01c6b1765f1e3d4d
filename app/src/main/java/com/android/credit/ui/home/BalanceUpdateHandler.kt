package com.android.credit.ui.home

import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResponse

internal class BalanceUpdateHandler (private val fragment: HomeFragment) : (ApiResponse<BalancePoJo>) -> Unit {
      override  operator fun invoke(`it`: ApiResponse<BalancePoJo>) {
        HomeFragment.showTipRewardFor(fragment, it.data ?: BalancePoJo(), BalanceUpdateAction(fragment))
    }
}
