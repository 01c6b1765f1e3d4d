package com.android.video

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.base.widget.CircularProgressBar
import com.android.imagepreload.ImagePreloader
import com.android.reward.BannerData
import com.android.video.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/** Rules of the shared views, models and loaders that the pages rest on. */
@RunWith(RobolectricTestRunner::class)
class ViewRulesTest : WithServer() {
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aCircleWithoutAMaxRunsToItsEndAndReportsEachProgress() {
        // With null attributes the bar runs on its defaults, with no max set.
        val bar = CircularProgressBar(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        var reported = -1
        var status = 0
        bar.progressListener = { reported = it }
        bar.statusListener = { status = it }
        bar.start()
        // After 11 s the status must be 3, and the last reported progress must equal the running
        // progress as an Int.
        idle(11)
        assertEquals(3, status)
        assertEquals(bar.runningProgress.toInt(), reported)
    }

    @Test
    fun aBannerWithoutIncomeHashes() {
        // Two banners without income must hash alike, and hashing must not fail on the missing
        // income.
        assertEquals(BannerData().hashCode(), BannerData().hashCode())
    }

    @Test
    fun imagePreloadingCompletesOnceWhenAnImageFailsAndWhenBothAreCached() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var completed = 0
        // a port that nothing listens on: each load of both images fails
        val nowhere = "http://localhost:" + ServerSocket(0).use { it.localPort } + "/img/"
        ImagePreloader().preload(activity, nowhere + "1.png", nowhere + "2.png") { completed++ }
        assertTrue(AppDriver.runUntil(30_000) { completed > 0 })
        // Wait one more second, so a second completion would show as completed == 2.
        AppDriver.runUntil(1000) { false }
        assertEquals(1, completed)

        val cached = AppDriver.server.url() + "img/task.png"
        // The same URL is preloaded twice from the server, so the second load finds it cached.
        ImagePreloader().preload(activity, cached, cached) { completed++ }
        assertTrue(AppDriver.runUntil { completed > 1 })
        // Wait again, so a double completion would push the count to 3.
        AppDriver.runUntil(1000) { false }
        assertEquals(2, completed)
    }
}
