package com.android.video

import android.app.Activity
import android.text.Spanned
import com.android.adflow.AdRequest
import com.android.adflow.AdTask
import com.android.adflow.AdTaskRunner
import com.android.adflow.BalanceSource
import com.android.adflow.BalanceTask
import com.android.adflow.TaskKey
import com.android.adflow.TaskResult
import com.android.adflow.TaskStatus
import com.android.adflow.createTask
import com.android.adflow.createTips
import com.android.adflow.setCallback
import com.android.adflow.setTaskCallback
import com.android.adflow.start
import com.android.base.pojo.BalancePoJo
import kotlinx.coroutines.CoroutineScope

/** The reward-video flow of adflow under the home page's names. */
typealias RewardParams = BalanceTask

/**
 * Thin wrappers that give adflow's calls the home page's names; each only forwards its arguments.
 */
fun CoroutineScope.createRewardTask(tips: Spanned?, taskId: String, params: RewardParams) =
    createTask(this, tips, taskId, params)

/** A video credited by the page's own request; when that gives none, by the task's own video credit. */
fun CoroutineScope.createRequestTask(tips: Spanned?, taskId: String, provider: suspend (TaskKey) -> BalancePoJo?) =
    createTask(this, tips, taskId, object : BalanceSource<BalancePoJo> {
        // When provider returns null, falls back to RewardParams(1)'s own request with the same
        // taskId, uuid and nonceStr.
        override suspend fun requestBalance(taskId: String, uuid: String, nonceStr: String) =
            provider(TaskKey(taskId, uuid, nonceStr)) ?: RewardParams(1).requestBalance(taskId, uuid, nonceStr)
    })

fun createVideoTask(tips: Spanned?) = createTips(tips)

/**
 * Returns the caller's own type T, so calls can be chained.
 */
fun <T : AdTask> T.onStatus(block: (TaskStatus) -> Unit): T = setCallback(block)

fun <M, T : AdTaskRunner<M>> T.onResult(block: (TaskResult<M>) -> Unit): T = setTaskCallback(block)

/**
 * Accepts only a type that is both AdRequest and AdTask.
 */
fun <T> T.startTask(activity: Activity) where T : AdRequest, T : AdTask = start(activity)
