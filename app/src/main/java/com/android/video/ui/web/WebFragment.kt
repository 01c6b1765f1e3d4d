/*
 * Base for screens that show a single web page. Subclasses supply url, and initData sets up the
 * WebView, records the start URL in currentUrl and then loads it. Titles reported by the WebView's
 * page listener replace the toolbar title.
 */
package com.android.video.ui.web

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.android.library.base.BaseVmFragment
import com.android.strings.StringDecoder
import com.android.video.databinding.FragmentWebBinding
import com.android.webbridge.AppConfigBridge
import com.come_in.visitor.R

abstract class WebFragment : BaseVmFragment<FragmentWebBinding>() {
    override fun getLayoutId() = R.layout.fragment_web

    override fun getToolbar(): Toolbar? = binding.toolbar

    var currentUrl: String? = null

    abstract val url: String

    override fun initData(savedInstanceState: Bundle?) {
        setupWebView()
        val startUrl = url
        binding.webView.apply {
            setPageListener {
                // Null or empty titles are skipped, so the toolbar keeps its previous title.
                if (!it.isNullOrEmpty()) {
                    binding.toolbar.setTitle(it)
                }
            }
            // This is set before loading so that subclasses can compare the WebView's current url
            // against the start page.
            currentUrl = startUrl
            loadUrl(startUrl)
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            addJavascriptInterface(AppConfigBridge(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }
    }
}
