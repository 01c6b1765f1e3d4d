package com.android.video

import com.android.video.ui.MainFragment
import com.android.video.ui.profile.ProfileFragment
import com.android.video.ui.web.InviteToolBarFragment
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen of a user who is not matched: its profile tab links to the agreement page, and back returns. */
@RunWith(RobolectricTestRunner::class)
class ProfileWebPageTest : WithServer() {
    @Test
    fun profileAgreementOpensTheWebPageAndBackReturns() {
        val activity = AppDriver.loginToMainScreen()
        val nav = AppDriver.navController(activity)

        val host = AppDriver.navHost(activity)
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        main.binding.bottomNavigation.selectedItemId = 1
        lateinit var profile: ProfileFragment
        // The profile fragment is a child of MainFragment. Wait for it to exist and have a view
        // before clicking its agreement link.
        assertTrue(AppDriver.runUntil {
            main.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.also { profile = it }?.view != null
        })

        profile.binding.agreement.performClick()
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.invite_tool_bar_fragment })
        val web = host.childFragmentManager.primaryNavigationFragment as InviteToolBarFragment
        // This wait is not asserted, because the URL check that follows fails anyway if nothing
        // loaded.
        AppDriver.runUntil { shadowOf(web.binding.webView).lastLoadedUrl != null }
        // The page must load from the server's own URL with agreement appended.
        assertEquals(AppDriver.server.url() + "agreement", shadowOf(web.binding.webView).lastLoadedUrl)

        // Back must leave the web page and land on the main screen again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })
    }
}
