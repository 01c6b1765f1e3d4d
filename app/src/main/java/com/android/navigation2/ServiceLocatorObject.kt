package com.android.navigation2

import com.android.base.media.MediaControl

/** The services of navigation2/ServiceLocator.kt in the forms that their callers use. */
object ServiceLocator {
    /**
     * These JvmNames keep the property getters from clashing with the getNavigator, getSettings
     * and getAnalytics functions below.
     */
    @get:JvmName("navigator")
    val navigator: Navigator get() = com.android.navigation2.navigator

    @get:JvmName("mediaControl")
    val mediaControl: MediaControl get() = com.android.navigation2.mediaControl

    @get:JvmName("settings")
    val settings: Settings get() = com.android.navigation2.settings

    @get:JvmName("analytics")
    val analytics: Analytics get() = com.android.navigation2.analytics

    fun getNavigator(): Navigator = navigator

    fun getSettings(): Settings = settings

    fun getAnalytics(): Analytics = analytics

    /**
     * Both are created on first use and then kept, so the session id stays the same for the whole
     * process.
     */
    private val appInfo by lazy { AppInfo() }
    private val sessionManager by lazy { SessionManager() }

    fun appInfo(): AppInfo = appInfo

    fun sessionManager(): SessionManager = sessionManager

    fun getInstance(): ServiceLocator = this

    /** The file in the app's storage that keeps a copy of the device id. */
    fun storageConfig(): String = navigator.getChannel() + ".id"
}
