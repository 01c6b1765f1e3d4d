/*
 * Configures the Umeng analytics SDK in two stages. setup pre-initializes it with manual page
 * collection and multi-process events, and calls init only when isPermit is true. Both stages pick
 * the key with the same isDebug check: appKey for debug, the navigator's release key otherwise. A
 * caller that passed false must call init later to finish start-up.
 */
package com.android.analytics

import android.content.Context
import com.android.navigation2.ServiceLocator
import com.android.strings.StringDecoder
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

@JvmField
val appKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

fun setup(context: Context, channelCode: String, isPermit: Boolean) {
    val key = if (ServiceLocator.navigator.isDebug()) appKey else ServiceLocator.navigator.getReleaseAppKey()
    UMConfigure.setLogEnabled(ServiceLocator.navigator.isDebug())
    UMConfigure.preInit(context, key, channelCode)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL) // 手动埋点方式
    UMConfigure.setProcessEvent(true) // 多进程统计
    // With false, the SDK stays pre-initialized only.
    if (isPermit) {
        init(context, channelCode)
    }
}

fun init(context: Context, channelCode: String) {
    UMConfigure.init(
        context,
        if (ServiceLocator.navigator.isDebug()) appKey else ServiceLocator.navigator.getReleaseAppKey(),
        channelCode,
        UMConfigure.DEVICE_TYPE_PHONE,
        ""
    )
}

fun signInProfile(userId: String) {
    // Attributes later Umeng events to userId under the provider label given first.
    MobclickAgent.onProfileSignIn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userId)
}

/** The Umeng set-up of this file in the object form that its callers use. */
object UmengConfig {
    /**
     * The log argument becomes isPermit, so it decides whether full init runs. Logging itself
     * follows isDebug.
     */
    fun setup(context: Context, channel: String, log: Boolean) =
        com.android.analytics.setup(context, channelCode = channel, isPermit = log)

    fun init(context: Context, channel: String) = com.android.analytics.init(context, channel)

    fun signInProfile(userId: String) = com.android.analytics.signInProfile(userId)
}
