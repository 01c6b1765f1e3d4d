package com.android.navigation2

import com.android.identity2.CommonConfig
import com.android.library.base.BaseApp
import java.util.UUID

/** The app's identity as every request carries it. */
class AppInfo {
    fun getVersionName(): String = BaseApp.context.run {
        // A null version name becomes an empty string.
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    }

    /**
     * The device id comes from CommonConfig, not from the navigator.
     */
    fun getDeviceId(): String = CommonConfig.appId

    fun getAppId(): String = navigator.appId

    fun getUserId(): String = navigator.userId

    fun getAppKey(): String = navigator.getReleaseAppKey()

    fun getPlatform(): String = "android"

    /**
     * The time is read on every call.
     */
    fun getTimestamp(): Long = System.currentTimeMillis()
}

/** The sessions of the app: one for each run of its process. */
class SessionManager {
    /**
     * One random id for each SessionManager; ServiceLocator keeps a single instance.
     */
    private val session = Session(UUID.randomUUID().toString())

    fun currentSession(): Session = session

    class Session(private val id: String) {
        fun sessionId(): String = id
    }
}
