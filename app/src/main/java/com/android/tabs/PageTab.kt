/*
 * Defines a fixed set of tabs as singleton subclasses of a sealed class. Each one passes its
 * position, decoded page name, fragment class, screen event and optional status colour to TabInfo.
 */
package com.android.tabs

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.android.event.ScreenEvent
import com.android.navigation2.TabInfo
import com.android.strings.StringDecoder
import com.android.video.ui.profile.ProfileFragment
import com.android.white.WhiteHomeFragment

sealed class PageTab(
	index: Int,
	pageName: String,
	fragmentClass: Class<out Fragment>,
	eventType: ScreenEvent,
	statusColor: Int? = null,
) : TabInfo(
	index,
	pageName,
	fragmentClass,
	eventType,
	statusColor,
) {
	/**
	 * First tab, at index 0. It leaves out statusColor, so TabInfo receives the null default.
	 */
	object HomeTab : PageTab(
		index = 0,
		pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
		fragmentClass = WhiteHomeFragment::class.java,
		eventType = ScreenEvent.ScreenSwipe
	)
	
	/**
	 * Second tab, at index 1. It is the only tab that sets a status colour.
	 */
	object ProfileTab : PageTab(
		index = 1,
		pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
		fragmentClass = ProfileFragment::class.java,
		eventType = ScreenEvent.ScreenLoad,
		statusColor = Color.BLACK
	)
}
