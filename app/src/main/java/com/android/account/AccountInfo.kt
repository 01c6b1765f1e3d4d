package com.android.account

/** A user's account status: the account that is signed in, and whether it is active. */
data class AccountInfo(val userId: String, val accountId: String, val isOnline: Boolean) {
    fun isActive(): Boolean = accountId.isNotBlank()

    companion object {
        fun createDefault() = AccountInfo(userId = "", accountId = "", isOnline = false)
    }
}
