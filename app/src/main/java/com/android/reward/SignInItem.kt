/*
 * Models one sign-in entry with video progress, a status code and a selection flag, and derives
 * display values from them. statusColor picks a color string by status and parses it; if parsing
 * throws, runCatching falls back to red for status 1 and gray otherwise, and textColor reuses
 * this. The icon getters choose the yes drawables for status 2 or 4 and the no drawables
 * otherwise. equals and hashCode cover all six constructor fields, including the private
 * isSelected.
 */
package com.android.reward

import android.graphics.Color
import com.android.strings.StringDecoder
import com.android.credit.R

//签到项
class SignInItem(
    val id: String,//id
    val conditionDesc: String,//条件描述
    var currentVideo: Int,//当前视频数
    val videoLimit: Int,//视频上限
    var status: Int,//状态
    private var isSelected: Boolean
) {
    //获取状态对应的颜色值
    val statusColor: Int
        get() = runCatching { Color.parseColor(when(status) {
            // Status 4 and any other unlisted value fall to the else branch here, although status
            // 4 gets the yes icons below.
            0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }) }.getOrDefault(if (status == 1) Color.RED else Color.GRAY)

    //签到项的绑定名称
    val state: Int get() = status
    val condition: String get() = conditionDesc
    val progress: Int get() = currentVideo
    val maxProgress: Int get() = videoLimit
    /**
     * Shows progress as current over limit, e.g. currentVideo 2 and videoLimit 5 give "2/5";
     * nothing clamps it, so 7 and 5 give "7/5".
     */
    val label: String get() = "$currentVideo/$videoLimit"
    val textColor: Int get() = statusColor

    //默认状态下的签到图标
    val defaultIcon: Int
        get() = if (status == 2 || status == 4) {
            R.drawable.icon_sign_in_yes_default
        } else {
            R.drawable.icon_sign_in_no_default
        }

    //选中状态下的签到图标
    val selectedIcon: Int
        get() = if (status == 2 || status == 4) {
            R.drawable.icon_sign_in_yes_selected
        } else {
            R.drawable.icon_sign_in_no_selected
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInItem) return false

        if (id != other.id) return false
        if (conditionDesc != other.conditionDesc) return false
        if (currentVideo != other.currentVideo) return false
        if (videoLimit != other.videoLimit) return false
        if (status != other.status) return false

        // isSelected is compared last, so two items are equal only if they also share selection
        // state.
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + conditionDesc.hashCode()
        result = 31 * result + currentVideo
        result = 31 * result + videoLimit
        result = 31 * result + status
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + conditionDesc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentVideo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoLimit +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isSelected +
                ")"
    }
}
