package com.android.video

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.video.ui.MainActivity
import com.come_in.visitor.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** With the server down the login fails and the splash shows its error dialog; its button retries once the server is up. */
@RunWith(RobolectricTestRunner::class)
class ServerDownTest {
    /**
     * The port is chosen before any test, so the app points at it while nothing listens there. The
     * server is started on the same port later.
     */
    companion object {
        var port = 0

        @BeforeClass
        @JvmStatic
        fun pointAtNoServer() {
            port = AppDriver.pointAppAtFreePort()
        }
    }

    @Test
    fun errorDialogRetriesIntoTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        consent.findViewById<View>(R.id.positive).performClick()

        assertTrue(AppDriver.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val error = ShadowDialog.getLatestDialog() as AlertDialog

        // The server starts only after the error dialog is showing, so the first login has surely
        // failed.
        val server = AppDriver.startServer(port)
        try {
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val nav = AppDriver.navController(activity)
            assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })
        } finally {
            // Stop the server in finally, so a failed assertion does not leave the port bound.
            server.stop()
        }
    }
}
