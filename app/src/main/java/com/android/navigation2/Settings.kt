package com.android.navigation2

import android.view.View
import androidx.lifecycle.LifecycleObserver

/** The main screen's settings: tab selection and the home page's state, served by the app module through ServiceLoader. */
interface Settings : LifecycleObserver {
    /**
     * An implementation is a LifecycleObserver, so it hears a page only after being added to that
     * page's lifecycle.
     */
    fun selectTab(index: Int)

    fun navigate(route: String)

    fun loadCache(view: View)

    /** Hears the state of the page that observes the settings: 0 resumed, 1 stopped, 2 paused. */
    fun setStateListener(listener: (Int) -> Unit)

    fun checkSettingsState(): Boolean
}
