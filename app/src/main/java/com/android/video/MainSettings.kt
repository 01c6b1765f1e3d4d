package com.android.video

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.login.ModuleRegistry
import com.android.navigation2.Settings
import com.android.navigation2.navigator

/** The app's [Settings] of the main screen. */
class MainSettings : Settings, DefaultLifecycleObserver {
    /**
     * Only one listener is kept: setting a new one replaces the old.
     */
    private var stateListener: ((Int) -> Unit)? = null
    private var resumed = false

    override fun selectTab(index: Int) {
        // An index with no matching tab does nothing.
        ModuleRegistry.tabs().firstOrNull { it.index == index }?.let { navigate(it.route) }
    }

    override fun navigate(route: String) = navigator.navigate(route)

    // The main screen's pages keep no cached state to load into their views
    override fun loadCache(view: View) {}

    override fun setStateListener(listener: (Int) -> Unit) {
        stateListener = listener
    }

    /**
     * True only between onResume and onPause.
     */
    override fun checkSettingsState(): Boolean = resumed

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        // States sent: 0 on resume, 2 on pause, 1 on stop. Pause always precedes stop, so a
        // stopping screen reports 2, then 1.
        stateListener?.invoke(0)
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        stateListener?.invoke(2)
    }

    override fun onStop(owner: LifecycleOwner) {
        // resumed is already false here, because onPause ran first.
        stateListener?.invoke(1)
    }
}
