package com.android.navigation2

import androidx.fragment.app.Fragment
import com.android.event.ScreenEvent

open class TabInfo(
    val index: Int,
    val name: String,
    val fragmentClass: Class<out Fragment>,
    val eventType: ScreenEvent,
    val statusColor: Int? = null
)
