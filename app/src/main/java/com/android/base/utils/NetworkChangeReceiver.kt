package com.android.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.android.callback.ValueCallback
import com.android.library.base.BaseApp

/** Tells its listeners, by page, whether the network is connected whenever the connectivity changes. */
class NetworkChangeReceiver private constructor() : BroadcastReceiver() {
    /**
     * Keyed by page, so adding a listener under an existing key replaces the earlier one.
     * getListeners() hands out this map itself.
     */
    private val listeners = mutableMapOf<String, ValueCallback<Boolean>>()

    fun getListeners(): MutableMap<String, ValueCallback<Boolean>> = listeners

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // A missing manager and no active network both count as disconnected.
        val connected = manager?.activeNetworkInfo?.isConnected == true
        // Iterates a copy, so a listener may add or remove entries during the callback.
        listeners.values.toList().forEach { it.onValue(connected) }
    }

    companion object {
        @Suppress("DEPRECATION")
        val instance: NetworkChangeReceiver by lazy {
            // Registered with the application context on the first read of instance, and it stays
            // registered.
            NetworkChangeReceiver().also {
                BaseApp.getContext().registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }
}
