/*
 * Does the same as the reward pipeline but for balance responses: each result becomes its data on
 * success, and null otherwise.
 */
package com.android.credit.ui.home

import com.android.result.asResultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceFlowCollector(val source: Flow<com.android.net.ApiResponse<com.android.base.pojo.BalancePoJo>>) : suspend (FlowCollector<com.android.base.pojo.BalancePoJo?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<com.android.base.pojo.BalancePoJo?>) {
        // Every upstream item yields one downstream emission, so failures arrive as null instead
        // of being dropped.
        source.asResultFlow().collect(BalanceFlowEmitter2(collector))
    }
}
