package com.android.login

import androidx.navigation.NavController
import com.android.nav.CreditModule
import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo
import com.android.protocol.SplashNavigator
import com.android.white.WhiteModule
import com.android.withdraw2.LoginInfo

/** The login result's part in navigation: the splash navigator's callbacks and the main screen's modules. */
object ModuleRegistry {
    private val callbacks: NavigationCallbacks = SplashNavigator()
    /**
     * tabs() merges the modules in this order.
     */
    private val modules: List<ModuleProvider> = listOf(CreditModule, WhiteModule)
    /**
     * This is set only by configure and never reset.
     */
    private var loaded = false

    /** Whether a login result has configured the modules. */
    fun isLoaded(): Boolean = loaded

    /**
     * The callbacks are configured first, so if configure throws, isLoaded stays false.
     */
    fun configure(info: LoginInfo) {
        callbacks.configure(info)
        loaded = true
    }

    fun shouldAutoLoad(): Boolean = callbacks.shouldAutoLoad()

    /** The main activity's navigation, for the pages that are opened by route. */
    var navController: NavController? = null
        private set

    /**
     * The controller is kept for route navigation and also handed to the callbacks.
     */
    fun setupNavigation(nav: NavController) {
        navController = nav
        callbacks.setupNavigation(nav)
    }

    /** The main screen's tabs for this user: the modules merged as the login result says, in tab order. */
    fun tabs(): List<TabInfo> =
        modules.fold(emptySet<TabInfo>()) { tabs, module -> callbacks.mergeModules(tabs, module) }
            .sortedBy { it.index }
}
