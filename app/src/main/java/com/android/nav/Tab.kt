/*
 * Defines fixed tab singletons. Each one hands TabInfo a position, a page name, the fragment class
 * to show and an event type.
 */
package com.android.nav

import androidx.fragment.app.Fragment
import com.android.credit.ui.home.HomeFragment
import com.android.credit.ui.task.TaskFragment
import com.android.credit.ui.withdraw.WithdrawFragment
import com.android.event.ScreenEvent
import com.android.event.ScreenEvent.ScreenResume
import com.android.event.ScreenEvent.ScreenStart
import com.android.event.ScreenEvent.ScreenTap
import com.android.navigation2.TabInfo
import com.android.strings.StringDecoder

/**
 * 用于管理 Tab 不可变数据
 */
sealed class Tab(
    index: Int,
    pageName: String,
    fragment: Class<out Fragment>,
    eventType: ScreenEvent
) : TabInfo(index, pageName, fragment, eventType) {

    /**
     * Home uses ScreenStart, Task uses ScreenResume and Withdraw uses ScreenTap as their event
     * types.
     */
    object HomeTab : Tab(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()), HomeFragment::class.java, ScreenStart)

    /**
     * Index 1 is skipped, so these tabs sit at positions 0, 2 and 3.
     */
    object TaskTab : Tab(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), TaskFragment::class.java, ScreenResume)

    object WithdrawTab : Tab(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), WithdrawFragment::class.java, ScreenTap)

}
