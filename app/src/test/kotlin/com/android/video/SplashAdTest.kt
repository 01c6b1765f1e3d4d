package com.android.video

import android.view.View
import android.view.ViewGroup
import com.android.device2.StatusBarUtil
import org.junit.Assert.assertEquals
import com.android.video.ui.MainActivity
import com.android.video.ui.splash.SplashFragment
import com.come_in.visitor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Reopened while logged in, the splash shows the splash ad in its container, and the ad's events lead it on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest : WithServer() {
    @Test
    fun theSplashAdLeadsOnToTheMainScreen() {
        ShadowChoreographer.setPaused(true)
        // The first launch accepts consent and logs in, so the second launch opens as logged in.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        assertTrue(AppDriver.runUntil { AppDriver.navController(first.get()).currentDestination?.id == R.id.main_fragment })
        // Destroy the first activity before the second launch, so only one MainActivity is live.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = AppDriver.navHost(activity)
        // The reopened activity starts on the splash, where the ad must show before the main
        // screen.
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
        assertTrue(AppDriver.runUntil { splash.binding.adContainer.childCount > 0 })
        // the ad sits below the status bar
        val margin = (splash.binding.adContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        assertEquals(StatusBarUtil.getStatusBarHeight(activity), margin)
        // After the ad, the splash must still lead on to the main screen.
        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.main_fragment })
    }
}
