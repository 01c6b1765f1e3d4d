package com.android.video

import com.android.appinit.BalanceManager
import com.android.library.base.BaseApp
import com.android.navigation2.Navigator
import com.anythink.core.api.ATSDK

/** The app's [Navigator]: its channel, keys and the logged-in user. */
class AppNavigator : Navigator {
    override val userId: String get() = BalanceManager.accountName
    override val token: String get() = BalanceManager.bannerText
    override val appId: String = APP_KEY
    override val appSig: String = SIGN_SECRET
    override val channelCode: String = CHANNEL
    override val subChannel: String get() = ATSDK.getChannel() ?: CHANNEL
    override val packageName: String get() = BaseApp.getContext().packageName

    override fun getSplashPlacementId(): String = "$APP_KEY-splash"

    override fun getRewardPlacementId(): String = "$APP_KEY-reward"

    override val interstitialPlacementId: String = "$APP_KEY-interstitial"

    override val nativePlacementId: String = "$APP_KEY-native"

    override val secret: String = SIGN_SECRET

    override fun getAppSid(): String = APP_KEY

    override fun getSubChannelId(): String = subChannel

    override fun getChannel(): String = CHANNEL

    override fun initConfig(): String = CHANNEL

    override fun isDebug(): Boolean = false

    override fun getReleaseAppKey(): String = APP_KEY

    override fun currentProcessName(): String = BaseApp.getContext().packageName

    override fun signId(): String = APP_KEY

    override fun signSecret(): String = SIGN_SECRET

    private companion object {
        const val CHANNEL = "official"
        const val APP_KEY = "visitor"
        const val SIGN_SECRET = "visitor-sign"
    }
}
