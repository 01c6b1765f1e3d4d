package com.android.session

// 广告事件类，继承自Event，携带广告信息。
class AdEvent(private val ad: AdInfo) : Event()
