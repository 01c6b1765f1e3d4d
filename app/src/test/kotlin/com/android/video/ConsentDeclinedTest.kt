package com.android.video

import android.view.View
import com.android.video.ui.MainActivity
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** Declining the consent shows it again; declining that too makes the app exit. */
@RunWith(RobolectricTestRunner::class)
class ConsentDeclinedTest {

    /**
     * Thrown from checkExit so that System.exit cannot end the test JVM. It keeps the status the
     * app passed.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    @Test
    fun decliningTwiceExits() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()
        first.findViewById<View>(R.id.negative).performClick()
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== first && again.isShowing)

        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitCalled(status)
            // All other permission checks pass, so only the exit is intercepted.
            override fun checkPermission(perm: Permission?) {}
        })
        val exit = try {
            again.findViewById<View>(R.id.negative).performClick()
            null
        } catch (e: ExitCalled) {
            e
        } finally {
            // The previous manager is restored even if the click throws something else, so later
            // tests do not run under this one.
            System.setSecurityManager(previous)
        }
        /**
         * A null here means no exit was attempted. The app must exit with status 0.
         */
        assertEquals(0, exit?.status)
    }
}
