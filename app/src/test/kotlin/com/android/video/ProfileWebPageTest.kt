package com.android.video

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.video.ui.MainActivity
import com.android.video.ui.MainFragment
import com.android.video.ui.profile.ProfileFragment
import com.android.video.ui.web.InviteToolBarFragment
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen of a user who is not matched: its profile tab links to the agreement page, and back returns. */
@RunWith(RobolectricTestRunner::class)
class ProfileWebPageTest {
    companion object {
        lateinit var server: VisitorServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppDriver.startServer()
        }
    }

    @Test
    fun profileAgreementOpensTheWebPageAndBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        val nav = AppDriver.navController(activity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        main.binding.bottomNavigation.selectedItemId = 1
        lateinit var profile: ProfileFragment
        assertTrue(AppDriver.runUntil {
            main.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.also { profile = it }?.view != null
        })

        profile.binding.agreement.performClick()
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.invite_tool_bar_fragment })
        val web = host.childFragmentManager.primaryNavigationFragment as InviteToolBarFragment
        AppDriver.runUntil { shadowOf(web.binding.webView).lastLoadedUrl != null }
        assertEquals(server.url() + "agreement", shadowOf(web.binding.webView).lastLoadedUrl)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })
    }
}
