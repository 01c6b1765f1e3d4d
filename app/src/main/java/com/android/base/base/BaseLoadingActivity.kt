/*
 * Lays a full-screen LoadingTip over the window's decor view, between the top and bottom margins
 * worked out here, and then hands setup to the subclass through onLoadingCreated. Fragments reach
 * the tip through the public loadingTip field.
 */
package com.android.base.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.android.base.widget.LoadingTip
import com.android.device2.StatusBarUtil
import com.android.library.base.BaseVmActivity
import com.android.util.dpToPx

abstract class BaseLoadingActivity<BD : ViewDataBinding> : BaseVmActivity<BD>() {

    var loadingTip: LoadingTip? = null
    var decorView: FrameLayout? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the decor view is not a FrameLayout.
        decorView = window.decorView as FrameLayout
        // The top inset is the status bar height plus dpToPx(this, 50f).
        val topMargin = StatusBarUtil.getStatusBarHeight(this) + dpToPx(this, 50f)
        val bottomMargin = StatusBarUtil.getNavigationBarHeight(this)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        loadingTip = LoadingTip(this)
        decorView?.addView(loadingTip, layoutParams)
        // The tip is added before this call, so subclasses can use loadingTip inside
        // onLoadingCreated.
        onLoadingCreated(savedInstanceState)
    }

    abstract fun onLoadingCreated(savedInstanceState: Bundle?)

}
