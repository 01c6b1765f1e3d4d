/*
 * Base activity that inflates a data-binding layout, applies status bar styling, runs subclass
 * hooks, and reports page start/end plus resume/pause to the Umeng analytics agent. onCreate fixes
 * the order: binding, initStatusBar, setStatusBarMode, onViewCreatedHook,
 * ExtrasBinder.injectActivity, onPostCreateHook, then initView, so onViewCreatedHook runs before
 * injection and onPostCreateHook after it. The page name is a non-blank Route name, else the class
 * simple name, computed once on first use.
 */
package com.android.library.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.annotation.Route
import com.android.annotation.TrackedPage
import com.android.device2.StatusBarUtil
import com.android.extras.ExtrasBinder
import com.android.log.Logger
import com.android.strings.StringDecoder
import com.umeng.analytics.MobclickAgent

abstract class BaseVmActivity<BD : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set only when getLayoutId returns non-null; reading it otherwise throws because it is
     * lateinit.
     */
    lateinit var binding: BD

    /**
     * Returning null skips data binding entirely, leaving binding uninitialized and no content
     * view set here.
     */
    abstract fun getLayoutId(): Int?

    open fun initStatusBar() {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
    }

    open fun setStatusBarMode() {
        StatusBarUtil.setTranslucentStatusBar(this, true, false)
    }

    open fun onViewCreatedHook() {}

    open fun onPostCreateHook() {}

    // 是否埋点页面：有注解标记，则不进行埋点统计
    fun shouldTrackPage() = !this::class.java.isAnnotationPresent(TrackedPage::class.java)

    /**
     * Resolved on first access, normally the first tracked onResume, then cached for the
     * activity's lifetime.
     */
    val pageName: String by lazy { resolvePageName() }

    fun resolvePageName(): String {
        // 手动指定优先
        this::class.java.getAnnotation(Route::class.java)?.let { route ->
            if (route.name.isNotBlank()) return route.name
        }
        // 兜底使用类名
        return this::class.java.simpleName
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLayoutId()?.let {
            binding = DataBindingUtil.setContentView(this, it)
            binding.lifecycleOwner = this // 支持livedata
        }
        initStatusBar()
        setStatusBarMode()
        onViewCreatedHook()
        ExtrasBinder.instance.injectActivity(this@BaseVmActivity)
        onPostCreateHook()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A class carrying TrackedPage skips page start/end, but MobclickAgent.onResume and
        // onPause still run for every activity.
        if (shouldTrackPage()) {
            Logger.verboseT(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
            MobclickAgent.onPageStart(pageName)
        }
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackPage()) {
            Logger.verboseT(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
            MobclickAgent.onPageEnd(pageName)
        }
        MobclickAgent.onPause(this)
    }

}
