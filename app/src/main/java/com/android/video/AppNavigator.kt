package com.android.video

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.FragmentNavigator
import com.android.appinit.BalanceManager
import com.android.login.ModuleRegistry
import com.android.navigation.MainEvents
import com.android.library.base.BaseApp
import com.android.navigation2.Navigator
import com.anythink.core.api.ATSDK
import com.come_in.visitor.R

/** The app's [Navigator]: its channel, keys and the logged-in user. */
class AppNavigator : Navigator {
    /**
     * Getters, so they read the current account on each access.
     */
    override val userId: String get() = BalanceManager.accountName
    override val token: String get() = BalanceManager.bannerText
    override val appId: String = APP_KEY
    override val appSig: String = SIGN_SECRET
    override val channelCode: String = CHANNEL
    /**
     * Falls back to CHANNEL when the SDK reports no channel.
     */
    override val subChannel: String get() = ATSDK.getChannel() ?: CHANNEL
    override val packageName: String get() = BaseApp.getContext().packageName

    /**
     * Placement ids derive from APP_KEY: "visitor-splash", "visitor-reward" and so on.
     */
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

    override fun wechatAppId(): String = "$APP_KEY-wechat"

    // the user ticks the WeChat binding's agreement themselves
    override fun isAgreementPreChecked(): Boolean = false

    // A page of the navigation graph is found by its class; any other route is a main-screen tab's: a page over
    // the main screen is left first, and the tab is switched once the main screen's view is back
    override fun navigate(route: String) {
        val controller = ModuleRegistry.navController
        // Pages match by fragment class name, so a page route must be the fully qualified class
        // name.
        val page = controller?.graph?.firstOrNull { (it as? FragmentNavigator.Destination)?.className == route }
        when {
            // popBackStack is true only if main_fragment was on the stack and was popped.
            page == null && controller?.popBackStack(R.id.main_fragment, false) == true ->
                Handler(Looper.getMainLooper()).post { MainEvents.tabSwitch().post(route) }
            page == null -> MainEvents.tabSwitch().post(route)
            // Already on that page: nothing happens.
            controller.currentDestination?.id == page.id -> Unit
            // Pops back to the page when it is on the stack, and pushes it otherwise.
            !controller.popBackStack(page.id, false) -> controller.navigate(page.id)
        }
    }

    /**
     * These constants serve as channel, app key and signing secret in the getters above.
     */
    private companion object {
        const val CHANNEL = "official"
        const val APP_KEY = "visitor"
        const val SIGN_SECRET = "visitor-sign"
    }
}
