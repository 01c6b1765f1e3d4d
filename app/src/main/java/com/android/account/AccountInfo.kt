package com.android.account

/** A user's account status: the account that is signed in, whether it is active, and whether WeChat is bound to it. */
data class AccountInfo(val userId: String, val accountId: String, val wechatBound: Boolean) {
    /**
     * An account is active only when its id holds some non-blank text.
     */
    fun isActive(): Boolean = accountId.isNotBlank()

    fun isBound(): Boolean = wechatBound

    companion object {
        /**
         * The signed-out state: both ids are empty, so isActive() is false, and WeChat is not
         * bound.
         */
        fun createDefault() = AccountInfo(userId = "", accountId = "", wechatBound = false)
    }
}
