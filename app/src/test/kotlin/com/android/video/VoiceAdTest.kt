package com.android.video

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.adflow.TaskResult
import com.android.task.ReadingRecord
import com.android.task.createTask
import com.android.task.onResult
import com.android.task.requestAd
import com.android.video.ui.MainActivity
import com.come_in.visitor.R
import com.come_in.visitor.server.VisitorServer
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A voice ad after login (its SDK set up with the consent): each verified reading step is reported and gives its result. */
@RunWith(RobolectricTestRunner::class)
class VoiceAdTest {
    companion object {
        lateinit var server: VisitorServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppDriver.startServer()
        }
    }

    @Test
    fun eachVerifiedStepIsReportedAndGivesItsResult() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        val nav = AppDriver.navController(activity)
        assertTrue(AppDriver.runUntil { nav.currentDestination?.id == R.id.main_fragment })

        val results = mutableListOf<TaskResult<ReadingRecord>>()
        val reportsBefore = server.reports().count { it.path == "/report/ad_action" }
        createTask(activity.lifecycleScope, "voice-slot", null, "voice-1") { record: ReadingRecord -> record }
            .onResult { results += it }
            .requestAd(activity)

        assertTrue(AppDriver.runUntil { results.size == SpeechVoiceSdk.STEPS })
        assertTrue(results.all { it is TaskResult.SuccessResult })
        assertTrue(AppDriver.runUntil {
            server.reports().count { it.path == "/report/ad_action" } - reportsBefore >= SpeechVoiceSdk.STEPS
        })
        assertEquals(listOf(1, 2), results.map { (it as TaskResult.SuccessResult).data.stepNum })
    }
}
