package com.android.video

import androidx.lifecycle.lifecycleScope
import com.android.adflow.TaskResult
import com.android.task.ReadingRecord
import com.android.task.createTask
import com.android.task.onResult
import com.android.task.requestAd
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A voice ad after login (its SDK set up with the consent): each verified reading step is reported and gives its result. */
@RunWith(RobolectricTestRunner::class)
class VoiceAdTest : WithServer() {
    @Test
    fun eachVerifiedStepIsReportedAndGivesItsResult() {
        val activity = AppDriver.loginToMainScreen()

        val results = mutableListOf<TaskResult<ReadingRecord>>()
        // Only reports made after this point count.
        val reportsBefore = AppDriver.server.reports().count { it.path == "/report/ad_action" }
        // The mapper hands the ReadingRecord through as the task's data.
        createTask(activity.lifecycleScope, "voice-slot", null, "voice-1") { record: ReadingRecord -> record }
            .onResult { results += it }
            .requestAd(activity)

        // Expect one result for each SDK step.
        assertTrue(AppDriver.runUntil { results.size == SpeechVoiceSdk.STEPS })
        assertTrue(results.all { it is TaskResult.SuccessResult })
        assertTrue(AppDriver.runUntil {
            AppDriver.server.reports().count { it.path == "/report/ad_action" } - reportsBefore >= SpeechVoiceSdk.STEPS
        })
        // Steps arrive in order, numbered from 1. With these two numbers, STEPS is 2.
        assertEquals(listOf(1, 2), results.map { (it as TaskResult.SuccessResult).data.stepNum })
    }
}
