package com.android.credit.ui.home

import kotlinx.coroutines.flow.FlowCollector

// Passes on the data of a successful result, or null for any other result.
class BalanceFlowEmitter<T>(private val collector: FlowCollector<T?>) : FlowCollector<com.android.net.ApiResult<T>> {
    override suspend fun emit(value: com.android.net.ApiResult<T>) {
        // A failed result emits null instead of throwing, so a first() downstream still gets a
        // value.
        collector.emit((value as? com.android.net.ApiResult.Success)?.data)
    }
}
