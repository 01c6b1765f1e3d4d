package com.android.withdraw

/**
 * A withdraw option, and a day of the sign-in withdraw dialog: its id, amount, title and texts, the
 * login days it needs, its state, and the page's marks (selected, checked, progress).
 */
class WithdrawItem(
    val id: String = "",
    val title: String = "",
    val balance: Double = 0.0,
    val day: Int = 0,
    val dayLimit: Int = 0,
    val state: Int = 0,
    val description: String = "",
    var desc: String? = null,
    var progress: Int = 0,
    var isSelect: Boolean = false,
    var verifyValue: Boolean = false
) {
    /**
     * Read-only second names for state and dayLimit. Each always gives the same value as its
     * field.
     */
    val status: Int get() = state
    val loginDayLimit: Int get() = dayLimit
}
