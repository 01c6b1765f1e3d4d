package com.android.html

import com.android.analytics.signInProfile

/** Ties this run's reports to the signed-in account, whenever its name is known. */
fun loadHtml(accountName: String) {
    // Only forwards the account name to signInProfile.
    signInProfile(accountName)
}
