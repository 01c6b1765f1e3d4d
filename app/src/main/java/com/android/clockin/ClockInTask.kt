/*
 * Holds one clock-in task as read by Gson, with @SerializedName mapping clockinDay and clockinRule
 * to the clockIn fields, and turns its counters into coloured text for display. buildBadgeText
 * chooses between two texts by comparing curVideoNum with videoLimit, then colours part of the
 * chosen text. buildClockInText passes the day count to buildPriceSpan.
 */
package com.android.clockin

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.android.base.pojo.task.TaskPoJo
import com.android.strings.StringDecoder
import com.android.util.buildPriceSpan
import com.google.gson.annotations.SerializedName

data class ClockInTask(
    // 奖章数
    var badgeNumber: Int,
    // 当前完成的视频数
    var curVideoNum: Int,
    // 视频最大数量
    var videoLimit: Int,
    // 签到天数
    @SerializedName("clockinDay")
    val clockInDay: Int,
    // 签到规则
    @SerializedName("clockinRule")
    val clockInRule: String,
    // 任务列表
    val list: List<TaskPoJo>
) {
    /**
     * 构建视频进度的文字，并给其中一段着色
     */
    fun buildBadgeText(): SpannableString {
        val badgeText: SpannableString
        // Equal counts take this branch: 5 of 5 shows the limit-reached text, while 4 of 5 shows
        // the formatted progress.
        if (curVideoNum >= videoLimit) {
            // 视频数已达上限
            badgeText = SpannableString(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
            // Color.parseColor throws on a colour string it cannot parse, so runCatching falls
            // back to red instead of crashing.
            val badgeColor = runCatching { Color.parseColor(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.RED)
            // an empty text (its words are hidden) has nothing to colour
            if (badgeText.isNotEmpty()) badgeText.setSpan(
                ForegroundColorSpan(badgeColor),
                badgeText.indexOf(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())),
                badgeText.indexOf(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // 未达上限，显示当前数量与上限
            val original = String.format(
                StringDecoder.decrypt(byteArrayOf(), byteArrayOf()),
                curVideoNum,
                videoLimit
            )
            // The decoded format string receives curVideoNum, then videoLimit, in that order.
            badgeText = SpannableString(original)
            val badgeColor = runCatching { Color.parseColor(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.RED)
            // The span starts at the first occurrence of one decoded text and ends one past the
            // last occurrence of another, so the end character is coloured too.
            if (badgeText.isNotEmpty()) badgeText.setSpan(
                ForegroundColorSpan(badgeColor),
                badgeText.indexOf(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())),
                badgeText.lastIndexOf(StringDecoder.decrypt(byteArrayOf(), byteArrayOf())) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return badgeText
    }

    fun buildClockInText(): SpannableString {
        return buildPriceSpan(
            null,
            "$clockInDay",
            StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        )
    }
}
