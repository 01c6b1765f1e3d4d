package com.android.video

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.view.ViewGroup
import com.android.base.dialog.CircleGetAllDialog
import com.android.base.dialog.GetAllDialog
import com.android.base.dialog.TipRewardDialog
import com.android.credit.dialog.GetRewardDialog
import com.android.credit.dialog.LimitTaskDialog
import com.android.credit.ui.home.HomeFragment
import com.android.credit.ui.signin.SignInAdapter
import com.android.credit.ui.signin.SignInFragment
import com.android.credit.ui.task.TaskAdapter
import com.android.credit.ui.task.TaskFragment
import com.android.credit.ui.withdraw.WithdrawFragment
import com.android.news.credit.CreditNewsFragment
import com.android.route.Routes
import com.android.router.Router
import com.android.turntableui.TurntableController
import com.android.video.ui.MainActivity
import com.android.video.ui.MainFragment
import com.android.video.ui.web.InviteToolBarFragment
import org.robolectric.Shadows.shadowOf
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs of the credit pages from the app's first start: messages, claims of ready rewards, the clock-in page. */
@RunWith(RobolectricTestRunner::class)
class CreditJobsTest : WithServer() {

    private fun snackbarShown(activity: MainActivity): Boolean {
        // Searches the whole window's view tree depth-first. It is true as soon as any view is a
        // snackbar layout.
        fun find(view: View): Boolean = view is Snackbar.SnackbarLayout ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    /** The WeChat binding dialog, while it shows. */
    private fun bindDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.agreement_check) != null }


    /**
     * Opens the page by route rather than by tab. It waits until the page is resumed, so its
     * binding and rows exist when the caller uses them.
     */
    private fun clockInPage(main: MainFragment): SignInFragment {
        Router.getInstance().navigate(Routes.Task.path)
        val host = AppDriver.navHost(main.requireActivity() as MainActivity)
        // The wait is asserted, so a page that never resumes fails here rather than at the cast
        // below.
        assertTrue(AppDriver.runUntil { (host.childFragmentManager.primaryNavigationFragment as? SignInFragment)?.isResumed == true })
        return host.childFragmentManager.primaryNavigationFragment as SignInFragment
    }

    @Test
    fun aMessageShowsInTheFirstSession() {
        val main = AppDriver.matchedMainScreen()
        val task = AppDriver.page<TaskFragment>(main, 2)
        // The click waits for the task data, so the message comes from the loaded page and not an
        // empty one.
        assertTrue(AppDriver.runUntil { task.requireBinding().taskData?.data != null })
        task.requireBinding().signInButton.performClick()
        assertTrue(AppDriver.runUntil { snackbarShown(main.requireActivity() as MainActivity) })
    }

    @Test
    fun aReadyClockInRowShowsItsProgressIsReceivedAfterItsVideoAndThenTellsWhatIsLeft() {
        val main = AppDriver.matchedMainScreen()
        // The user's count is seeded with the first clock-in threshold, so the first row is
        // complete: its bar reads progress 1 of max 1.
        AppDriver.server.currentUser().videos = VisitorServer.CLOCK_IN_VIDEOS[0]
        val rows = clockInPage(main).binding.recyclerView
        // childCount > 1 waits for rows to be laid out, not just counted by the adapter, because
        // getChildAt reads drawn rows.
        assertTrue(AppDriver.runUntil { rows.adapter?.itemCount == VisitorServer.CLOCK_IN_VIDEOS.size && rows.childCount > 1 })
        val bar = rows.getChildAt(0).findViewById<ProgressBar>(R.id.progressBarView)
        assertEquals(1 to 1, bar.progress to bar.max)
        rows.getChildAt(0).performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<GetRewardDialog>() != null })
        AppDriver.showing<GetRewardDialog>()!!.binding!!.submitButton.performClick()
        assertTrue(AppDriver.runUntil { ShadowDialog.getShownDialogs().any { it is TipRewardDialog } })
        assertTrue(AppDriver.server.currentUser().received.contains("clock-in-1"))

        // once the reward dialog closes the page reloads: the row is received and a tap tells what is left
        val adapter = rows.adapter as SignInAdapter
        // Status 2 marks a received row. The 10 s wait covers the dialog closing and the page
        // reloading.
        assertTrue(AppDriver.runUntil(10_000) { adapter.getItem(0).getStatus() == 2 })
        rows.getChildAt(0).performClick()
        assertTrue(AppDriver.runUntil { snackbarShown(main.requireActivity() as MainActivity) })
        // A second tap on a received row gives only a message and never another reward dialog.
        assertEquals(null, AppDriver.showing<GetRewardDialog>())
    }

    @Test
    fun theClockInPagesMoneyViewLeavesThePageForTheWithdrawTab() {
        val main = AppDriver.matchedMainScreen()
        clockInPage(main).binding.moneyView.performClick()
        val nav = AppDriver.navController(main.requireActivity() as MainActivity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })
        val shown = AppDriver.navHost(main.requireActivity() as MainActivity).childFragmentManager.primaryNavigationFragment as MainFragment
        assertTrue(AppDriver.runUntil { shown.view != null && shown.binding.viewPager.currentItem == 3 })
    }

    @Test
    fun aTaskRowWhoseVideoIsWatchedHasItsRewardReceived() {
        val main = AppDriver.matchedMainScreen()
        val rows = AppDriver.taskRows(main)
        // the video row: its video makes its reward ready
        val videos = AppDriver.server.currentUser().videos
        rows.getChildAt(0).findViewById<View>(R.id.task_button).performClick()
        // Watching the row's video adds ROW_VIDEOS to the user's count. The 20 s wait allows the
        // video to play out.
        assertTrue(AppDriver.runUntil(20_000) { AppDriver.server.currentUser().videos == videos + VisitorServer.ROW_VIDEOS })
        // Clears what the video left open before switching tabs.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // back on the tab, its rows are loaded again
        AppDriver.page<HomeFragment>(main, 0)
        AppDriver.page<TaskFragment>(main, 2)
        // Leaving and re-entering the tab reloads the rows. Status 1 marks the row as ready to
        // claim.
        assertTrue(AppDriver.runUntil { (rows.adapter as TaskAdapter).itemAt(0).getStatus() == 1 })
        val money = AppDriver.server.currentUser().money

        rows.getChildAt(0).findViewById<View>(R.id.task_button).performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<CircleGetAllDialog>() != null })
        AppDriver.showing<CircleGetAllDialog>()!!.getBinding()!!.confirmButton.performClick()
        assertTrue(AppDriver.runUntil { ShadowDialog.getShownDialogs().any { it is TipRewardDialog } })
        // Money is a Double, so it is compared within 1e-9. The claim adds exactly BOTH_MONEY.
        assertEquals(money + VisitorServer.BOTH_MONEY, AppDriver.server.currentUser().money, 1e-9)
        assertTrue(AppDriver.server.currentUser().received.contains("home-video"))
    }

    @Test
    fun aTurntableDrawOnTheHomePageShowsThePrizeCredited() {
        val main = AppDriver.matchedMainScreen()
        val entry = main.binding.floatingLayout
        assertTrue(AppDriver.runUntil { entry.childCount > 0 && main.childFragmentManager.fragments.any { it is HomeFragment && it.isResumed } })
        // dragged past the screen's corner, the entry stays on the screen
        val parent = entry.parent as View
        entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // A move from (0,0) to (10000,10000) goes far past the bottom-right corner. The entry must
        // stay clamped inside its parent.
        entry.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10_000f, 10_000f, 0))
        assertTrue(entry.x + entry.width <= parent.width && entry.y + entry.height <= parent.height)
        val draws = AppDriver.server.currentUser().drawsLeft
        entry.performClick()
        TurntableController.instance.dialog!!.getBinding()!!.submitButtonLayout.performClick()
        assertTrue(AppDriver.runUntil(20_000) { AppDriver.showing<GetAllDialog>() != null })
        val prize = AppDriver.showing<GetAllDialog>()!!.getData()!!.reward
        // One draw uses exactly one of the user's remaining draws.
        assertEquals(draws - 1, AppDriver.server.currentUser().drawsLeft)
        // The prize, taken as an Int, must be one of the server's turntable prizes.
        assertTrue(prize.toInt() in VisitorServer.TURNTABLE_PRIZES)
    }

    @Test
    fun theHomePagesLimitTaskPlaysItsVideoAndThePageRefreshesItsTasksOnItsReturn() {
        val main = AppDriver.matchedMainScreen()
        // Waits for an active task, so the warning tap has a limit task to open.
        val home = AppDriver.settledHome(main) { it.activeTask != null }
        home.binding.warnTv.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<LimitTaskDialog>() != null })
        val videos = AppDriver.server.currentUser().videos
        AppDriver.showing<LimitTaskDialog>()!!.binding!!.gainAllBtn.performClick()
        assertTrue(AppDriver.runUntil(20_000) { AppDriver.server.currentUser().videos > videos })
        // A predicate that is never true just runs the main looper for 3 s, letting the page
        // settle after the video.
        AppDriver.runUntil(3000) { false }
        // once the video is done, a return to the page loads its tasks again
        val task = home.binding.binding!!.activeTask
        AppDriver.page<TaskFragment>(main, 2)
        AppDriver.page<HomeFragment>(main, 0)
        assertTrue(AppDriver.runUntil { home.binding.binding!!.activeTask !== task })
    }

    @Test
    fun theHomePagesSignInGuideOpensOnItsFirstStep() {
        val main = AppDriver.matchedMainScreen()
        val home = AppDriver.page<HomeFragment>(main, 0)
        assertTrue(AppDriver.runUntil { home.binding.binding?.summary != null })
        // Lets the page run 1 s after its summary loads before the tap.
        AppDriver.runUntil(1000) { false }
        home.binding.welcome.performClick()
        assertTrue(AppDriver.runUntil { home.binding.signInGuide.signInDayImg.visibility == View.VISIBLE })
    }

    @Test
    fun theNewsPageLoadsItsReadTask() {
        val main = AppDriver.matchedMainScreen()
        val news = AppDriver.page<CreditNewsFragment>(main, 1)
        assertTrue(AppDriver.runUntil { news.binding.channelInfo?.id == "news-read" })
    }

    @Test
    fun aDoneReadTaskIsClaimedOnceAndThePageShowsTheNewRound() {
        val main = AppDriver.matchedMainScreen()
        AppDriver.server.currentUser().reads = VisitorServer.READ_ROUND
        val news = AppDriver.page<CreditNewsFragment>(main, 1)
        // Waits for both the credit and the new round, whose frequency starts again at 0.
        assertTrue(AppDriver.runUntil(10_000) { AppDriver.server.wasCredited("news-read") && news.binding.channelInfo?.currentFrequency == 0 })
        AppDriver.runUntil(3000) { false }
        // The page ran 3 s more, so a count of 1 shows the done task is not claimed again on a
        // later refresh.
        assertEquals(1, AppDriver.server.creditCount("news-read"))
    }

    @Test
    fun anUnboundUsersWithdrawAsksToBindWechatAndAnUntickedAgreementKeepsTheDialogOpen() {
        val main = AppDriver.matchedMainScreen()
        AppDriver.server.currentUser().money = 1.0
        val withdraw = AppDriver.page<WithdrawFragment>(main, 3)
        val options = withdraw.binding.optionList
        assertTrue(AppDriver.runUntil { options.childCount == VisitorServer.WITHDRAW_AMOUNTS.size })
        options.getChildAt(0).performClick()
        withdraw.binding.withdrawButton.performClick()

        // With no bound account, the withdraw tap shows the binding dialog instead of withdrawing.
        val dialog = bindDialog()!!
        val agreement = dialog.findViewById<CheckBox>(R.id.agreement_check)!!
        assertFalse(agreement.isChecked)
        // With the agreement unticked, confirming leaves the dialog open and records no
        // withdrawal.
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        assertTrue(dialog.isShowing)
        assertTrue(AppDriver.server.currentUser().withdrawn.isEmpty())

        // the agreement link opens its page by route; back on the withdraw page, the dialog shows again
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        // The first clickable span in the agreement text is its link.
        links[0].onClick(agreement)
        val activity = main.requireActivity() as MainActivity
        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.invite_tool_bar_fragment })
        val web = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as InviteToolBarFragment
        assertTrue(AppDriver.runUntil { shadowOf(web.binding.webView).lastLoadedUrl == AppDriver.server.url() + "agreement" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { bindDialog() != null })
    }

    @Test
    fun theHomePagesNoTaskVideoCreditsAndShowsTheReward() {
        val main = AppDriver.matchedMainScreen()
        val home = AppDriver.page<HomeFragment>(main, 0)
        val videos = AppDriver.server.currentUser().videos
        home.binding.notTask.performClick()
        assertTrue(AppDriver.runUntil(20_000) { ShadowDialog.getShownDialogs().any { it is TipRewardDialog } })
        assertEquals(videos + 1, AppDriver.server.currentUser().videos)
    }
}
