/*
 * Clears the loading flag and reloads tasks once an ad closes or fails; every other ad event is
 * ignored.
 */
package com.android.credit.ui.home

import com.android.adflow.AdEvent

internal class StateChangeHandler(private val fragment: HomeFragment) : (AdEvent) -> Unit {
    override fun invoke(value: AdEvent) {
        if (value == AdEvent.Closed || value == AdEvent.Failed) {
            fragment.loading = false
            HomeFragment.loadTaskRequest(fragment)
        }
    }
}
