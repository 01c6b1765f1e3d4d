package com.android.video

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.android.badge.BadgeController
import com.android.turntableui.TurntableController
import com.android.video.ui.MainActivity
import com.android.video.ui.MainFragment
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen after login: back from another tab goes to the first, a badge shows on its item, and the
 * floating turntable's draw plays a video and spends one of the server's draws.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : WithServer() {
    /**
     * Logs in and returns the activity with the MainFragment shown by the nav host. The cast fails
     * the test if the login lands on any other screen.
     */
    private fun mainScreen(): Pair<MainActivity, MainFragment> {
        val activity = AppDriver.loginToMainScreen()
        return activity to AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun backFromTheSecondTabGoesToTheFirst() {
        val (activity, main) = mainScreen()
        main.binding.bottomNavigation.selectedItemId = 1
        // Wait until the pager shows page 1, so that back is pressed from the second tab and not
        // from the first.
        AppDriver.runUntil { main.binding.viewPager.currentItem == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, main.binding.viewPager.currentItem)
        // The tab switch takes the back press, so the activity must not finish.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBadgeShowsOnItsBottomItem() {
        val (_, main) = mainScreen()
        BadgeController.getInstance().dispatchBadgeData(BadgeController.BadgeData(1, 5))
        assertTrue(AppDriver.runUntil { main.binding.bottomNavigation.findViewById<TextView>(R.id.tv_msg_count)?.visibility == View.VISIBLE })
    }

    @Test
    fun aTurntableDrawSpendsADrawAndCreditsItsPrize() {
        val (_, main) = mainScreen()
        val entry = main.binding.floatingLayout.parent as ViewGroup
        // Wait until the entry is visible and the floating layout has content, so the click
        // reaches a filled turntable.
        assertTrue(AppDriver.runUntil { entry.visibility == View.VISIBLE && main.binding.floatingLayout.childCount > 0 })
        // Read the gold before the draw, so the prize can be checked as an increase.
        val gold = AppDriver.server.currentUser().gold

        main.binding.floatingLayout.performClick()
        val dialog = TurntableController.instance.dialog!!
        assertTrue(dialog.isShowing)
        dialog.getBinding()!!.submitButtonLayout.performClick()

        // One draw is spent. The dialog's count and the server's count must both be one below
        // TURNTABLE_DRAWS.
        val left = VisitorServer.TURNTABLE_DRAWS - 1
        assertTrue(AppDriver.runUntil { dialog.getData()?.frequency == left })
        assertEquals(left, AppDriver.server.currentUser().drawsLeft)
        assertTrue(AppDriver.server.currentUser().gold > gold)
    }
}
