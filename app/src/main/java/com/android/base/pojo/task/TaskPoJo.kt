/*
 * Holds one task's counters, time limits and display fields, and derives text from them for data
 * binding. Times arrive in milliseconds. toSeconds divides them by 1000, and formatTime renders
 * the result as zero-padded clock text. canExecute and isFrequencyReached both compare
 * currentFrequency with frequency, but canExecute also requires limitState to be 0.
 */
package com.android.base.pojo.task

import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.android.strings.StringDecoder
import com.android.util.buildPriceSpan
import com.google.gson.annotations.SerializedName

class TaskPoJo(
    var id: String,
    var income: String,
    var frequency: Int = 100,
    var time: Long,
    var maxTime: Long,
    var currentFrequency: Int,
    var intervalTime: Int,
    var maxIntervalTime: Int,
    private var videoMedia: String,
    val buttonValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val currentGroupFrequency: Int,
    val description: String,
    val executeWay: Int,
    val groupFrequency: Int,
    val name: String,
    private val sort: Int,
    private val status: Int? = -1,
    @SerializedName("showInterstitial")
    private var isShowInterstitial: Boolean = false
) : BaseObservable() {

    @get:Bindable
    var limitState: Int = 0

    var type: Int = 0

    /**
     * Only progress reads this, and it reports 0 while the value stays at its initial -1.
     */
    private var progressValue = -1

    var imgUrl: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    private var progressContent = ""
    private var progressGroupContent = ""
    private var timeContent = ""

    /**
     * The no-argument constructor sets frequency to 0 instead of the default 100, so canExecute
     * returns false for such an instance because 0 < 0 fails.
     */
    constructor() : this(
        id = "", income = "", frequency = 0,
        time = 0L,
        maxTime = 0L,
        currentFrequency = 0,
        intervalTime = 0,
        maxIntervalTime = 0,
        videoMedia = "",
        buttonValue = "",
        currentGroupFrequency = 0,
        description = "",
        executeWay = -1,
        groupFrequency = 0,
        name = "",
        sort = 0,
        status = 0,
        isShowInterstitial = false
    )

    init {

        // This is computed once from the constructor's time, so later changes to time do not
        // refresh timeContent.
        timeContent = formatTime(toSeconds(time)).toString()
    }

    fun isFrequencyReached(): Boolean {
        return currentFrequency >= frequency
    }

    fun canExecute(): Boolean {
        return limitState == 0 && currentFrequency < frequency
    }

    /**
     * Converts a millisecond value to seconds.
     */
    fun toSeconds(currentTime: Any): Long {
        // Going through toString accepts any numeric type, but a non-numeric value throws
        // NumberFormatException. The division truncates, so 1500 gives 1.
        return currentTime.toString().toLong() / 1000
    }

    /**
     * Formats a number of seconds as hh:mm:ss, mm:ss or a seconds-only text.
     */
    fun formatTime(timeTemp: Any?): String {
        if (timeTemp == null) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun noZero(num: Int): String = if (num > 9) "$num" else "0$num"

        val time = when (timeTemp) {
            is Int -> timeTemp
            is String -> Integer.valueOf(if (TextUtils.isEmpty(timeTemp)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else timeTemp)
            is Long -> timeTemp.toInt()
            else -> 0
        }
        // For example, 3725 gives s = 5 and m = 62, then mTemp = 2 and h = 1, producing 01:02:05.
        // Likewise, 125 gives 02:05.
        val s = time % 60
        val m = time / 60

        return if (m > 0) {
            val mTemp = m % 60
            val h = m / 60
            if (h > 0) {
                "${noZero(h)}:${noZero(mTemp)}:${noZero(s)}"
            } else {
                "${noZero(mTemp)}:${noZero(s)}"
            }
        } else {
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${noZero(s)}"
        }
    }

    /**
     * 获取状态
     */
    fun getStatus(): Int? {
        return status
    }

    fun getTime(): Int {
        // Narrows the millisecond Long to Int, so values beyond the Int range wrap around.
        return time.toInt()
    }

    @Bindable
    fun getFormattedTime(): String {
        // A time of 0 is replaced by 1 ms, which still truncates to 0 seconds and takes the
        // seconds-only branch.
        return formatTime(toSeconds(if (time == 0L) 1L else time)).toString()
    }

    @get:Bindable
    val progress: Int
        get() {
            return if (progressValue > 0) {
                progressValue
            } else {
                0
            }
        }

    @Bindable
    fun getFrequencyText(): String {
        // With currentFrequency 3 and frequency 10, this yields 3/10.
        return "${currentFrequency}/${frequency}"
    }

    @Bindable
    fun getGroupFrequencyText(): String {
        return "${currentGroupFrequency}/${groupFrequency}"
    }

    //任务的绑定名称
    val title: String get() = name
    val count: Int get() = currentFrequency
    val maxProgress: Int get() = frequency
    val buttonTitle: String get() = buttonValue
    val timeAsInt: Int get() = getTime()

    fun getHighlightedIncome(): SpannableString {
        return buildPriceSpan(StringDecoder.decode(byteArrayOf(), byteArrayOf()), income, "")
    }
}
