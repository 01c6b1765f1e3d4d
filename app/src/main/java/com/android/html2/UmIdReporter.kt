package com.android.html2

import com.android.library.base.BaseApp
import com.umeng.analytics.MobclickAgent

/** Ties the analytics reports to the device's first known id. */
object UmIdReporter {
    fun report(id: String) {
        // The package name is passed as the sign-in provider and id as the user id.
        MobclickAgent.onProfileSignIn(BaseApp.context.packageName, id)
    }
}
