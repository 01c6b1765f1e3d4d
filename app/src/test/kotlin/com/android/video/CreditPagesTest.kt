package com.android.video

import com.android.credit.ui.home.HomeFragment
import com.android.news.credit.CreditNewsFragment
import com.android.credit.ui.task.TaskFragment
import com.android.credit.ui.withdraw.WithdrawFragment
import com.android.video.ui.MainFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.news.NewsHelpDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.android.router.Router
import com.android.video.ui.MainActivity
import com.android.video.ui.withdraw.record.WithdrawRecordFragment
import com.come_in.visitor.R
import com.android.appinit.BalanceManager
import com.android.base.dialog.BlackRewardDialog
import com.android.credit.dialog.WithdrawGoldLackDialog
import com.android.credit.dialog.WithdrawTipsDialog
import com.android.credit.dialog.sign.SignInDialog
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.RobolectricTestRunner
import com.android.credit.ui.withdraw.BalanceCollector
import com.android.model2.IncomeSummary
import com.android.turntableui.TurntableController
import kotlinx.coroutines.runBlocking

/** A matched user's main screen: the credit tabs and their pages. */
@RunWith(RobolectricTestRunner::class)
class CreditPagesTest : WithServer() {

    @Test
    fun aMatchedUserGetsTheCreditTabs() {
        val main = AppDriver.matchedMainScreen()
        // Lets the screen run 3 s, so every tab's page is attached before counting.
        AppDriver.runUntil(3000) { false }
        // A matched user gets four tabs, and the home page comes first.
        assertEquals(4, main.binding.bottomNavigation.menu.size())
        val pages = main.childFragmentManager.fragments.map { it::class.java }
        assertEquals(HomeFragment::class.java, pages.first())
    }

    @Test
    fun theHomePagesCashCardSwitchesToTheWithdrawTabByRoute() {
        val main = AppDriver.matchedMainScreen()
        val home = AppDriver.page<HomeFragment>(main, 0)
        home.binding.backCash.performClick()
        // Index 3 is the withdraw tab throughout these tests.
        assertTrue(AppDriver.runUntil { main.binding.viewPager.currentItem == 3 })
        assertTrue(AppDriver.runUntil { main.childFragmentManager.fragments.any { it is WithdrawFragment && it.isResumed } })
    }


