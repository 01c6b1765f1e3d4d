package com.android.video

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.adflow.AdController
import com.android.adflow.BalanceTask
import com.android.adflow.ResultType
import com.android.adflow.TaskResult
import com.android.adflow.createTask
import com.android.adflow.showInLifecycle
import com.android.base.pojo.BalancePoJo
import com.android.video.ui.MainActivity
import com.android.credit.dialog.WithdrawTipsDialog
import com.anythink.core.api.AutoAdView
import com.anythink.nativead.api.ATNativeAdView
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Ads after login: a "watch a video" task's rewarded video credits the balance on the server, one closed early
 * does not; an interstitial follows a task's reward only when the server's config says so; a dialog with a native
 * ad shows the loaded ad in its container.
 */
@RunWith(RobolectricTestRunner::class)
class RewardVideoTest : WithServer() {
    /**
     * Starts a one-gold balance task for taskId and waits for its result. With closeEarly, it taps
     * the ad view before the play ends. Gives null if no result came before runUntil gave up.
     */
    private fun watch(activity: MainActivity, taskId: String, closeEarly: Boolean): TaskResult<BalancePoJo>? {
        var result: TaskResult<BalancePoJo>? = null
        AdController.start(
            AdController.setTaskCallback(createTask(activity.lifecycleScope, null, taskId, BalanceTask(1))) { result = it },
            activity
        )
        if (closeEarly) {
            // Wait for the view, because a tap before it is added closes nothing.
            assertTrue(AppDriver.runUntil { adView(activity) != null })
            adView(activity)!!.performClick()
        }
        AppDriver.runUntil { result != null }
        return result
    }

    private fun adView(activity: MainActivity): View? {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // Full-screen ads are added straight to the content view, so only its direct children are
        // searched.
        return (0 until content.childCount).map { content.getChildAt(it) }.firstOrNull { it is AutoAdView }
    }

    @Test
    fun aRewardedVideoCreditsTheBalance() {
        val activity = AppDriver.loginToMainScreen()
        val before = AppDriver.server.currentUser().gold
        val result = watch(activity, "video-1", closeEarly = false)
        assertTrue("$result", result is TaskResult.SuccessResult)
        // The reward is the server's VIDEO_GOLD as text.
        assertEquals(VisitorServer.VIDEO_GOLD.toString(), (result as TaskResult.SuccessResult).data.reward)
        // the reward dialogs' money text is the parsed income
        val income = result.data.income
        assertTrue(income, income.isNotEmpty() && result.data.moneyData.toString().startsWith(income))
        assertEquals(before + VisitorServer.VIDEO_GOLD, AppDriver.server.currentUser().gold)
    }

    @Test
    fun aVideoClosedBeforeItsRewardCreditsNothing() {
        val activity = AppDriver.loginToMainScreen()
        val before = AppDriver.server.currentUser().gold
        val result = watch(activity, "video-2", closeEarly = true)
        // An ad closed early gives an Empty result and leaves the balance unchanged.
        assertEquals(ResultType.Empty, (result as TaskResult.TypedResult).type)
        assertEquals(before, AppDriver.server.currentUser().gold)
    }

    @Test
    fun anInterstitialShowsOnlyAfterACreditedTask() {
        val activity = AppDriver.loginToMainScreen()
        // Credit video-3 first, because an interstitial follows only a credited task.
        watch(activity, "video-3", closeEarly = false)
        var shown = false
        var finished = false
        showInLifecycle("video-3", activity, onFinished = { finished = true }, onShown = { shown = true })
        assertTrue(AppDriver.runUntil { finished })
        assertTrue(shown)

        shown = false
        finished = false
        // For a task id that was never credited, onFinished still runs but onShown must not.
        showInLifecycle("never-credited", activity, onFinished = { finished = true }, onShown = { shown = true })
        assertTrue(AppDriver.runUntil { finished })
        assertFalse(shown)

        // a screen closed before the interstitial's delay is over shows none
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup()
        showInLifecycle("video-3", closed.get(), onShown = { shown = true })
        closed.pause().stop().destroy()
        // The runUntil result is ignored here. Shown must still be false after 2 s.
        AppDriver.runUntil(2_000) { shown }
        assertFalse(shown)
    }

    @Test
    fun aNativeAdDialogShowsTheLoadedAd() {
        val activity = AppDriver.loginToMainScreen()
        val dialog = WithdrawTipsDialog(activity)
        dialog.show()
        // The native ad view arrives after show(), so wait for it in the container.
        assertTrue(AppDriver.runUntil { dialog.getBinding()!!.container.getChildAt(0) is ATNativeAdView })
    }
}
