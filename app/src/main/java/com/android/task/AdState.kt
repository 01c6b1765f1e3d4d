/*
 * Models the ad lifecycle as ranked states: idle 0, showing 1, reward 2, closed 3 and error -1.
 * Comparison subtracts ranks, so a state holder can accept only forward moves.
 */
package com.android.task

import com.android.strings.StringDecoder

sealed class AdState(val rank: Int) : Comparable<AdState> {
    override fun compareTo(other: AdState) = rank - other.rank

    object IdleState : AdState(0)
    object ShowingState : AdState(1)
    /**
     * Two reward states are equal only when their records are equal, so each distinct reward
     * counts as a new value.
     */
    class RewardState(val info: ReadingRecord) : AdState(2) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardState) return false

            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    info + ")"
        }
    }
    object ClosedState : AdState(3)
    object ErrorState : AdState(-1)
}
