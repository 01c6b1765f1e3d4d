/*
 * Helpers around the ATSDK ad library: SDK setup, naming the network behind an ad, building AdInfo
 * records and reporting eCPM. createAdInfo combines getNetworkName, getActivityName and the ad's
 * placement and eCPM into one AdInfo. reportTopEcpm reports at once when BalanceManager has a
 * currency label, and otherwise defers the report until a broadcast arrives. The AdHelper object
 * forwards to these functions.
 */
package com.android.adflow

import android.content.Context
import android.util.Log
import com.android.base.utils.registerActionReceiver
import com.android.appinit.BalanceManager
import com.android.strings.StringDecoder
import com.android.content.ActionType
import com.android.html2.ActivityTracker
import com.android.navigation2.ServiceLocator
import com.android.net.ApiClient
import com.android.session.AdInfo
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.ATSDK

@JvmField
val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

/**
 * Five networkFirmId values map to fixed names; any other id is returned as its number, and a null
 * adInfo gives a fixed fallback.
 */
fun getNetworkName(adInfo: ATAdInfo?): String {
    return adInfo?.let {
        when (it.networkFirmId) {
            15 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            22 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            29 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            28 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> it.networkFirmId.toString()
        }
    } ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

fun getActivityName(): String {
    // Class name of the resumed activity, or a fixed fallback when none is resumed.
    return ActivityTracker.resumedActivity?.javaClass?.name ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

fun initSDK(context: Context, channel: String) {
    // Runs in order: logging off, channel, integration check, then init with the navigator's app
    // id and signature.
    ATSDK.setNetworkLogDebug(false)
    Log.i(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ATSDK.getSDKVersionName())
    ATSDK.setChannel(channel)
    ATSDK.integrationChecking(context)
    ATSDK.init(context, ServiceLocator.navigator.appId, ServiceLocator.navigator.appSig)
}

fun ATAdStatusInfo.reportTopEcpm(type: Int) {
    // Nothing is reported when there is no top ad or it has no eCPM.
    atTopAdInfo?.ecpm?.also { ecpm ->
        if (BalanceManager.instance.hasCurrencyLabel) {
            ApiClient.reportEcpm(type, ecpm)
        } else {
            // 条件未满足时等待广播后再上报
            registerActionReceiver(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                ApiClient.reportEcpm(type, ecpm)
            }
        }
    }
}

fun createAdInfo(id: String, type: ActionType, adInfo: ATAdInfo?): AdInfo {
    // Fields in order: id, type, network name, placement id, eCPM times 100 as text (1.5 becomes
    // "150.0"), resumed activity name; a null adInfo falls back to fixed strings.
    return AdInfo(
        id,
        type,
        getNetworkName(adInfo),
        adInfo?.networkPlacementId ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        adInfo?.let { (it.ecpm * 100).toString() }
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        getActivityName(),
    )
}

/** The helpers of this file in the object form that their callers use. */
object AdHelper {
    fun initSdk(context: Context, channel: String) = initSDK(context, channel)

    fun createAdInfo(id: String, type: ActionType, adInfo: ATAdInfo?) = com.android.adflow.createAdInfo(id, type, adInfo)

    fun reportEcpm(status: ATAdStatusInfo, type: Int) = status.reportTopEcpm(type)
}
