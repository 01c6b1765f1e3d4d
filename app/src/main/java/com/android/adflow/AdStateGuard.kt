/*
 * A singleton that holds reward-video state and drives AnyThink's auto-loading reward video for
 * the navigator's reward placement. init registers that placement for auto-loading, and each
 * completed auto-load reports eCPM, refreshes AdFlow and cancels AdController's timeout. borrow,
 * and its alias guard, shows a ready ad through a RewardVideoController that carries a fresh uuid,
 * or reports FailedStatus at once. The server flag and the voice-ad marker are plain vars with no
 * locking.
 */
package com.android.adflow

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.api.ServiceLocator as ApiLocator
import com.android.content.ActionType
import com.android.navigation2.ServiceLocator
import com.android.ads.AdFlow
import com.android.session.AdInfo
import com.android.strings.StringDecoder
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import java.util.UUID

object AdStateGuard {
    /**
     * Starts false until setFlag is called; isFlagSet and isBlocked both read it.
     */
    private var flag = false

    val isFlagSet: Boolean
        get() = flag

    /**
     * Not cached: each read asks the SDK again, so two reads can differ.
     */
    val isReady: Boolean
        get() = ATRewardVideoAutoAd.isAdReady(
            ServiceLocator.getNavigator().getRewardPlacementId()
        )

    /**
     * Evaluated once, when the object is first touched.
     */
    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** Blocked from rewards: the flag that the server's status sets. */
    fun isBlocked(): Boolean = flag

    /** [borrow] in the form that the reward flow calls it by. */
    fun guard(
        activity: Activity,
        guardKey: (String) -> Pair<Int, Any>,
        onToast: ((Boolean) -> Unit)?,
        onCallback: ((TaskStatus) -> Unit)?
    ) = borrow(activity, guardKey, onToast, onCallback)

    /** Whether a voice ad is loading or showing (one at a time). */
    private var adActive = false

    fun isAdActive(): Boolean = adActive

    /**
     * Nothing here enforces one ad at a time; callers must set this true when an ad starts and
     * false when it ends.
     */
    fun setAdActive(active: Boolean) {
        adActive = active
    }

    /** A voice ad's first verified reward: the user's state may have changed, so it is fetched again. */
    fun onRewardVerified() = AdFlow.refresh()

    fun setFlag(value: Boolean) {
        flag = value
    }

    // Collects the event flow in the background, printing any failure.
    fun observeEvents() {
        // Each call collects on a fresh IO scope and keeps no Job, so every call adds a collector
        // that runs until the flow ends or fails.
        ApiLocator.getInstance().eventFlow()
            .catch { it.printStackTrace() }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    fun borrow(
        activity: Activity,
        extraValue: (String) -> Pair<Int, Any>,
        close: ((Boolean) -> Unit)?,
        callback: ((TaskStatus) -> Unit)?
    ) {
        // Readiness is checked right before showing; when no ad is ready, close is never invoked,
        // only callback.
        if (isReady) {
            // Reported before the show so the controller's later reports, keyed by the same uuid,
            // match this request.
            val uuid = UUID.randomUUID().toString()
            AdFlow.reportInfo(
                AdInfo(
                    uuid,
                    ActionType.RewardVideo
                )
            )
            ATRewardVideoAutoAd.show(
                activity,
                ServiceLocator.getNavigator().getRewardPlacementId(),
                RewardVideoController(uuid, extraValue, callback, close)
            )
        } else {
            callback?.invoke(TaskStatus.FailedStatus)
        }
    }

    /** Starts loading the reward videos, as checkAndShow does once the user is logged in. */
    fun showAd(activity: Activity) = init(activity)

    /**
     * Takes any Context; showAd passes its Activity.
     */
    fun init(context: Context) {
        ATRewardVideoAutoAd.init(
            context,
            arrayOf(ServiceLocator.getNavigator().getRewardPlacementId()),
            object : ATRewardVideoAutoLoadListener {
                // A failure is only logged; nothing here retries.
                override fun onRewardVideoAutoLoadFail(placement: String?, error: AdError?) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$placement,$error"
                    )
                }

                override fun onRewardVideoAutoLoaded(placement: String?) {
                    // Checks the navigator's placement, which is the only one registered in init,
                    // rather than the placement argument.
                    val status = ATRewardVideoAutoAd.checkAdStatus(
                        ServiceLocator.getNavigator().getRewardPlacementId()
                    )
                    if (status != null) {
                        AdHelper.reportEcpm(status, 0)
                    }
                    AdFlow.refresh()
                    // A loaded ad ends whatever wait AdController timed.
                    AdController.cancelTimeout()
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        )
    }
}
