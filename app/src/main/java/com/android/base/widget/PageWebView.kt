package com.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web page's view: links open in it, JavaScript runs, and each page's title goes to the listener. */
class PageWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps clicked links loading inside this view instead of handing
        // them to another app.
        webViewClient = WebViewClient()
    }

    /**
     * Each call replaces the chrome client, so only the last listener gets titles, and a title can
     * be null.
     */
    fun setPageListener(listener: (String?) -> Unit) {
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) = listener(title)
        }
    }
}
