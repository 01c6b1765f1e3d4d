/*
 * Fetches a balance once by signing the task key into a request, mapping the API result to its
 * data or null, and running the upstream work on the IO dispatcher.
 */
package com.android.credit.ui.withdraw

import com.android.adflow.TaskKey
import com.android.api.asResultFlow
import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResult
import com.android.remote.RemoteApi
import com.android.request.toSignedRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun BalanceLoadLambda(req : TaskKey) : BalancePoJo? {

  val balanceFlow = RemoteApi.instance().fetchBalance(req.toSignedRequest())

  // first() cancels collection after one emission, so only the first result counts; if nothing is
  // emitted it throws NoSuchElementException.
  return flow<BalancePoJo?> {
    balanceFlow.asResultFlow().collect { apiResult->

      // only a successful result carries a balance, anything else emits null
      val signed = (apiResult as? ApiResult.Success)?.data
      emit(signed)
    }

  }.flowOn(Dispatchers.IO).first()

}
