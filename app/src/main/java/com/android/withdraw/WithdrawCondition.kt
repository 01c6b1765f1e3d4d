package com.android.withdraw

/** How far the user is from a withdraw option: its id, what is still needed, and the progress in percent. */
class WithdrawCondition(val id: String = "", val desc: String = "", val progress: Int = 0)
