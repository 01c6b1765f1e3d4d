package com.android.navigation2

/** The app's identity and configuration, served by the app module through ServiceLoader. */
interface Navigator {
    val userId: String
    val token: String

    fun getChannel(): String

    fun initConfig(): String

    fun isDebug(): Boolean

    fun getReleaseAppKey(): String

    fun currentProcessName(): String

    fun signId(): String

    fun signSecret(): String
}
