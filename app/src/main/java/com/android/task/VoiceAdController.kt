/*
 * Loads and shows one voice ad for a resource slot and reports its lifecycle to a callback. Every
 * state assignment passes through a property observer that admits only forward moves, clears the
 * guard's active flag on error or close, and drops the callback after an error. Construction marks
 * an ad as active and starts a five-second timer. A load that succeeds while the timer runs and
 * the state is still idle triggers the show, whose listener then drives the showing, reward and
 * closed states.
 */
package com.android.task

import android.content.Context
import android.util.Log
import com.android.adflow.AdStateGuard
import com.android.ads.reportInfo
import com.android.ads.reportTypeAndInfo
import com.android.appinit.BalanceManager
import com.android.strings.StringDecoder
import com.android.content.ActionType
import com.android.content.ContentType
import com.android.html2.launchTicker
import com.android.session.AdInfo
import com.xlx.speech.voicereadsdk.bean.AdReward
import com.xlx.speech.voicereadsdk.bean.AdSlot
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener
import java.util.UUID
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VoiceAdController(
    private val context: Context,
    private var callback: ((AdState) -> Unit)?,
) {
    /**
     * A random id created per controller, sent with every report and reward record so they can be
     * tied together.
     */
    private val sessionId = UUID.randomUUID().toString()

    private class StateChangeObserver(
        initialValue: AdState,
        private val owner: VoiceAdController,
    ) : ObservableProperty<AdState>(initialValue) {
        // A change is accepted when the old state isn't error and the new one is error or ranks
        // higher, or when both are reward states with different tag ids. Example: showing(1) to
        // reward(2) passes, closed(3) back to showing(1) is rejected, and nothing passes once in
        // error. Returning false keeps the old value.
        override fun beforeChange(property: KProperty<*>, oldValue: AdState, newValue: AdState): Boolean {
            // This runs before the acceptance check, so even a rejected error or close still
            // releases the guard.
            if (newValue == AdState.ErrorState || newValue == AdState.ClosedState) {
                AdStateGuard.setAdActive(false)
            }
            val changed = oldValue != AdState.ErrorState &&
                (newValue == AdState.ErrorState || newValue > oldValue) ||
                oldValue is AdState.RewardState && newValue is AdState.RewardState && oldValue.info.tagId != newValue.info.tagId
            if (changed) {
                owner.callback?.invoke(newValue)
                if (newValue == AdState.ErrorState) {
                    // The callback is cleared so events arriving after a failure never reach the
                    // caller.
                    owner.callback = null
                }
            }
            return changed
        }
    }

    private var state: AdState by StateChangeObserver(AdState.IdleState, this)

    init {
        AdStateGuard.setAdActive(true)
        // The observer never fires for the initial value, so idle is reported here directly.
        callback?.invoke(AdState.IdleState)
    }

    // Fails the request if no ad has been loaded within the timeout.
    private val timeoutJob = launchTicker(totalMillis = 5000L, onFinish = {
        if (state == AdState.IdleState) {
            // Only a controller that is still idle fails here. Either way the shared request
            // timestamp is then reset, lifting the throttle in requestAd.
            state = AdState.ErrorState
        }
        lastRequestTime = 0
    })

    /**
     * Builds a slot for the resource, using the balance manager's default text as the user id,
     * then asks the SDK to load it.
     */
    fun loadAd(resourceId: String) {
        val adSlot = AdSlot.Builder()
            .resourceId(resourceId)//广告位 id
            .setUserId(BalanceManager.instance.defaultText)
            .build()
        SpeechVoiceSdk.getAdManger().loadVoiceAd(context, adSlot, object : VoiceAdLoadListener {

            override fun onAdLoadError(errorCode: Int, message: String) {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
                state = AdState.ErrorState
            }

            override fun onAdLoadSuccess(ecpm: Float, count: Int, type: Int) {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The ecpm is scaled by 100 before reporting, so 1.5 is sent as "150.0".
                reportInfo(AdInfo(sessionId, ActionType.VOICE_AD, StringDecoder.decode(byteArrayOf(), byteArrayOf()), resourceId, (ecpm * 100).toString(), ""))
                // A load that arrives after the timer ended, or after the state left idle, is
                // treated as an error instead of being shown. The timer is cancelled before the
                // show starts.
                if (timeoutJob.isActive && state == AdState.IdleState) {
                    timeoutJob.cancel()
                    showAd(resourceId)
                } else {
                    state = AdState.ErrorState
                }
            }
        })
    }

    private fun showAd(slotId: String) {
        SpeechVoiceSdk.getAdManger().showVoiceAd(context, object : VoiceAdListener {
            // Rewards keyed by task id. getRewardInfo fills this map so that onRewardVerify can
            // attach the reward's count and name.
            private val rewards = linkedMapOf<Int, AdReward>()

            override fun onAdShow() {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                state = AdState.ShowingState
            }

            override fun onAdError(errorCode: Int) {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode)
                state = AdState.ErrorState
            }

            override fun onAdClose() {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                state = AdState.ClosedState
            }

            private var rewardLogged = false

            override fun onRewardVerify(
                tagId: String,
                cpm: Float,
                taskId: Int,
                rewardVerify: Boolean,
            ) {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The guard is notified only on the first verification of this show, but every
                // verification is still reported.
                if (!rewardLogged) {
                    AdStateGuard.onRewardVerified()
                    rewardLogged = true
                }
                val info = AdInfo(sessionId, ActionType.VOICE_AD, StringDecoder.decode(byteArrayOf(), byteArrayOf()), slotId, (cpm * 100).toString(), "")
                reportTypeAndInfo(ContentType.VoiceReward, info)
                // Missing reward info yields a count of -1 and an empty name. A repeated
                // verification with the same tag id is dropped by the observer, while one with a
                // different tag id is passed on.
                val reward = rewards[taskId]
                state = AdState.RewardState(
                    ReadingRecord(
                        sessionId,
                        tagId,
                        cpm,
                        taskId,
                        reward?.rewardCount ?: -1f,
                        reward?.rewardName ?: ""
                    )
                )
            }

            override fun getRewardInfo(cpm: Float, adReward: AdReward, taskId: Int, isInstalledApp: Boolean): AdReward {
                Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The reward is returned unchanged and only recorded.
                rewards[taskId] = adReward
                return adReward
            }

        })
    }
}
