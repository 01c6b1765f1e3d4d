/*
 * Converts a reward response flow into results and forwards each one's data to the collector, or
 * null when it is not a success.
 */
package com.android.credit.ui.home

import com.android.result.asResultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceFlowCollect(val source: Flow<com.android.net.ApiResponse<com.android.taskreward.RewardInfo>>) {
    suspend operator fun invoke(collector: FlowCollector<com.android.taskreward.RewardInfo?>) {
        source.asResultFlow().collect(BalanceFlowEmitter(collector))
    }
}
