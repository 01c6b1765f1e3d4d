package com.android.session

// 定义一个通用的事件类，继承自Event，包含事件类型和内容。
// 该类主要用于在事件处理时携带特定类型的事件以及与事件相关的内容。
class TypedEvent(val type: String, private val content: Any) : Event()
