package com.android.adflow

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

/**
 * One show of a reward video, as its task hears it: pending when it starts, running, the reward (with
 * the show's id as the nonce the server checks), done; or failed. [close] learns whether it was rewarded.
 */
class RewardVideoController(
    private val uuid: String,
    private val extraValue: (String) -> Pair<Int, Any>,
    private val callback: ((TaskStatus) -> Unit)?,
    private val close: ((Boolean) -> Unit)?
) : ATRewardVideoAutoEventListener() {
    /**
     * Set by onReward and read on close. Each show needs its own controller.
     */
    private var rewarded = false

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        // Pending always comes before Running. showWithDialog registers the action-tips receiver
        // on Pending.
        callback?.invoke(TaskStatus.PendingStatus)
        callback?.invoke(TaskStatus.RunningStatus)
    }

    override fun onReward(info: ATAdInfo?) {
        rewarded = true
        callback?.invoke(TaskStatus.DoneStatus)
        // Done comes before the result. The show id is the nonce, and it is empty when the info
        // has none.
        callback?.invoke(TaskStatus.RewardResult(uuid, true, info?.showId.orEmpty()))
    }

    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {}

    override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
        callback?.invoke(TaskStatus.FailedStatus)
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        // A close with no reward fails the task. close always learns whether the show was
        // rewarded.
        if (!rewarded) callback?.invoke(TaskStatus.FailedStatus)
        close?.invoke(rewarded)
    }

    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {}
}
