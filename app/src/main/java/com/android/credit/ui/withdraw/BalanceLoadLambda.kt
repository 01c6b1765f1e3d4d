package com.android.credit.ui.withdraw

import com.android.adflow.TaskKey
import com.android.api.asResultFlow
import com.android.base.pojo.BalancePoJo
import com.android.net.ApiResult
import com.android.qc.y0
import com.android.remote.RemoteApi
import com.android.request.toSignedRequest
import com.android.tc.g

suspend fun BalanceLoadLambda(req : TaskKey) : BalancePoJo? {

  val balanceFlow = RemoteApi.instance().fetchBalance(req.toSignedRequest())

  return g.o(
      g.r(
          g.p<BalancePoJo?> {
            balanceFlow.asResultFlow().collect { apiResult->

              // only a successful result carries a balance, anything else emits null
              val signed = (apiResult as? ApiResult.Success)?.data
              emit(signed)
            }

          }, y0.b()))

}
