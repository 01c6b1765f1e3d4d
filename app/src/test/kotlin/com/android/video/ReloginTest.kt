package com.android.video

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.appinit.BalanceManager
import com.android.identity2.CommonConfig
import com.android.library.base.BaseApp
import com.android.video.ui.MainActivity
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A stored login token that the server refuses is dropped on its re-login broadcast: the retry logs in anew. */
@RunWith(RobolectricTestRunner::class)
class ReloginTest : WithServer() {
    @Test
    fun aRefusedTokenIsDroppedAndTheRetryLogsIn() {
        // The stored token has the server's prefix but was never issued, so the first login by
        // token is refused.
        CommonConfig.DefaultValues.save(BaseApp.context, VisitorServer.LOGIN_TOKEN_PREFIX + "forgotten")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Accepting the consent dialog starts the login.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()

        // Wait for the error dialog. Its positive button retries the login.
        assertTrue(AppDriver.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.main_fragment })
        // The token issued to the new login must reach the banner text.
        assertEquals(AppDriver.server.currentUser().token, BalanceManager.bannerText)
    }
}
