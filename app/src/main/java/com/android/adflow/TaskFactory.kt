package com.android.adflow

import android.app.Activity
import android.text.Spanned
import com.android.ads.refresh
import com.android.appinit.BalanceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun createTips(tips: Spanned?) = TipsHolder(tips)

/**
 * Wraps an existing BalanceSource. createActionTask builds one from a suspend lambda instead.
 */
fun <T> createTask(scope: CoroutineScope, tips: Spanned?, taskId: String, taskReport: BalanceSource<T>) =
    AdTaskRunner(scope, tips, taskId, taskReport)

fun <T> createActionTask(
    scope: CoroutineScope,
    tips: Spanned?,
    taskId: String,
    balanceRequester: suspend (TaskKey) -> T,
) = AdTaskRunner(scope, tips, taskId, object : BalanceSource<T> {
    // Packs the three request arguments into one TaskKey for the lambda.
    override suspend fun requestBalance(id: String, uuid: String, nonceStr: String) =
        balanceRequester(TaskKey(id, uuid, nonceStr))
})

/**
 * Logged-in users see the ad at once. Otherwise a forced refresh runs first, and the ad shows only
 * when it reports true. Interstitials are set up in both cases, without waiting.
 */
fun checkAndShow(act: Activity) {
    if (BalanceManager.instance.isLoggedIn) {
        AdStateGuard.showAd(act)
    } else {
        refresh(CoroutineScope(Dispatchers.Main), true, { success ->
            if (success == true) {
                AdStateGuard.showAd(act)
            }
        })
    }
    InterstitialAds.initAds(act)
}
