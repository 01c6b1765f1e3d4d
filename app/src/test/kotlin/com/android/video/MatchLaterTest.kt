package com.android.video

import com.android.video.ui.MainFragment
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user whom the server matches after the login is led back through the splash to the credit tabs. */
@RunWith(RobolectricTestRunner::class)
class MatchLaterTest : WithServer() {
    @Test
    fun aUserMatchedLaterGetsTheCreditTabs() {
        val activity = AppDriver.loginToMainScreen()
        val first = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
        // An unmatched user has two bottom items, and a matched user has four.
        assertEquals(2, first.binding.bottomNavigation.menu.size())

        AppDriver.server.currentUser().matchUser = true
        // the splash navigator re-checks the login every 20 s
        assertTrue(AppDriver.runUntil(45_000) {
            // Only a new MainFragment counts, because that proves the app passed back through the
            // splash. The first fragment with four items would not.
            val main = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as? MainFragment
            AppDriver.navController(activity).currentDestination?.id == R.id.main_fragment && main != null && main !== first &&
                main.binding.bottomNavigation.menu.size() == 4
        })
    }
}
