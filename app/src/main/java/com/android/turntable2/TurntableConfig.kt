/*
 * Turntable picture, position, frequency and balance; count just returns frequency.
 */
package com.android.turntable2

data class TurntableConfig(
    val picUrl: String,
    var position: Int,
    var frequency: Int,
    var balance: String
) {
    /** The draws left. */
    val count: Int get() = frequency
}
