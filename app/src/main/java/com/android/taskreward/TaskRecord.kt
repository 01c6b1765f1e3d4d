package com.android.taskreward

import com.android.base.utils.generateSign
import com.android.strings.StringDecoder
import com.android.request.RequestBase

/**
 * A request body. Timestamp defaults to the construction time, and the default token is signed
 * from that same timestamp. Passing an explicit timestamp therefore changes the default token too.
 */
class TaskRecord(private val uuid: String,
                 private val taskId: String,
                 private val stepNum:Int,
                 private val tagId:String,
                 private val iCPM:Float,
                 private val count:Float,
                 private val unit:String,
                 private val timestamp:Long = System.currentTimeMillis(),
                 private val token: String = timestamp.generateSign()
) : RequestBase(){

    /**
     * Covers every constructor field, including timestamp and token. Two records for the same task
     * built with default timestamps in different milliseconds are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecord) return false

        if (uuid != other.uuid) return false
        if (taskId != other.taskId) return false
        if (stepNum != other.stepNum) return false
        if (tagId != other.tagId) return false
        if (iCPM != other.iCPM) return false
        if (count != other.count) return false
        if (unit != other.unit) return false
        if (timestamp != other.timestamp) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Combines the same nine fields as equals, in the same order, multiplying by 31 before each
     * one.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + stepNum
        result = 31 * result + tagId.hashCode()
        result = 31 * result + iCPM.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uuid +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stepNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tagId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + iCPM +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timestamp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token + ")"
    }
}
