package com.android.video

import android.view.View
import com.android.appinit.BalanceManager
import com.android.video.ui.MainActivity
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** First start: the consent dialog over the splash; agreeing logs in on the server and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : WithServer() {
    @Test
    fun consentAcceptedLogsInAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Right after setup, the latest dialog is the consent shown over the splash.
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)

        // Accepting logs in on the server and then navigates to the main screen.
        consent.findViewById<View>(R.id.positive).performClick()
        val nav = AppDriver.navController(activity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })

        val user = AppDriver.server.currentUser()
        // The app keeps the server-issued token in bannerText and the user id in accountName.
        assertEquals(user.token, BalanceManager.bannerText)
        assertEquals(user.userId, BalanceManager.accountName)
    }
}
