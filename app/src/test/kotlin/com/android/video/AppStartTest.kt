package com.android.video

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.android.video.ui.MainActivity
import com.android.video.ui.splash.SplashFragment
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The app starts from its manifest (App, MainActivity) on the splash screen, whose progress advances. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnTheSplashWithItsProgressAdvancing() {
        // frames run as the clock moves, so the splash animation can be watched
        ShadowChoreographer.setPaused(true)
        // setup() drives the activity through create, start and resume, so the nav host already
        // has its current destination when this returns.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splash_fragment, navHost.navController.currentDestination?.id)

        val splash = navHost.childFragmentManager.primaryNavigationFragment as SplashFragment
        val progress = splash.binding.progressBar
        // With frames paused, only these clock advances move the animation. Progress is read after
        // 1 s and again after 2 more, so a larger second value shows it advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val early = progress.progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("progress $early then ${progress.progress}", progress.progress > early)
    }
}
