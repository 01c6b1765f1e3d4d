package com.android.credit.ui.home

// Adds the amount of every successful result to the running total.
class CreditTotalHandler(val total: kotlin.jvm.internal.Ref.IntRef) : (com.android.adflow.TaskResult<com.android.taskreward.RewardInfo>) -> Unit {
    override fun invoke(result: com.android.adflow.TaskResult<com.android.taskreward.RewardInfo>) {
        // A TypedResult never counts. A total of 10 plus a success amount of 5 gives 15.
        if (result !is com.android.adflow.TaskResult.TypedResult && result is com.android.adflow.TaskResult.SuccessResult) {
            total.element = total.element + result.data.amount
        }
    }
}
