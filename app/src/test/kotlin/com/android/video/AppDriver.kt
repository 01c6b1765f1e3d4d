package com.android.video

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.android.credit.ui.home.HomeDataBinding
import com.android.credit.ui.home.HomeFragment
import com.android.credit.ui.task.TaskFragment
import androidx.navigation.fragment.NavHostFragment
import com.android.video.ui.MainActivity
import com.android.video.ui.MainFragment
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.ServerSocket
import java.time.Duration

/** Test helpers: the server stand-in on a free port, and the main looper run while the app's threads work. */
object AppDriver {
    lateinit var server: VisitorServer

    /** A free port on this machine, and the app's server setting pointed at it. */
    fun pointAppAtFreePort(): Int {
        // Port 0 lets the system pick a free port. The socket closes at once so the server can
        // bind that port.
        val port = ServerSocket(0).use { it.localPort }
        // Must be set before the app starts, since this property points the app's server setting
        // at the port.
        System.setProperty("visitor.server.url", "http://localhost:$port/")
        return port
    }

    /**
     * By default, starting the server also points the app at it.
     */
    fun startServer(port: Int = pointAppAtFreePort()): VisitorServer = VisitorServer.start(port).also { server = it }

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun navController(activity: MainActivity): NavController = navHost(activity).navController

    /** Starts the app, agrees to the consent dialog and waits for the main screen after the login. */
    fun loginToMainScreen(): MainActivity {
        // the device plays the reward dialogs' coin sound (Robolectric's player knows no media by itself)
        val gold = "android.resource://${RuntimeEnvironment.getApplication().packageName}/${com.android.base.R.raw.gold}"
        // A 500 ms sound with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(gold), ShadowMediaPlayer.MediaInfo(500, 0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the consent dialog (a late dialog of an earlier test in this JVM may be shown too)
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.positive) != null }.findViewById<View>(R.id.positive).performClick()
        assertTrue(runUntil { navController(activity).currentDestination?.id == R.id.main_fragment })
        return activity
    }

    /** A matched user's main screen (the credit tabs) after the start and login. */
    fun matchedMainScreen(): MainFragment {
        // Set before the start, so the login already sees matching turned on.
        server.setMatchNewUsers(true)
        return navHost(loginToMainScreen()).childFragmentManager.primaryNavigationFragment as MainFragment
    }

    /** Selects the tab at [position] and waits for its page, of type [T], to resume. */
    inline fun <reified T : Fragment> page(main: MainFragment, position: Int): T {
        // The position is used as the menu item id, so the tab ids must be 0, 1 and 2 in order.
        main.binding.bottomNavigation.selectedItemId = position
        assertTrue(runUntil { main.childFragmentManager.fragments.any { it is T && it.isResumed } })
        return main.childFragmentManager.fragments.first { it is T } as T
    }

    /** The home tab once its data holds [loaded], with the dialogs that its start shows dismissed. */
    fun settledHome(main: MainFragment, loaded: (HomeDataBinding) -> Boolean): HomeFragment {
        val home = page<HomeFragment>(main, 0)
        assertTrue(runUntil { home.binding.binding?.let(loaded) == true })
        // Runs the looper for a fixed 2 s, so dialogs shown late by the start are up before they
        // are dismissed.
        runUntil(2000) { false }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        return home
    }

    /** The task tab's rows, once its three tasks are loaded. */
    fun taskRows(main: MainFragment): RecyclerView {
        val rows = page<TaskFragment>(main, 2).requireBinding().recyclerView
        // More than one row laid out means the list has drawn, not only received its data.
        assertTrue(runUntil { rows.adapter?.itemCount == 3 && rows.childCount > 1 })
        return rows
    }

    /** The last dialog of type [T] that was shown and still shows (a later dialog may show over it). */
    inline fun <reified T : Dialog> showing(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /** Runs the main looper until [done] holds, for up to [millis] of real time. */
    fun runUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 20 ms and runs what is due. The
            // sleep gives the app's background threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the time is up.
        return done()
    }
}

/** Test classes whose app talks to the server stand-in: it starts once for the class (each class has its own JVM). */
abstract class WithServer {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }
}
