package com.android.taskinfo

/** A sign-in day, as the task page names [com.android.reward.SignInItem]. */
typealias SignInDay = com.android.reward.SignInItem
