package com.android.session

import com.android.content.ContentType

// 行为事件类，继承自BaseEvent，携带action类型。
class ActionEvent(@Transient private val action: ContentType) : BaseEvent(action)
