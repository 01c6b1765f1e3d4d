/*
 * Holds one bubble task for data binding: its id, time, image and status. formatDuration takes a
 * seconds count given as an Int, String or Long and returns a zero-padded clock string. equals,
 * hashCode and toString use taskId, bubbleTime, imageUrl and status, leaving out currentTime.
 */
package com.android.base.pojo.bubble

import androidx.databinding.BaseObservable
import com.android.strings.StringDecoder

class BubblePoJo : BaseObservable() {
    val taskId: String = ""//气泡id
    val bubbleTime: Long = 0//气泡时间
    private val currentTime: String = ""
    private val imageUrl: String = ""
    val status: Int = 0

    fun formatDuration(timeTemp: Any?): String {
        if (timeTemp == null) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Any other input type, such as a Double, leaves time at 0.
        var time = 0
        when (timeTemp) {
            is Int -> time = timeTemp
            is String -> time =
                if (timeTemp.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()).toInt() else timeTemp.toInt()
            is Long -> time = timeTemp.toInt()
        }
        // For example, 3725 gives second 5, minuteTemp 62, minute 2 and hourTemp 1, so the result
        // is "01:02:05". An input of 125 gives "02:05".
        val second = time % 60 //秒
        val minuteTemp = time / 60
        return if (minuteTemp > 0) {        //如果分钟数大于0
            val minute = minuteTemp % 60        //分钟数
            val hourTemp = minuteTemp / 60
            // Only hours below 10 get padding; 100 hours prints as "100", and hours are never
            // reduced modulo 24.
            if (hourTemp > 0)
            //如果小时数大于0，则转换成小时数
                "${if (hourTemp > 9) "$hourTemp" else "0$hourTemp"}:${if (minute > 9) "$minute" else "0$minute"}:${if (second > 9) "$second" else "0$second"}"
            else
            //不足一小时只显示分:秒
                "${if (minute > 9) "$minute" else "0$minute"}:${if (second > 9) "$second" else "0$second"}"
        } else                                //不足一分钟时只格式化秒数
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${if (second > 9) "$second" else "0$second"}"
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$taskId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$bubbleTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$imageUrl${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$status)"
    }

    /**
     * currentTime is left out, so two bubbles that differ only in it count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubblePoJo) return false

        if (taskId != other.taskId) return false
        if (bubbleTime != other.bubbleTime) return false
        if (imageUrl != other.imageUrl) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + bubbleTime.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + status
        return result
    }
}
