package com.android.credit.ui.home

import com.android.adflow.TaskKey
import com.android.api.asResultFlow
import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResponse
import com.android.qc.y0
import com.android.request.toSignedRequest
import com.android.service.ApiClient
import com.android.tc.e
import com.android.tc.o
import com.android.tc.p
import com.android.tc.r

suspend fun TaskKey.loadBalance(): BalancePoJo {
    val balanceFlow: e<ApiResponse<BalancePoJo>> = ApiClient.getInstance().getBalance(toSignedRequest(this))
    // Re-emits the converted responses on the y0.b() dispatcher and waits for the single balance
    val resultFlow = p<BalancePoJo> {
        balanceFlow.asResultFlow().collect { emit(it) }
    }.r(y0.b())
    return resultFlow.o()
}
