package com.android.video

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.video.ui.MainActivity
import com.come_in.visitor.server.VisitorServer
import com.come_in.visitor.R
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/** Test helpers: the server stand-in on a free port, and the main looper run while the app's threads work. */
object AppDriver {
    /** A free port on this machine, and the app's server setting pointed at it. */
    fun pointAppAtFreePort(): Int {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("visitor.server.url", "http://localhost:$port/")
        return port
    }

    fun startServer(port: Int = pointAppAtFreePort()): VisitorServer = VisitorServer.start(port)

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper until [done] holds, for up to [millis] of real time. */
    fun runUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
