package com.android.global

import com.android.appinit.BalanceManager
import com.android.base.ui.pagepojo.UserInfo

/** The task page's shared data: the user's balance that it shows, and its refresh. */
class GlobalData {
    /**
     * Read through on every access, so it always reflects BalanceManager's current user info.
     */
    val creditConfig: UserInfo get() = BalanceManager.userInfo

    fun refreshUser() = BalanceManager.observeBalance()

    companion object {
        val instance: GlobalData by lazy { GlobalData() }
    }
}
