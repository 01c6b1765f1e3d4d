/*
 * Ends the loading state, restarts the danmaku and re-pushes the current binding value so the view
 * refreshes.
 */
package com.android.credit.ui.home

internal class RefreshAction(val fragment: HomeFragment) : () -> Unit {
      override  operator fun invoke() {
        fragment.loading = false
        HomeFragment.startDanmakuOf(fragment)
        fragment.dataBindingVm.update(fragment.dataBindingVm.getCurrentValue())
    }
}
