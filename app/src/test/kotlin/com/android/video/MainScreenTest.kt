package com.android.video

import android.view.View
import android.widget.TextView
import com.android.badge.BadgeController
import com.android.video.ui.MainActivity
import com.android.video.ui.MainFragment
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen after login: back from another tab goes to the first, and a badge shows on its item. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : WithServer() {
    private fun mainScreen(): Pair<MainActivity, MainFragment> {
        val activity = AppDriver.loginToMainScreen()
        return activity to AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun backFromTheSecondTabGoesToTheFirst() {
        val (activity, main) = mainScreen()
        main.binding.bottomNavigation.selectedItemId = 1
        AppDriver.runUntil { main.binding.viewPager.currentItem == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBadgeShowsOnItsBottomItem() {
        val (_, main) = mainScreen()
        BadgeController.getInstance().dispatchBadgeData(BadgeController.BadgeData(1, 5))
        assertTrue(AppDriver.runUntil { main.binding.bottomNavigation.findViewById<TextView>(R.id.tv_msg_count)?.visibility == View.VISIBLE })
    }
}
