package com.android.html2

import android.app.Application
import android.webkit.WebView
import com.android.navigation2.ServiceLocator

/** The app-wide WebView settings: page debugging in debug builds only. */
class HtmlSetup private constructor() {
    fun attach(app: Application) {
        // Follows the navigator's isDebug flag and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(ServiceLocator.navigator.isDebug())
    }

    companion object {
        val instance by lazy { HtmlSetup() }
    }
}
