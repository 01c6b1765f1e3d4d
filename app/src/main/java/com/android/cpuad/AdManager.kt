/*
 * Sets up the ad SDK and creates or reuses one AdHolder per channel id, keeping holders in
 * NewControlImpl.cache behind weak references. A new holder is built when none survives or its
 * status is Failed; it gets a CpuAdView whose AdStatusListener reports back into it, and data is
 * requested at once. loadChannels initializes the SDK first, then prepares the leading channels.
 */
package com.android.cpuad

import android.content.Context
import com.android.appinit.BalanceManager
import com.android.library.base.BaseApp
import com.android.navigation2.ServiceLocator
import com.android.news.content.NewControlImpl
import com.android.strings.StringDecoder
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import java.lang.ref.WeakReference

object AdManager {
    private val label = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val channels = arrayOf<Pair<Int, String>>()

    fun initAds() {
        val config = BDAdConfig.Builder()
            .setAppsid(ServiceLocator.getNavigator().getAppSid())
            .setDialogParams(
                BDDialogParams
                    .Builder()
                    .setDlDialogType(0)
                    .setDlDialogAnimStyle(1)
                    .build()
            ).build(BaseApp.getContext())
        config.init()
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        MobadsPermissionSettings.setPermissionLocation(true)
        MobadsPermissionSettings.setPermissionStorage(true)
        MobadsPermissionSettings.setLimitPersonalAds(true)
        MobadsPermissionSettings.setPermissionOAID(true)
    }

    fun getOrCreateHolder(context: Context, channelId: Int): AdHolder {
        val cache = NewControlImpl.cache
        var holder = cache[channelId]?.get()
        // A collected or timed-out holder is replaced, so a retry happens on the next call.
        if (holder == null || holder.getStatus() == AdStatus.Failed) {
            // substring(8, 24) takes 16 characters and throws if defaultText is shorter than 24.
            val customUserId = BalanceManager.instance.defaultText.substring(8, 24)
            val adRequestParam = CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(customUserId)
                .setSubChannelId(ServiceLocator.getNavigator().getSubChannelId())
                .build()
            holder = AdHolder(channelId)
            // Must be stored before the AdStatusListener below is built, since that listener looks
            // its holder up in the cache when constructed.
            cache[channelId] = WeakReference(holder)
            val adView = CpuAdView(
                context,
                ServiceLocator.getNavigator().getAppSid(),
                channelId,
                adRequestParam,
                AdStatusListener(channelId)
            )
            holder.adView = adView
            adView.requestData()
        }
        return holder
    }

    fun loadChannels(context: Context, modules: Int) {
        initAds()
        // Example: with modules = 2, indices 0 and 1 get holders and index 2 returns from
        // loadChannels; modules <= 0 creates none.
        channels.forEachIndexed { index, pair ->
            if (index > modules - 1) {
                return
            }
            getOrCreateHolder(context, pair.first)
        }
    }
}
