/*
 * Supplies the AppSettings values: baseUrl is delegated to a DeviceNameProperty, matchedUrl is
 * worked out once from it, the two Boolean flags are copied from BuildFlags when the object is
 * built, and every other String member returns a fixed constant.
 */
package com.android.app

import com.android.core.BuildFlags

class AppConfig : com.android.navigation2.AppSettings {

    private val deviceName = com.android.device.DeviceNameProperty()

    /**
     * Each read of baseUrl goes through the DeviceNameProperty getter.
     */
    override val baseUrl: String by deviceName

    /**
     * Computed on first read, so baseUrl is read through the delegate only once here; if the
     * pattern finds no match in it, the whole baseUrl is used instead.
     */
    override val matchedUrl: String by lazy {
        com.android.device.DeviceNameResolver.pattern.find(baseUrl)?.value ?: baseUrl
    }

    override val debugEnabled: Boolean = BuildFlags.DEBUG_ENABLED

    override val userAgent: String get() = ""
    override val channelId: String get() = ""
    override val appName: String get() = DEFAULT_VALUE
    override val deviceId: String get() = DEFAULT_VALUE
    override val userId: String get() = DEFAULT_VALUE
    override val locale: String get() = DEFAULT_VALUE
    override val versionName: String get() = DEFAULT_VALUE

    override val logEnabled: Boolean = BuildFlags.LOG_ENABLED

    override val callbackUrl: String get() = ""
    override val sessionToken: String get() = ""
    override val referrer: String get() = ""
    override val sdkToken: String get() = ""
    override val regionName: String get() = DEFAULT_VALUE
    override val regionCode: String get() = DEFAULT_VALUE
    override val storeName: String get() = DEFAULT_VALUE
    override val storeLabel: String get() = DEFAULT_VALUE
    override val theme: String get() = DEFAULT_VALUE
    override val logTag: String get() = DEFAULT_VALUE
    override val retryCount: Int get() = 340
    override val buildFlavor: String get() = ""
    override val buildType: String get() = ""

    companion object {
        private const val DEFAULT_VALUE = ""
    }
}
