/*
 * Fetches the withdraw conditions for one item. When a successful result for that same item
 * arrives, its description and progress are written into the item and the item's adapter row is
 * refreshed. If that item is the current selection, the selection is stored again.
 */
package com.android.credit.ui.withdraw

import com.android.api.asResultFlow
import com.android.list.CreditConfig
import com.android.net.ApiResult
import kotlinx.coroutines.Dispatchers
import com.android.repository.WithdrawRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.android.withdraw.WithdrawItem

class WithdrawStatusCollector(
        private val item: WithdrawItem,
        private val fragment: WithdrawFragment,
        private val selection: CreditConfig,
        private val position: Int,
) {

    suspend fun collectStatus() {
        val conditionResult = WithdrawRepository.getInstance().queryConditions(item.id)
        flow {
            // Any result that is not ApiResult.Success is emitted as null, and the collector below
            // skips it.
            conditionResult.asResultFlow().collect { result -> emit((result as? ApiResult.Success)?.data) }
        }
            .flowOn(Dispatchers.IO)
            .collect { condition ->
                if (condition == null || condition.id != item.id) {
                    return@collect
                }
                item.verifyValue = false
                item.desc = condition.desc
                item.progress = condition.progress
                fragment.adapterOf(selection).updateItem(position, item)
                val selectedPair = fragment.viewModelOf().getSelection()
                // Storing the selection again keeps the view model pointing at the updated item,
                // under this collector's list type.
                if (selectedPair != null && selectedPair.second?.id == item.id) {
                    fragment.viewModelOf().setSelection(selection, item)
                }
            }
    }
}
