package com.android.event

import com.android.result.ApiResult

/** An analytics event of one kind of outcome. */
open class Event(val result: ApiResult, eventType: String, eventName: String) : BaseEvent(eventType, eventName)
