package com.android.login

import com.android.protocol.SplashNavigator
import com.android.withdraw2.LoginInfo

/** The login result's part in navigation: the callbacks that the splash navigator gives. */
object ModuleRegistry {
    private val callbacks: NavigationCallbacks = SplashNavigator()
    private var loaded = false

    /** Whether a login result has configured the modules. */
    fun isLoaded(): Boolean = loaded

    fun configure(info: LoginInfo) {
        callbacks.configure(info)
        loaded = true
    }

    fun shouldAutoLoad(): Boolean = callbacks.shouldAutoLoad()
}
