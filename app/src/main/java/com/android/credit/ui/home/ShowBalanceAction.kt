package com.android.credit.ui.home

import com.android.base.pojo.BalancePoJo

/**
 * Deferred callback that passes its captured balance to the fragment's showGetAllOf.
 */
class ShowBalanceAction(val fragment: HomeFragment, val balance: BalancePoJo) : () -> Unit {
    override fun invoke() {
        fragment.showGetAllOf(balance)
    }
}
