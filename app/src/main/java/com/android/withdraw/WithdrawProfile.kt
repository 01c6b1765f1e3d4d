package com.android.withdraw

/** The withdraw page's profile: the badge, the payout account (bound or not), the user's state and the income totals. */
class WithdrawProfile(
    val badgeNumber: Int = 0,
    val accountName: String = "",
    val accountNumber: String = "",
    val bankName: Boolean = false,
    val userState: Int = 0,
    val totalIncome: Int = 0,
    val todayIncome: Double = 0.0,
    val pendingIncome: Long = 0
)
