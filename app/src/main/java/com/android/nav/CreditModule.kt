package com.android.nav

import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo
import com.android.pages.FragmentTab

/** The main screen's module for matched users: the home, news, task and withdraw tabs. */
object CreditModule : ModuleProvider {
    /**
     * tabs() sorts by index, so the order of this set has no effect.
     */
    override fun getTabs(): Set<TabInfo> = setOf(Tab.HomeTab, FragmentTab.CreditNewsTab, Tab.TaskTab, Tab.WithdrawTab)
}
