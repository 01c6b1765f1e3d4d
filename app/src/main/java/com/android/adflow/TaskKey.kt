/*
 * Identifies a task by the three strings taskId, uuid and nonceStr, compared by value so that keys
 * can serve in hash maps and sets.
 */
package com.android.adflow

class TaskKey(
    val taskId: String,
    val uuid: String,
    val nonceStr: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskKey) return false

        if (taskId != other.taskId) return false
        if (uuid != other.uuid) return false
        if (nonceStr != other.nonceStr) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, matching equals so that equal keys
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + nonceStr.hashCode()
        return result
    }

    /**
     * Interleaves decoded label pieces with the three field values and ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return com.android.strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
            com.android.strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uuid +
            com.android.strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nonceStr + ")"
    }
}
