/*
 * Shows interstitial ads through the AnyThink auto-load SDK. initAds registers the navigator's
 * interstitial placement so the SDK keeps an ad loaded, and showInterstitial shows only when that
 * placement is ready. loadAndShow fetches a server config for a placement on the IO dispatcher. If
 * the ad is enabled, it waits the configured delay, shows the ad, and turns the listener's
 * AdEvents into onFinished or onShown. showInLifecycle ties this to an activity, using its
 * lifecycleScope when it is an AppCompatActivity.
 */
package com.android.adflow

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.ads.reportInfo
import com.android.api.Repository
import com.android.api.asResultFlow
import com.android.strings.StringDecoder
import com.android.content.ActionType
import com.android.navigation2.navigator
import com.android.net.ApiResult
import com.android.session.AdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.UUID


fun showInterstitial(
    activity: Activity,
    callback: ((AdEvent) -> Unit)? = null
) {
    // Without a loaded ad the caller hears Failed at once, so loadAndShow still reaches
    // onFinished.
    if (isAdReady()) {
        // The same UUID goes into this report and into the listener, so later click and show
        // reports refer to this one display.
        val uuid = UUID.randomUUID().toString()
        AdInfo(
            uuid,
            ActionType.INTERSTITIAL
        ).reportInfo()
        ATInterstitialAutoAd.show(
            activity,
            navigator.interstitialPlacementId,
            InterstitialEventListener(
                uuid, callback
            )
        )
    } else {
        callback?.invoke(AdEvent.Failed)
    }
}

fun showInLifecycle(
    placementId: String,
    activity: Activity,
    onFinished: (() -> Unit)? = null,
    onShown: (() -> Unit)? = null
) {
    if (activity is AppCompatActivity) {
        activity.lifecycleScope.launch {
            loadAndShow(placementId, activity, onFinished, onShown)
        }
    }else{
        loadAndShow(placementId, activity, onFinished, onShown)
    }
}

fun initAds(context: Context) {
    ATInterstitialAutoAd.init(
        context,
        arrayOf(navigator.interstitialPlacementId),
        object : ATInterstitialAutoLoadListener {

            override fun onInterstitialAutoLoadFail(
                placementID: String?,
                error: AdError?
            ) {
                Log.d(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + placementID + "," + error
                )
            }

            override fun onInterstitialAutoLoaded(placementID: String?) {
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
    )
}

private fun isAdReady(): Boolean {
    // Checks the navigator's placement, which is the one initAds registered for auto-loading.
    return ATInterstitialAutoAd.isAdReady(navigator.interstitialPlacementId)
}

private fun loadAndShow(
    placementId: String,
    activity: Activity,
    onFinished: (() -> Unit)?,
    onShown: (() -> Unit)?
) {
    // the activity's own scope, where it has one: nothing is shown once it is destroyed
    ((activity as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)).launch {
        // The placementId picks only this config; the ad shown later is always the navigator's
        // interstitial placement.
        val response = Repository.api().fetchInterstitialConfig(placementId)
        val config = flow {
            // Only a successful result carries a config; anything else becomes null.
            response.asResultFlow().collect {
                emit(if (it is ApiResult.Success) it.data else null)
            }
        }.flowOn(
            Dispatchers.IO
        )
        config.collect {
            if (it != null) {
                if (it.showInterstitial) {
                    // delayTime is in milliseconds, so 1500 waits 1.5 seconds before showing; zero
                    // or less does not wait.
                    delay(it.delayTime)
                    // Dismissed and Failed both end the flow through onFinished, Shown goes to
                    // onShown, and any other event is ignored.
                    showInterstitial(activity) { event ->
                        if (event == AdEvent.Dismissed || event == AdEvent.Failed) {
                            onFinished?.invoke()
                        } else if (event == AdEvent.Shown) {
                            onShown?.invoke()
                        }
                    }
                } else {
                    // A config that turns the ad off, or a failed request below, still calls
                    // onFinished so the caller can move on.
                    onFinished?.invoke()
                }
            } else {
                onFinished?.invoke()
            }
        }
    }
}

/** The interstitial calls of this file in the object form that their callers use. */
object InterstitialAds {
    fun initAds(context: Context) = com.android.adflow.initAds(context)
}
