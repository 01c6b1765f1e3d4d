/*
 * Request body for a time interval in milliseconds, with a creation timestamp, a random id and the
 * interval's length in seconds.
 */
package com.android.request

import java.math.BigDecimal
import java.util.UUID

data class TimeSpan(
        private val start: Long,
        private val end: Long,
        private val timestamp: Long = System.currentTimeMillis(),
        private val id: String = UUID.randomUUID().toString()
) : RequestBase() {

    // Length of the span in whole seconds, rounded half up
    val duration: Int = BigDecimal.valueOf(end - start).divide(DIVISOR, 0, BigDecimal.ROUND_HALF_UP).intValueExact()

    companion object {
        // Milliseconds per second; for example, start 0 and end 1500 give 1.5, which rounds half
        // up to 2, and intValueExact throws if the result exceeds Int.
        private val DIVISOR = BigDecimal.valueOf(1000L)
    }
}
