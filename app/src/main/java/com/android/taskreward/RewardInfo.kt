/*
 * Holds one reward amount as a value: equality and hash use only reward, which no other class can
 * set, and toString appends it to a decoded prefix.
 */
package com.android.taskreward

import com.android.strings.StringDecoder

class RewardInfo {
    var reward:Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardInfo) return false

        return reward == other.reward
    }

    override fun hashCode(): Int {
        return reward
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reward + ")"
    }
}
