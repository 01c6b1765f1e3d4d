/*
 * Event that wraps an EventData; the ContentType constructor builds it from the action.
 */
package com.android.session

import com.android.content.ContentType

// 定义一个基础事件类，包含事件相关数据。
open class BaseEvent(private val events: EventData) : Event() {
    constructor(action: ContentType):this (EventData(action))
}
