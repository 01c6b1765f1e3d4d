package com.android.session

import com.android.library.base.BaseApp
import com.android.navigation2.ServiceLocator

/** The app part of a report. */
class AppInfo : BaseInfo() {
    private val pkg: String = BaseApp.context.packageName
    /**
     * Both are read once, when the info is built. A later channel change does not reach it.
     */
    private val channel: String = ServiceLocator.navigator.getChannel()
}
