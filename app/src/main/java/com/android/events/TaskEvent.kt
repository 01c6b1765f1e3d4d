package com.android.events

import com.android.event.Event
import com.android.result.ApiResult

/** Represents a tap on the task page. */
sealed class TaskEvent(eventName: String) : Event(ApiResult.Success, "task", eventName) {
    object WithdrawTabClick : TaskEvent("withdraw_tab_click")
    object HomeTabClick : TaskEvent("home_tab_click")
    object ReceiveClick : TaskEvent("receive_click")
    object GoClick : TaskEvent("go_click")
}
