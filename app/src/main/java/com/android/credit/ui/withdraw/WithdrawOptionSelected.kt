/*
 * Click handler for the option list: stores the item as the Option selection, tells the fragment,
 * then has it query the clicked item's status.
 */
package com.android.credit.ui.withdraw

import com.android.list.CreditConfig
import com.android.withdraw.WithdrawItem

class WithdrawOptionSelected(private val fragment: WithdrawFragment) : (Int, WithdrawItem) -> Unit {

    override fun invoke(position: Int, item: WithdrawItem) {
        val viewModel = fragment.viewModelOf()
        val selection = CreditConfig.Option
        viewModel.setSelection(selection, item)
        fragment.onOptionSelected()
        fragment.queryItemStatus(selection, position, item)
    }
}
