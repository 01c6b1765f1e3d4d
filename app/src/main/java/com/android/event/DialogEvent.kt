package com.android.event

import com.android.result.ApiResult

/** Represents a tap in the home page's reward dialogs. */
sealed class DialogEvent(eventName: String) : Event(ApiResult.Success, "dialog", eventName) {
    object CircleVideo : DialogEvent("circle_video")
    object CircleGetAll : DialogEvent("circle_get_all")
    object LimitTaskGain : DialogEvent("limit_task_gain")
    object WelcomeClose : DialogEvent("welcome_close")
    object WelcomeSubmit : DialogEvent("welcome_submit")
}
