package com.android.base.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.android.library.base.BaseVmFragment

/** [BaseVmFragment] under the member names of the task page (a page, despite its name). */
abstract class BaseDialogFragment<B : ViewDataBinding> : BaseVmFragment<B>() {

    abstract fun layoutId(): Int

    abstract fun toolbar(): Toolbar?

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun refreshData() {}

    /**
     * Each base hook forwards to the member under the page's name. Subclasses override layoutId,
     * toolbar, initView and initObserver rather than the base hooks.
     */
    override fun getLayoutId(): Int = layoutId()

    override fun getToolbar(): Toolbar? = toolbar()

    override fun initData(savedInstanceState: Bundle?) = initView(savedInstanceState)

    override fun onViewReady() = initObserver()

    fun requireBinding(): B = binding

    fun hostActivity(): AppCompatActivity = hostActivity

    fun hostContext(): Context = hostContext

    fun isPageActive(): Boolean = isPageResumed
}
