/*
 * Shows a web page chosen by navigation arguments, with black status and navigation bars, and
 * reports page start and end to analytics under a page name built in initData. Both system or
 * gesture back and the toolbar navigation icon run through handleBack, which drops rapid repeat
 * presses and then either steps back in the WebView history or leaves the screen. argsPageName is
 * only assigned in initData, so onResume and onPause depend on initData having run first.
 */
package com.android.video.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.android.log.Logger
import com.android.strings.StringDecoder
import com.android.annotation.TrackedPage
import com.umeng.analytics.MobclickAgent

@TrackedPage
class InviteToolBarFragment : WebFragment() {

    private val args: InviteToolBarFragmentArgs by navArgs()
    override val url get() = args.url
    private var lastClickTime = 0L
    private lateinit var argsPageName: String

    // ========== 统一返回逻辑 ==========
    private val backPressedCall = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    private fun handleBack() {
        // 1. 防抖（防重复点击/连点）
        val now = System.currentTimeMillis()
        // A press within 1000 ms of the last accepted one is ignored, and the zero check lets the
        // first press through; for example, presses at 5000 and 5600 ms count once.
        if (lastClickTime != 0L && now - lastClickTime < 1000) return
        lastClickTime = now

        // 2. 统一返回规则：H5能后退就后退H5，不能则退页面
        if (binding.webView.canGoBack()) {
            val currentUrl = binding.webView.url
            // currentUrl holds the start URL set in WebFragment.initData, so once the WebView is
            // back on that page the screen closes even if history still allows going back.
            if (currentUrl.equals(this@InviteToolBarFragment.currentUrl)) {
                // 已在起始H5页：直接关闭页面
                navController.navigateUp()
            } else {
                binding.webView.goBack()
            }
        } else {
            navController.navigateUp()
        }
    }

    // ========== 配置 ==========
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // ✅ 深色状态栏
        mActivity.window.apply {
            // 内容布局延伸到导航栏下方，保持布局稳定
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // 导航栏颜色
            navigationBarColor = 0xFF000000.toInt()
        }
        setStatusBarColor(Color.BLACK)
        argsPageName = args.pageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        setupBackNavigation()
    }

    override fun onPause() {
        super.onPause()
        Logger.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$argsPageName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${InviteToolBarFragment::class.java.simpleName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        )
        // Uses the same argsPageName as onPageStart in onResume, so each end event matches its
        // start.
        MobclickAgent.onPageEnd(argsPageName)
    }

    override fun onResume() {
        super.onResume()
        Logger.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "$argsPageName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${InviteToolBarFragment::class.java.simpleName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        )
        MobclickAgent.onPageStart(argsPageName)
    }

    // ========== 导航+物理返回 ==========
    private fun setupBackNavigation() {
        // 绑定系统/手势返回
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCall)

        // 绑定Toolbar导航栏返回
        getToolbar()?.setNavigationOnClickListener {
            handleBack()
        }
    }
}
