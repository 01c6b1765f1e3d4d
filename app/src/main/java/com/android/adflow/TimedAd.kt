/*
 * Wraps a waiting ad task with its creation time on the elapsedRealtime clock.
 */
package com.android.adflow

import android.os.SystemClock

data class TimedAd<T>(
    val data: T,
    val timestamp: Long = SystemClock.elapsedRealtime(),
) where T : AdTask, T : AdRequest
