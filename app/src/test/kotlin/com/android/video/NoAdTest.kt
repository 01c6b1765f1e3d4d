package com.android.video

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.android.adflow.AdController
import com.android.adflow.BalanceTask
import com.android.adflow.ResultType
import com.android.adflow.TaskResult
import com.android.adflow.createTask
import com.android.base.pojo.BalancePoJo
import com.android.video.ui.MainActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.come_in.visitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** With no reward video to be had (the ad network has none), a task waits 5 s for one, then fails uncredited. */
@RunWith(RobolectricTestRunner::class)
class NoAdTest : WithServer() {
    @Test
    fun noAdWithinFiveSecondsFailsTheTask() {
        // Set before login, so no reward video is filled at any point in this test.
        ATRewardVideoAutoAd.setFill(false)
        AppDriver.loginToMainScreen()
        // reopened, so that the activity tracker (registered on consent) knows the resumed activity
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.main_fragment })
        val before = AppDriver.server.currentUser().gold
        var result: TaskResult<BalancePoJo>? = null
        var results = 0
        AdController.start(
            AdController.setTaskCallback(createTask(activity.lifecycleScope, null, "video-4", BalanceTask(1))) { result = it; results++ },
            activity
        )
        // This is just under the 5 s wait, so the task must still be open here. A result at 4.9 s
        // would mean it failed too early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
        assertNull(result)
        // Past the 5 s wait, the task fails with an Empty result and no gold.
        assertTrue(AppDriver.runUntil { result != null })
        assertEquals(ResultType.Empty, (result as TaskResult.TypedResult).type)
        assertEquals(before, AppDriver.server.currentUser().gold)

        // the next task waits on its own: the ended one is not failed again
        var next: TaskResult<BalancePoJo>? = null
        AdController.start(
            AdController.setTaskCallback(createTask(activity.lifecycleScope, null, "video-5", BalanceTask(1))) { next = it },
            activity
        )
        assertTrue(AppDriver.runUntil { next != null })
        // The first callback ran exactly once, so the second task's end did not reach it.
        assertEquals(1, results)
    }
}
