package com.android.reward

/** The home page's profile answer: the user's gold and money. */
class ProfileInfo(val reward: String = "", val income: String = "")
