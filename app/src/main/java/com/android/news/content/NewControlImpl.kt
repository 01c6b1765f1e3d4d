/*
 * Lifecycle observer for one channel id. It remembers the AdHolder it was last given, forwards
 * resume and pause to that holder's adView, and on destroy clears the holder's status listener.
 */
package com.android.news.content

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.cpuad.AdHolder
import com.android.cpuad.AdManager
import java.lang.ref.WeakReference

class NewControlImpl(private val channelId: Int) : DefaultLifecycleObserver {

    companion object {
        private val channelCache: MutableMap<Int, WeakReference<AdHolder>> = mutableMapOf()

        val cache: MutableMap<Int, WeakReference<AdHolder>>
            get() = channelCache
    }

    private var adManager: AdHolder? = null

    /**
     * Until this is called, the lifecycle callbacks below find no holder and do nothing; each call
     * replaces the remembered holder with the one AdManager returns.
     */
    fun obtainManager(context: Context): AdHolder {
        val manager = AdManager.getOrCreateHolder(context, channelId)
        adManager = manager
        return manager
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        adManager?.adView?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adManager?.adView?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the listener that NewsChannelFragment.bindChannel set, which refers to that
        // fragment's views.
        adManager?.setStatusListener(null)
    }
}
