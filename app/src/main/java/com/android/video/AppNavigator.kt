package com.android.video

import com.android.appinit.BalanceManager
import com.android.library.base.BaseApp
import com.android.navigation2.Navigator

/** The app's [Navigator]: its channel, keys and the logged-in user. */
class AppNavigator : Navigator {
    override val userId: String get() = BalanceManager.accountName
    override val token: String get() = BalanceManager.bannerText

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
