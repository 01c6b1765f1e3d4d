package com.android.login

import androidx.navigation.NavController
import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo
import com.android.withdraw2.LoginInfo

/** What the login result decides: the tab set, the re-route of a newly matched user, the auto login. */
interface NavigationCallbacks {
    fun setupNavigation(nav: NavController)

    /**
     * Returns existing with the module's tabs merged in; tabs() folds every module through this,
     * starting from an empty set.
     */
    fun mergeModules(existing: Set<TabInfo>, module: ModuleProvider): Set<TabInfo>

    fun configure(info: LoginInfo)

    fun getCompletionAction(): (() -> Unit)?

    fun isDebugMode(): Boolean

    fun shouldAutoLoad(): Boolean

    fun isMatchMode(): Boolean
}
