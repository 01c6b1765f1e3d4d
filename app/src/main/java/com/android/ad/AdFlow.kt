package com.android.ad

import android.content.Context
import android.text.Spanned
import com.android.task.AdState
import com.android.task.AdTask
import com.android.task.createTask
import com.android.task.onState
import com.android.task.requestAd
import kotlinx.coroutines.CoroutineScope

/** The voice-ad task of com.android.task under the home page's names. */
fun CoroutineScope.createAdFlow(posId: String, tips: Spanned?, taskId: String, idProvider: () -> String): AdTask<String> =
    createTask(this, posId, tips, taskId) { idProvider() }

fun <T> AdTask<T>.onAdState(block: (AdState) -> Unit) = onState(block)

/** Hears the amount of each verified reward step, before the state listener. */
fun <T> AdTask<T>.onAdReward(block: (Int) -> Unit) = apply {
    // Chains onto the listener set so far, which still hears every state after [block]. A listener
    // set after this call replaces both.
    val stateBlock = stateListener
    stateListener = { state ->
        if (state is AdState.RewardState) block(state.info.count.toInt())
        stateBlock?.invoke(state)
    }
}

fun AdTask<*>.showAd(context: Context) = requestAd(context)
