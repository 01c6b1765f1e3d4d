package com.android.nav

import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo

/** The main screen's module for matched users: the home, task and withdraw tabs. */
object CreditModule : ModuleProvider {
    override fun getTabs(): Set<TabInfo> = setOf(Tab.HomeTab, Tab.TaskTab, Tab.WithdrawTab)
}
