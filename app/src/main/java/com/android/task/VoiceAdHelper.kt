/*
 * Connects tasks to the voice ad SDK. It initializes the SDK from SdkConfig when enabled and gates
 * each ad request behind a throttle, an active-ad check and a login check. requestAd picks the
 * task's callback and, when the task has tips, registers a receiver that shows them. It then
 * creates a VoiceAdController whose states reset the throttle and unregister the receiver before
 * being forwarded to the task. createTask, onState and onResult build and configure tasks in a
 * chained style.
 */
package com.android.task

import android.content.Context
import android.os.SystemClock
import android.text.Spanned
import com.android.adflow.AdStateGuard
import com.android.adflow.TaskResult
import com.android.ads.refresh
import com.android.appinit.BalanceManager
import com.android.base.utils.registerActionReceiver
import com.android.base.utils.showToast
import com.android.base.utils.unregisterLocalReceiver
import com.android.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import com.xlx.speech.voicereadsdk.bean.VoiceConfig
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk

private val tagPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())

fun initSdk(context: Context) {
    // When the flag is off, the SDK is never initialized.
    if (!SdkConfig.isEnabled) {
        return
    }

    val config = VoiceConfig.Builder()
        .appId(SdkConfig.appId)//媒体 id
        .appSecret(SdkConfig.appSecret)//媒体密钥
        .debug(false)//关闭调试模式
        .build()
    SpeechVoiceSdk.init(
        context,
        config
    )
}

private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val tag get() = logTag

/**
 * The elapsed-realtime of the last accepted request, shared by all requests, where 0 means no
 * throttle. Controllers reset it on timeout, error and showing.
 */
var lastRequestTime = 0L

fun AdTask<*>.requestAd(context: Context) {
    // A CallbackTask reports through stateHandler and any other task through stateListener.
    val callback = when (this) {
        is CallbackTask -> stateHandler
        else -> stateListener
    }
    val now = SystemClock.elapsedRealtime()
    // Requests within 5100 ms of the last accepted one are rejected, slightly longer than the
    // controller's 5000 ms timer. Example: last at 10000 and now 14000 gives 4000 < 5100, so the
    // request is rejected.
    if (now - lastRequestTime < 5100) {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return
    }
    if (AdStateGuard.isAdActive()) {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return
    }
    // The timestamp is set before the login check, so a logged-out attempt still starts the
    // throttle.
    lastRequestTime = now
    if (!BalanceManager.instance.isLoggedIn) {
        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        callback?.invoke(AdState.ErrorState)
        return
    }
    val warning = tips
    val receiver = if (warning != null) {
        registerActionReceiver(StringDecoder.decode(byteArrayOf(), byteArrayOf()), {
            showToast(warning)
        })
    } else {
        null
    }
    val controller = VoiceAdController(context) { state ->
        if (state != AdState.IdleState) {
            when (state) {
                AdState.ErrorState -> {
                    lastRequestTime = 0L
                    if (receiver != null) {
                        receiver.unregisterLocalReceiver()
                    }
                    showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                AdState.ShowingState -> {
                    lastRequestTime = 0L
                }
                AdState.ClosedState -> {
                    if (receiver != null) {
                        receiver.unregisterLocalReceiver()
                    }
                }
                is AdState.RewardState -> {

                }
                else -> Unit
            }
        }
        callback?.invoke(state)
    }
    controller.loadAd(resourceId)
    refresh()
}

fun <T> createTask(
    scope: CoroutineScope,
    resourceId: String,
    tips: Spanned?,
    taskId: String,
    taskReport: suspend (record: ReadingRecord) -> T
): AdTask<T> {
    return TaskViewModel(scope, resourceId, tips, taskId, taskReport)
}

/**
 * Both functions return the task itself so calls can be chained.
 */
fun <T> AdTask<T>.onState(block: (state: AdState) -> Unit) = apply {
    stateListener = block
}

fun <T> AdTask<T>.onResult(block: (result: TaskResult<T>) -> Unit) = apply {
    resultListener = block
}

/** The voice ad SDK's set-up in the object form that app/AppInit calls. */
object VoiceAdHelper {
    /**
     * Delegates to the top-level initSdk.
     */
    fun initSdk(context: Context) = com.android.task.initSdk(context)
}
