package com.android.video

import com.android.credit.ui.home.HomeFragment
import com.android.credit.ui.task.TaskFragment
import com.android.credit.ui.withdraw.WithdrawFragment
import com.android.video.ui.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A matched user's main screen: the credit tabs and their pages. */
@RunWith(RobolectricTestRunner::class)
class CreditPagesTest : WithServer() {
    private fun mainScreen(): MainFragment {
        AppDriver.server.setMatchNewUsers(true)
        val activity = AppDriver.loginToMainScreen()
        return AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun aMatchedUserGetsTheCreditTabs() {
        val main = mainScreen()
        AppDriver.runUntil(3000) { false }
        assertEquals(3, main.binding.bottomNavigation.menu.size())
        val pages = main.childFragmentManager.fragments.map { it::class.java }
        assertEquals(HomeFragment::class.java, pages.first())
    }

    @Test
    fun theHomePagesCashCardSwitchesToTheWithdrawTabByRoute() {
        val main = mainScreen()
        val home = main.childFragmentManager.fragments.first() as HomeFragment
        assertTrue(AppDriver.runUntil { home.isResumed })
        home.binding.backCash.performClick()
        assertTrue(AppDriver.runUntil { main.binding.viewPager.currentItem == 2 })
        assertTrue(AppDriver.runUntil { main.childFragmentManager.fragments.any { it is WithdrawFragment && it.isResumed } })
    }
}
