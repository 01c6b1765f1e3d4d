/*
 * Models one task as read by Gson, which maps the JSON keys id, headNum and fusNum onto taskId,
 * count and maxFailedCount, while imgUrl keeps its own name. Other classes can only read these
 * fields because every setter is private, and equals and hashCode compare all four fields.
 */
package com.android.taskreward

import com.android.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class TaskInfo {
    @SerializedName("id")
    var taskId:String? = null
    private set
    @SerializedName("headNum")
    var count:Int=0
        private set
    @SerializedName("fusNum")
    var maxFailedCount:Int=0
        private set
    var imgUrl:String? = null
        private set

    /** The names the home page reads them by: the failures allowed, and the state (headNum). */
    val maxCount: Int get() = maxFailedCount
    val status: Int get() = count

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskInfo) return false

        if (imgUrl != other.imgUrl) return false
        if (count != other.count) return false
        if (taskId != other.taskId) return false
        if (maxFailedCount != other.maxFailedCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null imgUrl or taskId, so unset fields hash
        // without throwing; each later field is added after multiplying by 31.
        var result = imgUrl.hashCode()
        result = 31 * result + count
        result = 31 * result + taskId.hashCode()
        result = 31 * result + maxFailedCount
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxFailedCount + ")"
    }

}
