/*
 * Loads and displays a splash ad through the AnyThink ATSplashAd SDK. Each attempt, show and click
 * is reported to AdFlow under one random uuid, and the SDK callbacks are turned into AdEvent
 * values for the caller. show builds the ad and its listener, then either waits for the
 * container's layout so the measured size can go in as local extras, or loads at once. Once
 * loaded, the ad is shown in the container unless the load timed out or no container was given.
 * Shown is reported when the ad appears, while dismissal, load timeout and no-fill each report
 * Closed.
 */
package com.android.adflow

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.android.ads.AdFlow
import com.android.content.ActionType
import com.android.content.ContentType
import com.android.navigation2.ServiceLocator
import com.android.session.AdInfo
import com.android.strings.StringDecoder
import com.android.util.notifyDebugState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import java.util.UUID

class AdLoader {
    /**
     * Assigned by show before loadWithSize or any listener callback reads it; reading it before
     * show has run throws UninitializedPropertyAccessException.
     */
    lateinit var splashAd: ATSplashAd

    companion object {
        /**
         * Called from a post on the container so it has been laid out; a read before layout could
         * give a width and height of 0.
         */
        fun loadWithSize(measurableView: ViewGroup, adFetcher: AdLoader) {
            val localExtra = mutableMapOf<String, Any>(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to measurableView.width,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to measurableView.height
            )
            adFetcher.splashAd.setLocalExtra(localExtra)
            adFetcher.splashAd.loadAd()
        }

    }


    /** The splash's form: a shown ad is waited out, any other end lets the splash go on. */
    fun load(activity: Activity, viewGroup: ViewGroup, onEvent: (AdEvent) -> Unit) =
        show(activity, viewGroup) { onEvent(if (it == AdEvent.Shown) AdEvent.Waiting else AdEvent.Loaded) }

    fun show(
        activity: Activity,
        viewGroup: ViewGroup? = null,
        onClose: ((AdEvent) -> Unit)? = null
    ) {
        // One uuid per show call ties the request report to the later show and click reports.
        val uuid = UUID.randomUUID().toString()
        AdFlow.reportInfo(
            AdInfo(
                uuid,
                ActionType.Splash
            )
        )
        // Built from the ATAdInfo of the first show or click callback and then reused, so both
        // reports carry the same info; if createAdInfo returns null, the next callback tries
        // again.
        var adInfo: AdInfo? = null
        splashAd = ATSplashAd(
            activity,
            ServiceLocator.getNavigator().getSplashPlacementId(),
            object : ATSplashAdListener {
                override fun onAdClick(info: ATAdInfo?) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (adInfo == null) {
                        adInfo = AdHelper.createAdInfo(
                            uuid,
                            ActionType.Splash,
                            info
                        )
                    }
                    adInfo?.let {
                        AdFlow.reportTypeAndInfo(
                            ContentType.SplashClick,
                            it
                        )
                    }
                }

                override fun onAdDismiss(info: ATAdInfo?, reason: ATSplashAdExtraInfo?) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // With no onClose nothing is delivered; through load, Closed reaches the
                    // caller as Loaded.
                    onClose?.invoke(AdEvent.Closed)
                }

                override fun onAdLoadTimeout() {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    onClose?.invoke(AdEvent.Closed)
                }

                override fun onAdShow(info: ATAdInfo?) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (adInfo == null) {
                        adInfo = AdHelper.createAdInfo(
                            uuid,
                            ActionType.Splash,
                            info
                        )
                    }
                    adInfo?.let {
                        AdFlow.reportTypeAndInfo(
                            ContentType.SplashShow,
                            it
                        )
                    }
                    // Through load this becomes Waiting, so the splash holds until the later
                    // Closed from dismissal.
                    onClose?.invoke(AdEvent.Shown)
                }

                override fun onNoAdError(error: AdError?) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Written only for no-fill, with the SDK error text appended; a null error
                    // appends the text "null".
                    notifyDebugState(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error?.toString()
                    )
                    onClose?.invoke(AdEvent.Closed)
                }

                override fun onAdLoaded(isTimeout: Boolean) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // The second argument is 1 here and 0 for reward videos in AdStateGuard; a
                    // null status skips the report.
                    val status = splashAd.checkAdStatus()
                    if (status != null) {
                        AdHelper.reportEcpm(status, 1)
                    }
                    handleLoad(isTimeout)
                    // With no container the ad is only loaded; with a timed-out load it is not
                    // shown.
                    if (isTimeout || viewGroup == null) {
                        return
                    }
                    splashAd.show(activity, viewGroup)
                }

                fun handleLoad(isTimeout: Boolean) {
                }
            }
        )
        if (viewGroup != null) {
            // Here this is the AdLoader, whose splashAd was just assigned, so loadWithSize can set
            // its extras.
            viewGroup.post { loadWithSize(viewGroup, this) }
        } else {
            // Without a container no size extras are passed.
            splashAd.loadAd()
        }
    }

}
