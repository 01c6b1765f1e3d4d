package com.android.navigation2

/** The app's identity and configuration, served by the app module through ServiceLoader. */
interface Navigator {
    /**
     * Every member is served by the first Navigator provider that ServiceLoader finds.
     */
    val userId: String
    val token: String

    /** The ad SDK's app id and key, and the channel names that the requests carry. */
    val appId: String
    val appSig: String
    val channelCode: String
    val subChannel: String
    val packageName: String

    fun getSplashPlacementId(): String

    fun getRewardPlacementId(): String

    val interstitialPlacementId: String

    /** The native ad placement of the dialogs that show one. */
    val nativePlacementId: String

    /** The key that signs the ad-only tasks. */
    val secret: String

    /** The news feed SDK's app id and sub-channel. */
    fun getAppSid(): String

    fun getSubChannelId(): String

    fun getChannel(): String

    fun initConfig(): String

    fun isDebug(): Boolean

    /**
     * AppInfo.getAppKey returns this key.
     */
    fun getReleaseAppKey(): String

    fun currentProcessName(): String

    fun signId(): String

    fun signSecret(): String

    /** Opens a page or a main-screen tab by its route. */
    fun navigate(route: String)

    /** The WeChat open SDK's app id, and whether the WeChat binding's agreement starts ticked. */
    fun wechatAppId(): String

    fun isAgreementPreChecked(): Boolean
}
