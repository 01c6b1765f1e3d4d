/*
 * Defers data loading until the fragment is both resumed and visible, calling lazyLoad at most
 * once per view; initData is emptied, and isLazyLoaded resets in onDestroyView so a recreated view
 * loads again.
 */
package com.android.library.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

abstract class LazyVmFragment<T : ViewDataBinding> : BaseVmFragment<T>() {

    // 是否已经懒加载
    var isLazyLoaded = false

    override fun initData(savedInstanceState: Bundle?) {
        // 懒加载不在initData()初始化数据
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLazyLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // !isLazyLoaded：是否懒加载
        // !isHidden：Fragment 是否显示（隐藏的 Fragment 不需要加载数据）
        if (!isLazyLoaded && !isHidden) {
            // Runs after BaseVmFragment.onResume, so page tracking and isPageResumed are already
            // updated.
            lazyLoad()
            isLazyLoaded = true
        }
    }

    // a fragment added hidden loads when it is first shown
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isResumed stops a fragment shown before it resumes from loading here; onResume handles
        // that case instead.
        if (!isLazyLoaded && !hidden && isResumed) {
            lazyLoad()
            isLazyLoaded = true
        }
    }

    abstract fun lazyLoad()
}
