/*
 * Click handler for the confirm list: stores the item as the Confirm selection, tells the
 * fragment, then has it query the clicked item's status.
 */
package com.android.credit.ui.withdraw

import com.android.list.CreditConfig
import com.android.withdraw.WithdrawItem

class WithdrawConfirmSelected(private val fragment: WithdrawFragment) : (Int, WithdrawItem) -> Unit {

    override fun invoke(position: Int, item: WithdrawItem) {
        val viewModel = fragment.viewModelOf()
        val selection = CreditConfig.Confirm
        viewModel.setSelection(selection, item)
        fragment.onConfirmSelected()
        fragment.queryItemStatus(selection, position, item)
    }
}
