package com.android.events

import com.android.event.Event
import com.android.result.ApiResult
import com.android.strings.StringDecoder

/** Represents a tap on the task page. */
sealed class TaskEvent(eventName: String) : Event(ApiResult.Success, StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName) {
    /**
     * These events live in com.android.events, not com.android.event, and share one category and
     * the Success result.
     */
    object WithdrawTabClick : TaskEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object HomeTabClick : TaskEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object ReceiveClick : TaskEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object GoClick : TaskEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