    @Test
    fun theTaskPagesSignInVideoCreditsTheBalanceAndShowsTheReward() {
        val main = AppDriver.matchedMainScreen()
        val task = AppDriver.page<TaskFragment>(main, 2)
        val videos = AppDriver.server.currentUser().videos
        assertTrue(AppDriver.runUntil { task.requireBinding().taskData?.data != null })
        task.requireBinding().signInButton.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<BlackRewardDialog>() != null })
        assertEquals(videos + 1, AppDriver.server.currentUser().videos)
    }

    @Test
    fun aBoundUsersWithdrawalShowsTheTipsDialogAndARefusedOneTheGoldLackDialog() {
        val main = AppDriver.matchedMainScreen()
        AppDriver.server.currentUser().money = 1.0
        // WeChat bound on the server (the stand-in reports WeChat itself as not installed)
        AppDriver.server.currentUser().wechatOpenId = "o-test"
        val before = AppDriver.server.currentUser().withdrawn.size
        val withdraw = AppDriver.page<WithdrawFragment>(main, 3)
        val options = withdraw.binding.optionList
        // Waits for both the option cells and the app's own account to report bound, so the tap
        // takes the bound path.
        assertTrue(AppDriver.runUntil { options.childCount == VisitorServer.WITHDRAW_AMOUNTS.size && BalanceManager.userInfo.wechatAccount().isBound() })
        options.getChildAt(0).performClick()
        // the tapped option shows its conditions in its own cell; the grid keeps its options
        assertTrue(AppDriver.runUntil { texts(options.getChildAt(0)).contains("ready") })
        // Selecting an option changes its cell, never the item count.
        assertEquals(VisitorServer.WITHDRAW_AMOUNTS.size, options.adapter!!.itemCount)
        withdraw.binding.withdrawButton.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<WithdrawTipsDialog>() != null })
        assertEquals(before + 1, AppDriver.server.currentUser().withdrawn.size)
        // 1.0 minus the first amount. It is compared within 1e-9 because money is a Double.
        assertEquals(1.0 - VisitorServer.WITHDRAW_AMOUNTS[0], AppDriver.server.currentUser().money, 1e-9)

        AppDriver.showing<WithdrawTipsDialog>()!!.dismiss()
        // With the balance at zero, the same withdrawal is refused and its dialog carries
        // NOT_ENOUGH_MONEY.
        AppDriver.server.currentUser().money = 0.0
        options.getChildAt(0).performClick()
        withdraw.binding.withdrawButton.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<WithdrawGoldLackDialog>() != null })
        assertEquals(VisitorServer.NOT_ENOUGH_MONEY, AppDriver.showing<WithdrawGoldLackDialog>()!!.getData())
    }

    @Test
    fun aTaskRowOpensTheClockInPageByRoute() {
        val main = AppDriver.matchedMainScreen()
        val rows = AppDriver.taskRows(main)
        rows.getChildAt(1).findViewById<View>(R.id.task_button).performClick()
        val nav = AppDriver.navController(main.requireActivity() as MainActivity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.sign_in_fragment })
    }

    @Test
    fun theWithdrawRecordPageOpensByRouteAndListsTheWithdrawals() {
        val main = AppDriver.matchedMainScreen()
        // One record: amount 0.3, state 0, time 1.
        AppDriver.server.currentUser().withdrawn.add(mapOf("amount" to 0.3, "state" to 0, "time" to 1L))
        // The record page is routed by the fragment's class name.
        Router.getInstance().navigate(WithdrawRecordFragment::class.java.name)
        val nav = AppDriver.navController(main.requireActivity() as MainActivity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.withdraw_record_fragment })
        val records = AppDriver.navHost(main.requireActivity() as MainActivity).childFragmentManager.primaryNavigationFragment as WithdrawRecordFragment
        // a row is drawn for each withdrawal, with its amount
        val rows = records.binding.rvList
        assertTrue(AppDriver.runUntil { rows.childCount == AppDriver.server.currentUser().withdrawn.size })
        assertTrue(texts(rows.getChildAt(0)).contains("0.3"))
    }

    /**
     * Collects the text of every TextView under a view, depth-first. A view that is neither a
     * group nor a TextView gives an empty list.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theHomePageShowsTheServersBalanceAndItsCircleFinishesIntoACredit() {
        val main = AppDriver.matchedMainScreen()
        val home = AppDriver.settledHome(main) { it.task != null }
        // Set after the page settled, so only a refresh can show this value.
        AppDriver.server.currentUser().gold = 4321
        // the task tab refreshes the balance; back on the home page it shows, and the circle runs again
        AppDriver.page<TaskFragment>(main, 2)
        AppDriver.page<HomeFragment>(main, 0)
        // Text that does not parse counts as 0, so the wait continues until the page shows at
        // least 4321.
        assertTrue(AppDriver.runUntil { (home.binding.cashText.text.toString().toFloatOrNull() ?: 0f) >= 4321f })

        val done = AppDriver.server.currentUser().circlesDone
        // Advancing the clock one second past CIRCLE_SECONDS gives the circle time to finish at
        // least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(VisitorServer.CIRCLE_SECONDS + 1))
        assertTrue(AppDriver.runUntil { AppDriver.server.currentUser().circlesDone > done })
    }

    @Test
    fun theNewsPagesCircleOpensItsHelpBeforeItsTaskIsDone() {
        val main = AppDriver.matchedMainScreen()
        val news = AppDriver.page<CreditNewsFragment>(main, 1)
        assertTrue(AppDriver.runUntil { news.binding.mNewsData?.task != null })
        news.binding.progressBar.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<NewsHelpDialog>() != null })
    }

    @Test
    fun theNewsPagesBalanceShowsTheMoneyAndItsTurntableEntryOpensTheDraw() {
        val main = AppDriver.matchedMainScreen()
        AppDriver.server.currentUser().money = 1.0
        // the withdraw tab loads the balance; the news page's title shows it
        AppDriver.page<WithdrawFragment>(main, 3)
        val news = AppDriver.page<CreditNewsFragment>(main, 1)
        // A money value of 1.0 is shown with two decimals.
        assertTrue(AppDriver.runUntil { news.balanceBinding.itemTitle.text.toString() == "1.00" })
        val entry = news.balanceBinding.turntableFragment
        assertTrue(AppDriver.runUntil { entry.childCount > 0 })
        entry.performClick()
        // The dialog must be showing right after the click, with no wait.
        assertTrue(TurntableController.instance.dialog?.isShowing == true)
    }

    @Test
    fun theNewsPageWatchesTheScreensOnceAfterAPageOverIt() {
        val main = AppDriver.matchedMainScreen()
        val activity = main.requireActivity() as MainActivity
        // Reads the application's private callback list by reflection. Its size counts the
        // registered lifecycle watchers.
        fun watchers() = ReflectionHelpers.getField<List<*>>(activity.application, "mActivityLifecycleCallbacks").size
        AppDriver.page<CreditNewsFragment>(main, 1)
        val before = watchers()
        Router.getInstance().navigate(WithdrawRecordFragment::class.java.name)
        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.withdraw_record_fragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { AppDriver.navController(activity).currentDestination?.id == R.id.main_fragment })
        val back = AppDriver.navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
        AppDriver.page<CreditNewsFragment>(back, 1)
        // Re-entering the news page on the new main fragment must register no further watcher.
        assertEquals(before, watchers())
    }

    @Test
    fun theHomePagesCycleStopsWithItsTimers() {
        val main = AppDriver.matchedMainScreen()
        val data = AppDriver.page<HomeFragment>(main, 0).binding.binding!!
        assertTrue(AppDriver.runUntil { data.cycleTimer != null && data.activeTask != null })
        // After cancelling, both remaining times must stay the same across 3 s of clock.
        data.cancelTimers()
        val task = data.activeTask!!
        val left = task.time to task.intervalTime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(left, task.time to task.intervalTime)
    }

    @Test
    fun theWithdrawPagesExchangeTakesARateThatLeavesARemainder() {
        val main = AppDriver.matchedMainScreen()
        val withdraw = AppDriver.page<WithdrawFragment>(main, 3)
        // Waits for the page's own load to fill both texts before emitting, so that load does not
        // overwrite the emitted summary.
        assertTrue(AppDriver.runUntil { withdraw.binding.amountText.text.isNotEmpty() && withdraw.binding.rewardText.text.isNotEmpty() })
        // 100 with a rate of 3 does not divide evenly: 100 / 3 = 33.333…, shown as 33.33.
        runBlocking { BalanceCollector(withdraw).emit(IncomeSummary(100, 1.0, 3)) }
        assertTrue(AppDriver.runUntil { withdraw.binding.rewardText.text.toString().contains("33.33") })
    }

    @Test
    fun aRedPacketPickedOnTheHomePageIsSelectedOnTheWithdrawTab() {
        val main = AppDriver.matchedMainScreen()
        AppDriver.server.currentUser().money = 1.0
        val home = AppDriver.page<HomeFragment>(main, 0)
        home.binding.btnReward.performClick()
        assertTrue(AppDriver.runUntil { AppDriver.showing<SignInDialog>() != null })
        val packets = AppDriver.showing<SignInDialog>()!!.getViewBinding()!!.recyclerView
        assertTrue(AppDriver.runUntil { packets.adapter?.itemCount == VisitorServer.WITHDRAW_AMOUNTS.size && packets.childCount > 0 })
        packets.getChildAt(0).performClick()
        assertTrue(AppDriver.runUntil { main.binding.viewPager.currentItem == 3 })
        val withdraw = main.childFragmentManager.fragments.first { it is WithdrawFragment } as WithdrawFragment
        // The first packet has id "1" and becomes the withdraw page's selection.
        assertTrue(AppDriver.runUntil { withdraw.viewModelOf().getSelection()?.second?.id == "1" })
        // it is marked in its own cell: the grid keeps its options
        assertEquals(VisitorServer.WITHDRAW_AMOUNTS.size, withdraw.binding.confirmList.adapter!!.itemCount)
    }

    @Test
    fun aBubbleOnTheNewsTabPlaysAVideoAndCreditsItsGold() {
        val main = AppDriver.matchedMainScreen()
        val news = AppDriver.page<CreditNewsFragment>(main, 1)
        val bubbles = news.binding.bubbleLinearLayout
        assertTrue(AppDriver.runUntil { bubbles.childCount > 0 })
        bubbles.getChildAt(0).findViewById<View>(R.id.bubbleImageView).performClick()
        // Tapping a bubble credits the server task "bubble-1".
        assertTrue(AppDriver.runUntil { AppDriver.server.wasCredited("bubble-1") })
    }
}
