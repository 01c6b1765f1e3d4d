/*
 * Deferred callback that passes the captured balance to the fragment's updateBalance when invoked.
 */
package com.android.credit.ui.withdraw

import com.android.base.pojo.BalancePoJo

class WithdrawBalanceUpdate(private val fragment: WithdrawFragment, private val balance: BalancePoJo) : () -> Unit {

    override fun invoke() {
        fragment.updateBalance(balance)
    }
}
