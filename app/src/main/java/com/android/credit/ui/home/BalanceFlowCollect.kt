package com.android.credit.ui.home

import com.android.result.asResultFlow

class BalanceFlowCollect(val source: com.android.flow.Flow<com.android.net.ApiResponse<com.android.taskreward.RewardInfo>>) {
    suspend operator fun invoke(collector: com.android.flow.FlowCollector<com.android.taskreward.RewardInfo?>) {
        source.asResultFlow().collect(BalanceFlowEmitter(collector))
    }
}
