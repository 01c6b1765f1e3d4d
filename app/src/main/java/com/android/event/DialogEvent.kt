package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/** Represents a tap in the home page's reward dialogs. */
sealed class DialogEvent(eventName: String) : Event(ApiResult.Success, StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName) {
    /**
     * All home dialog events share one category and the Success result; each object's decoded
     * string is its name.
     */
    object CircleVideo : DialogEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object CircleGetAll : DialogEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object LimitTaskGain : DialogEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object WelcomeClose : DialogEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object WelcomeSubmit : DialogEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
