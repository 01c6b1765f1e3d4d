package com.android.credit.ui.home

import com.android.result.asResultFlow

class BalanceFlowCollector(val source: com.android.flow.Flow<com.android.net.ApiResponse<com.android.base.pojo.BalancePoJo>>) : suspend (com.android.flow.FlowCollector<com.android.base.pojo.BalancePoJo?>) -> Unit {
    override suspend fun invoke(collector: com.android.flow.FlowCollector<com.android.base.pojo.BalancePoJo?>) {
        source.asResultFlow().collect(BalanceFlowEmitter2(collector))
    }
}
