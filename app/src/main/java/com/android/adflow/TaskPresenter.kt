/*
 * Ties one reward task to the reward-video flow by supplying signed extra values for each ad uuid
 * and turning TaskStatus updates into TaskResult values for a result callback. A rewarded status
 * with a nonce starts a balance request in lifecycleScope, and a failed show gives Empty. Tips are
 * delegated to TipsHolder.
 */
package com.android.adflow

import android.text.Spanned
import com.android.util.Signer
import com.android.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskPresenter<T>(
    private val lifecycleScope: CoroutineScope,
    override val tips: Spanned?,
    private val taskId: String,
    private val taskReport: BalanceSource<T>
) : TaskHost, TipsProvider {
    /**
     * Null until setResultCallback is called; results that arrive before then are dropped.
     */
    private var resultCallback: ((TaskResult<T>) -> Unit)? = null
    override var callback: ((TaskStatus) -> Unit)? = null
    /**
     * Starts with the constructor tips; setTips changes only the holder, so the tips property
     * keeps its constructor value.
     */
    private val tipsHolder = TipsHolder(tips)

    /**
     * The raw callback sees every status first, before any result mapping.
     */
    override val statusListener: (TaskStatus) -> Unit = { status ->
        callback?.invoke(status)
        when (status) {
            is TaskStatus.RewardResult -> {
                // Not rewarded, or a blank nonce, sends nothing to resultCallback.
                if (status.isReward && status.nonceStr.isNotBlank()) {
                    lifecycleScope.launch {
                        val result = taskReport.requestBalance(taskId, status.uuid, status.nonceStr)
                        // A null balance from requestBalance is reported as an Error result.
                        if (result != null) {
                            resultCallback?.invoke(TaskResult.SuccessResult(result))
                        } else {
                            resultCallback?.invoke(TaskResult.TypedResult(ResultType.Error))
                        }
                    }
                }
            }

            TaskStatus.FailedStatus -> {
                // A show that never started, such as AdStateGuard.borrow with no ready ad, ends as
                // Empty.
                resultCallback?.invoke(TaskResult.TypedResult(ResultType.Empty))
            }

            TaskStatus.PendingStatus -> Unit
            TaskStatus.DoneStatus -> Unit
            TaskStatus.RunningStatus -> Unit
        }
    }

    // Builds the extra values for a uuid, signed over task id, uuid and timestamp.
    override val extraValueProvider: (String) -> Pair<Int, Any> = { uuid ->
        val extra = mutableMapOf<String, Any>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to taskId,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
        )
        val timestamp = System.currentTimeMillis()
        extra[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = timestamp
        val signPayload = taskId + uuid + timestamp
        val secretKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        extra[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = Signer.sign(signPayload, secretKey)
        Pair(1, extra)
    }

    // The action tips shown while the reward is pending, and the result callback of the callers
    override val actionTips: CharSequence? get() = holderTips()

    fun setResultCallback(callback: (TaskResult<T>) -> Unit) {
        resultCallback = callback
    }

    override fun setTips(spanned: Spanned?) {
        tipsHolder.setTips(spanned)
    }

    override fun holderTips(): Spanned {
        return tipsHolder.holderTips()
    }

}
