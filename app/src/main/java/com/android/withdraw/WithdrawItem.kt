package com.android.withdraw

/** A day of the sign-in withdraw dialog: its reward, the day and the days needed, and its state. */
class WithdrawItem(
    val title: String,
    val balance: Double,
    val day: Int,
    val dayLimit: Int,
    val state: Int
)
