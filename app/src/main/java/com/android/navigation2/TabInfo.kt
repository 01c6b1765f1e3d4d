package com.android.navigation2

import androidx.fragment.app.Fragment
import com.android.event.ScreenEvent

open class TabInfo(
    val index: Int,
    val name: String,
    val fragmentClass: Class<out Fragment>,
    val eventType: ScreenEvent,
    val statusColor: Int? = null
) {
    // A tab's id and route: its index and its page class, as its name is hidden
    val id: Int get() = index

    /**
     * Two tabs with the same page class share one route; only the index tells them apart.
     */
    val route: String get() = fragmentClass.name

    /**
     * Same value as id and index.
     */
    fun key(): Int = index
}
