package com.android.session

import com.android.identity2.CommonConfig.DefaultValues
import com.android.navigation2.ServiceLocator
import com.android.util.Signer
import java.util.UUID

// 打开SessionInfo类使其可以被继承
open class SessionInfo {
    // 提供会话的唯一标识
    private val id = UUID.randomUUID().toString()

    // 提供应用信息
    private val app: AppInfo = AppInfo()

    // 提供用户信息
    private val user: UserInfo = UserInfo()

    // 提供会话的时间戳
    private val ts: Long = System.currentTimeMillis()

    // 用户标识
    private val userTag: String = DefaultValues.userTag

    // 会话签名
    private val token: String = Signer.sign(id + ServiceLocator.navigator.userId + ServiceLocator.navigator.token, ts.toString())
}
