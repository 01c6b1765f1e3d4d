package com.android.html2

import android.app.Application
import android.webkit.CookieManager

/** Lets the web pages keep their cookies (the login of the reward pages). */
object HtmlHooks {
    fun install(app: Application) {
        // Accepts cookies for every WebView in the process; the app parameter is not used.
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
