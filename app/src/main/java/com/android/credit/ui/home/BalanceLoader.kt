/*
 * Fetches the balance for a task key as a signed request and suspends until the first converted
 * balance arrives, with the network work moved to the IO dispatcher.
 */
package com.android.credit.ui.home

import com.android.adflow.TaskKey
import com.android.api.asResultFlow
import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResponse
import com.android.request.toSignedRequest
import com.android.service.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun TaskKey.loadBalance(): BalancePoJo {
    val balanceFlow: Flow<ApiResponse<BalancePoJo>> = ApiClient.getInstance().getBalance(toSignedRequest(this))
    // Re-emits the converted responses on the IO dispatcher and waits for the single balance
    val resultFlow = flow<BalancePoJo> {
        balanceFlow.asResultFlow().collect { emit(it) }
    }.flowOn(Dispatchers.IO)
    // Collection stops after the first balance; if the flow completes without emitting, first()
    // throws NoSuchElementException.
    return resultFlow.first()
}
