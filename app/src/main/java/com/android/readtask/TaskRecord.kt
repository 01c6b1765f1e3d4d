package com.android.readtask

import com.android.strings.StringDecoder

/**
 * Value holder for a task entry. Equality compares all six fields.
 */
class TaskRecord(
    val id: String, val name: String, val income: String, val reward: String, val frequency: Int,
    val currentFrequency: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecord) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (income != other.income) return false
        if (reward != other.reward) return false
        if (frequency != other.frequency) return false
        return currentFrequency == other.currentFrequency
    }

    /**
     * Uses the same fields as equals, so equal records hash alike. The multiplier is 31, and
     * frequency and currentFrequency are added as raw ints.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + income.hashCode()
        result = 31 * result + reward.hashCode()
        result = 31 * result + frequency
        result = 31 * result + currentFrequency
        return result
    }

    /**
     * Lists every field in constructor order and ends with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + income +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reward +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                frequency + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentFrequency +
                ")"
    }
}
