package com.android.white

import com.android.annotation.MatchExclusive
import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo
import com.android.tabs.PageTab

/** The main screen's module for users who are not matched: a plain home and the profile. */
@MatchExclusive
object WhiteModule : ModuleProvider {
    /**
     * Only the home and profile tabs belong to this module.
     */
    override fun getTabs(): Set<TabInfo> = setOf(PageTab.HomeTab, PageTab.ProfileTab)
}
