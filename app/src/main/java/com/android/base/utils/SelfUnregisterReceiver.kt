package com.android.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** A local receiver that unregisters itself once its callback returns true. */
class SelfUnregisterReceiver(private val callback: (Intent) -> Boolean) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Returning false keeps it registered for later broadcasts.
        if (callback(intent)) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }
}
