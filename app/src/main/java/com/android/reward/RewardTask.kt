package com.android.reward

import android.app.Activity
import android.text.Spanned
import com.android.adflow.AdRequest
import com.android.adflow.AdTask
import com.android.adflow.AdTaskRunner
import com.android.adflow.BalanceTask
import com.android.adflow.TaskResult
import com.android.adflow.TaskStatus
import com.android.adflow.createTask
import com.android.adflow.setCallback
import com.android.adflow.setTaskCallback
import com.android.adflow.showInLifecycle
import com.android.adflow.start
import kotlinx.coroutines.CoroutineScope

/** The reward-video flow of adflow under the task page's names. */
typealias RewardParams = BalanceTask

/**
 * A thin rename over adflow's createTask; the arguments pass through in the same order.
 */
fun createRewardTask(scope: CoroutineScope, tips: Spanned?, taskId: String, params: RewardParams) =
    createTask(scope, tips, taskId, params)

fun <T : AdTask> T.onState(block: (TaskStatus) -> Unit): T = setCallback(block)

/**
 * The result callback's type follows the runner's M.
 */
fun <M, T : AdTaskRunner<M>> T.onResult(block: (TaskResult<M>) -> Unit): T = setTaskCallback(block)

/**
 * Only a type that is both an AdRequest and an AdTask can be started against an activity.
 */
fun <T> T.bindTo(activity: Activity) where T : AdRequest, T : AdTask = start(activity)

/** After a reward dialog: the interstitial that the server's config gives the task, then [done]. */
fun reportBlackReward(taskId: String, activity: Activity, done: () -> Unit) = showInLifecycle(taskId, activity, done)
