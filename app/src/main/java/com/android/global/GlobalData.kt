package com.android.global

import com.android.appinit.BalanceManager
import com.android.list.CreditConfig

/** The task page's shared data: the withdraw plan it shows, and the refresh of the user's balance. */
class GlobalData {
    var creditConfig: CreditConfig? = null

    fun refreshUser() = BalanceManager.observeBalance()

    companion object {
        val instance: GlobalData by lazy { GlobalData() }
    }
}
