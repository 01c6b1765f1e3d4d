/*
 * Receives the SDK's callbacks for one interstitial display and turns them into reports and
 * AdEvents. A show reports Show and sends Shown, a close sends Dismissed, a video error sends
 * Failed, and a click reports Click; the start and end of the video are only logged. Both reports
 * use one AdInfo, built from the uuid and the SDK's ad info on the first click or show.
 */
package com.android.adflow

import android.util.Log
import com.android.ads.reportTypeAndInfo
import com.android.strings.StringDecoder
import com.android.content.ActionType
import com.android.content.ContentType
import com.android.session.AdInfo
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

class InterstitialEventListener(
    val uuid: String,
    val callback: ((AdEvent) -> Unit)?
) : ATInterstitialAutoEventListener() {
    /**
     * Built lazily on the first click or show and then reused, so every report for this display
     * carries the same record.
     */
    private var adRecord: AdInfo? = null
    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // If a click arrives before a show, the click's ad info is the one kept.
        adRecord =
            adRecord ?: createAdInfo(uuid, ActionType.INTERSTITIAL, atAdInfo)
        adRecord?.let { reportTypeAndInfo(ContentType.Click, it) }
    }

    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // Each close ends the display for the caller; loadAndShow reacts by calling onFinished.
        callback?.invoke(AdEvent.Dismissed)
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        adRecord =
            adRecord ?: createAdInfo(uuid, ActionType.INTERSTITIAL, atAdInfo)
        adRecord?.let { reportTypeAndInfo(ContentType.Show, it) }
        callback?.invoke(AdEvent.Shown)
    }

    override fun onInterstitialAdVideoError(adError: AdError?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // A playback error is passed on as Failed, which loadAndShow treats like a close.
        callback?.invoke(AdEvent.Failed)
    }

    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }
}
