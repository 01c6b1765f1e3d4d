package com.android.navigation2

/** A module of the main screen: the tabs it adds. */
interface ModuleProvider {
    /**
     * Tabs sharing an index are ordered arbitrarily after the sort in tabs().
     */
    fun getTabs(): Set<TabInfo>
}
