/*
 * Starts a reward-ad task and shows it through AdStateGuard, holding it for up to five seconds
 * while the guard is not ready. start fails any earlier waiting task. It then either calls
 * showWithDialog at once or parks the task in the shared pendingAd and starts a five-second ticker
 * in timeoutJob. When the ticker ends, cancelTimeout leads to resumePending, which shows or fails
 * the parked task. The extension setters chain callbacks onto a task, and the AdController object
 * forwards to these functions.
 */
package com.android.adflow

import android.app.Activity
import android.content.BroadcastReceiver
import android.os.SystemClock
import android.text.Spanned
import android.view.View
import com.android.appinit.BalanceManager
import com.android.base.utils.registerActionReceiver
import com.android.base.utils.sendLocalBroadcast
import com.android.base.utils.showTextSnackbar
import com.android.base.utils.showToast
import com.android.base.utils.unregisterLocalReceiver
import com.android.strings.StringDecoder
import com.android.html2.ActivityTracker
import com.android.html2.launchTicker
import kotlinx.coroutines.Job

/**
 * Task waiting for the guard; only start sets it, and start or resumePending clears it.
 */
@JvmField
var pendingAd: TimedAd<*>? = null

/**
 * Ticker from startTimeout; start and cancelTimeout check it to end an earlier wait.
 */
@JvmField
var timeoutJob: Job? = null

fun cancelTimeout() {
    timeoutJob?.also { job ->
        if (job.isActive) {
            job.cancel()
            resumePending()
        }
    }
}

fun resumePending() {
    pendingAd?.also { timed ->
        // 5 秒内仍有前台界面则继续展示，超时则回调失败
        if (SystemClock.elapsedRealtime() - timed.timestamp <= 5_000L) {
            val activity = ActivityTracker.resumedActivity
                ?: return@also
            pendingAd = null
            if (timed.data is AdRequest) {
                showWithDialog(timed.data, activity)
            }
            return@also
        }
        // Example: a task parked at 1000 and resumed at 6500 is 5500 ms old, so it is dropped here
        // and its callback gets FailedStatus.
        pendingAd = null
        timed.data.taskCallback?.invoke(TaskStatus.FailedStatus)
    }
}

/**
 * Hands the task to AdStateGuard and turns reported statuses into snackbars and local broadcasts
 * before passing each status on to the task's taskCallback.
 */
fun <T> showWithDialog(data: T, activity: Activity) where T : AdRequest, T : AdTask {
    // Kept outside the lambdas so the receiver registered on PendingStatus can be unregistered
    // when a RewardResult or FailedStatus arrives.
    var actionReceiver: BroadcastReceiver? = null

    AdStateGuard.guard(
        activity = activity,
        guardKey = data.guardKey,
        onToast = { isReward ->
            if (!isReward) {
                // Only when isReward is false are the task's tips shown, for 5000 ms, on the
                // content view of the resumed activity.
                data.tips?.also { spannedTips ->
                    ActivityTracker.resumedActivity?.also { current ->
                        val contentView = current.window.decorView.findViewById<View>(android.R.id.content)
                        val act = ActivityTracker.getActivity() ?: return@also
                        act.showTextSnackbar(contentView, spannedTips, 5000)
                    }
                }
            }
        },
        onCallback = { status ->
            when (status) {
                TaskStatus.PendingStatus -> {
                    // A receiver is registered only if actionTips is set; each matching broadcast
                    // then shows them as a snackbar.
                    data.actionTips?.also { actionTips ->
                        actionReceiver = registerActionReceiver(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            ActivityTracker.resumedActivity?.also { current ->
                                val contentView = current.window.decorView.findViewById<View>(android.R.id.content)
                                val act = ActivityTracker.getActivity() ?: return@also
                                act.showTextSnackbar(contentView, actionTips)
                            }
                        }
                    }
                }
                TaskStatus.DoneStatus -> {
                    // Announces completion to any local receiver registered for that action.
                    sendLocalBroadcast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                TaskStatus.RunningStatus -> { }
                is TaskStatus.RewardResult -> actionReceiver?.unregisterLocalReceiver()
                TaskStatus.FailedStatus -> actionReceiver?.unregisterLocalReceiver()
            }
            data.taskCallback?.invoke(status)
        },
    )
}

/**
 * Replaces any existing callback, so it must come before onSuccess, which wraps whatever callback
 * is already set.
 */
fun <T : AdTask> T.setCallback(block: (TaskStatus) -> Unit): T =
    apply { callback = block }

fun <M, T : AdTaskRunner<M>> T.setTaskCallback(block: (TaskResult<M>) -> Unit): T =
    apply { setResultCallback(block) }

/** The news page's forms: [block] once the task's result comes, and once its reward is verified. */
fun <M, T : AdTaskRunner<M>> T.onDismiss(block: () -> Unit): T = setTaskCallback { block() }

/**
 * Wraps the current callback so it still gets every status, and runs block only for a RewardResult
 * whose isReward is true.
 */
fun <T : AdTask> T.onSuccess(block: () -> Unit): T = apply {
    val statusBlock = callback
    callback = { status ->
        statusBlock?.invoke(status)
        if (status is TaskStatus.RewardResult && status.isReward) block()
    }
}

/**
 * Tasks that are not a TipsProvider are returned unchanged.
 */
fun <T : AdTask> T.setTips(tips: Spanned?): T =
    apply { (this as? TipsProvider)?.setTips(tips) }

// Failures go to the task's status listener (taskCallback), as showWithDialog's do: it tells the caller's
// callback and gives the failed result
fun <T> T.start(activity: Activity) where T : AdRequest, T : AdTask {
    // A logged-out user or a blocked guard fails the task at once with a toast, before any earlier
    // pending task is touched.
    if (!BalanceManager.instance.isLoggedIn || AdStateGuard.isBlocked()) {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        taskCallback?.invoke(TaskStatus.FailedStatus)
        return
    }
    if (AdStateGuard.isBlocked()) {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        taskCallback?.invoke(TaskStatus.FailedStatus)
        return
    }

    // 取消上一个等待中的广告并回调失败
    timeoutJob?.also { job ->
        if (job.isActive) {
            job.cancel()
        }
        // The earlier task is failed only while a timeout job exists; pendingAd is cleared below
        // in every case.
        pendingAd?.also { pending ->
            showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            pending.data.taskCallback?.invoke(TaskStatus.FailedStatus)
        }
    }
    pendingAd = null

    // A ready guard shows the task now; otherwise it waits in pendingAd until the ticker ends.
    if (AdStateGuard.isReady) {
        showWithDialog(this, activity)
    } else {
        pendingAd = TimedAd(this)
        startTimeout()
    }
}

fun startTimeout() {
    // Overwrites timeoutJob; start has already cancelled any earlier active job.
    timeoutJob = launchTicker(totalMillis = 5_000L, onFinish = {
        cancelTimeout()
    })
}

/** The reward-video flow of AdController.kt in the object form that its callers use. */
object AdController {
    fun cancelTimeout() = com.android.adflow.cancelTimeout()

    fun <T> start(task: T, activity: Activity) where T : AdRequest, T : AdTask = task.start(activity)

    fun <M, T : AdTaskRunner<M>> setTaskCallback(task: T, block: (TaskResult<M>) -> Unit): T =
        task.setTaskCallback(block)

    fun <T : AdTask> setCallback(task: T, block: (TaskStatus) -> Unit): T = task.setCallback(block)
}
