/*
 * Asks the server for the balance earned by a task and returns it, or null. The integer type picks
 * the endpoint: 0 sends the income together with the task ids, 1 to 3 send the same signed payload
 * to three different endpoints, and any other value falls back to the type 1 call. The call's
 * result flow runs on the IO dispatcher, and only its first item is kept.
 */
package com.android.adflow

import com.android.api.Repository
import com.android.api.asResultFlow
import com.android.base.pojo.BalancePoJo
import com.android.request.IncomeTask
import com.android.request.SignedTask
import com.android.net.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BalanceTask(
    val type: Int,
    val income: String? = null
) : BalanceSource<BalancePoJo> {
    override suspend fun requestBalance(
        taskId: String,
        uuid: String,
        nonceStr: String
    ): BalancePoJo? {
        // For example, type 7 matches no branch and sends the same request as type 1.
        val call = when (type) {
            0 -> {
                Repository.api().fetchIncome(
                    IncomeTask(
                        income ?: "",
                        taskId,
                        uuid,
                        nonceStr
                    )
                )
            }

            1 -> {
                Repository.api().signedTask(SignedTask(taskId, uuid, nonceStr))
            }

            2 -> {
                Repository.api().shareTask(SignedTask(taskId, uuid, nonceStr))
            }

            3 -> {
                Repository.api().doubleTask(SignedTask(taskId, uuid, nonceStr))
            }

            else -> {
                Repository.api().signedTask(SignedTask(taskId, uuid, nonceStr))
            }
        }
        val result = flow {
            // Only a successful result carries a balance; anything else becomes null.
            call.asResultFlow().collect {
                emit(if (it is ApiResult.Success) it.data else null)
            }
        }.flowOn(Dispatchers.IO).firstOrNull()
        return result
    }
}
