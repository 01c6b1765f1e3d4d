package com.android.session

import com.android.content.ContentType

// 广告行为事件类，继承自BaseEvent，携带广告信息。
class AdActionEvent(private val ad: AdInfo, @Transient private val action: ContentType) : BaseEvent(action)
