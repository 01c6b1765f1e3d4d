/*
 * Base fragment that inflates a data-binding layout, wires its toolbar to the Navigation
 * component, reports page start/end to Umeng, and offers loading-dialog and keyboard helpers. The
 * host must be an AppCompatActivity, cast in onAttach. onViewCreated drives setup in order:
 * setupToolbar, initData, initListener, then initView and onFirstLoad only while isFirstLoad is
 * true, then onViewReady; because isFirstLoad lives on the fragment instance, a view recreated
 * from the back stack skips initView. onStart restyles the toolbar's buttons on every start.
 */
package com.android.library.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.android.annotation.Route
import com.android.annotation.TrackedPage
import com.android.device2.StatusBarUtil
import com.android.extras.ExtrasBinder
import com.android.library.R
import com.android.log.Logger
import com.android.loading.LoadingDialog
import com.android.strings.StringDecoder
import com.umeng.analytics.MobclickAgent

abstract class BaseVmFragment<BD : ViewDataBinding> : Fragment() {

    /**
     * Both are assigned in onAttach; reading them before attach throws.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /** The host activity and context under the names that subclasses use. */
    val hostActivity: AppCompatActivity get() = mActivity
    val hostContext: Context get() = mContext
    lateinit var binding: BD
    /**
     * Created on the first showLoading call and dismissed in onDestroy.
     */
    var loadingDialog: LoadingDialog? = null
    // 页面是否可见
    var isPageResumed = false
        /**
         * True between onResume and onPause, so subclasses can check visibility without changing
         * it.
         */
        private set
    // 是否首次加载
    var isFirstLoad = true

    /**
     * Tried in order: a non-blank Route name, the toolbar title, the current navigation
     * destination's label, then the class name; e.g. no Route, toolbar title "Orders" gives
     * "Orders". Reaching the label step calls findNavController, which throws outside a NavHost.
     */
    private fun resolvePageName(): String {
        // 手动指定优先
        this::class.java.getAnnotation(Route::class.java)?.let { route ->
            if (route.name.isNotBlank()) return route.name
        }
        // 若未指定，尝试取toolbar标题
        val title = getToolbar()?.title?.toString()
        if (!title.isNullOrBlank()) return title
        // 兜底：使用NavController当前目标label（Nav graph）
        val label = navController.currentDestination?.label.toString()
        if (label.isNotBlank()) {
            // A label equal to the decoded string is rejected and falls through to the class name.
            if (!TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), label)) return label
        }
        // 都没有-使用类名
        return this::class.java.simpleName
    }

    /**
     * First computed at the first tracked onResume, after onViewCreated, so a toolbar title set
     * during setup is used; later title changes are not picked up.
     */
    val pageName: String by lazy {
        resolvePageName()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireContext()
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        ExtrasBinder.instance.injectFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getLayoutId()?.let {
            // Status bar styling is applied only when this fragment supplies a layout.
            setStatusBar()
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, it, container, false)
            binding.lifecycleOwner = viewLifecycleOwner // 支持livedata
            binding.root.run {
                setBackClickListener(this)
            }
            return binding.root
        } ?: run {
            // A null layout id falls back to Fragment's default view creation and leaves binding
            // uninitialized.
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still showing when the fragment is destroyed, regardless of the
        // activity's finishing state.
        loadingDialog?.dismiss()
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Cleared before tracking so subclasses observe the paused state during onPageEnd.
        isPageResumed = false
        if (shouldTrackPage()) {
            Logger.verboseT(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
            MobclickAgent.onPageEnd(pageName)
        }
    }

    // 是否埋点页面：有注解标记，则不进行埋点统计
    fun shouldTrackPage() = !this::class.java.isAnnotationPresent(TrackedPage::class.java)

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        if (shouldTrackPage()) {
            Logger.verboseT(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
            MobclickAgent.onPageStart(pageName)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after onViewCreated has let setupWithNavController populate the
        // toolbar's children.
        setupBackButtons()
    }

    abstract fun getLayoutId(): Int?

    abstract fun getToolbar(): Toolbar?

    fun setupToolbar() {
        getToolbar()?.run {
            findNavController().run {
                // AppBarConfiguration(graph) treats the graph's start destination as top level, so
                // no up button appears there.
                val appBarConfig = AppBarConfiguration(graph)
                setupWithNavController(this, appBarConfig)
            }
        }
    }

    abstract fun initData(savedInstanceState: Bundle?)

    open fun initView() {}

    open fun onFirstLoad(){}

    open fun initListener() {}

    open fun onViewReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()                  // 设置 ToolBar 样式、标题、回退键
        initData(savedInstanceState)    // 数据初始化
        initListener()                  // 监听等统一放此处
        if (isFirstLoad) {               // 此标识确保只调一次
            initView()                  // 视图初始化
            onFirstLoad()
            isFirstLoad = false
        }
        onViewReady()
    }

    /**
     * Centers the title and swaps the navigation button icon; titleBtn is read inside the layout
     * listener later, so a title view found after the button in child order is still seen.
     */
    fun setupBackButtons() {
        getToolbar()?.let { toolbar ->
            var titleBtn: View? = null

            val countChildren = toolbar.childCount
            for (i in 0 until countChildren) {
                val child = toolbar.getChildAt(i)
                if (child is AppCompatImageButton) {
                    child.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                        with(titleBtn as AppCompatTextView?) {
                            // 调右内边距使标题水平居中
                            this?.setPadding(0, 0, if (countChildren == 2) v.width else 0, 0)
                        }
                        (child as AppCompatImageButton).setImageResource(R.drawable.icon_base_back_pressed_drawable)
                    }
                }
                if (child is AppCompatTextView) {
                    titleBtn = child
                    titleBtn.gravity = Gravity.CENTER
                    titleBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // MATCH_PARENT width lets CENTER gravity center across the whole toolbar
                    // rather than within a wrapped title.
                    titleBtn.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    fun setStatusBarColor(color: Int) {
        StatusBarUtil.setStatusBarColor(mActivity, color)
    }

    open fun setStatusBar() {
        StatusBarUtil.setTranslucentStatusBar(mActivity, true, false)
    }

    // 点击页面空白处收起软键盘
    fun setBackClickListener(v: View) {
        v.setOnClickListener {
            hideKeyboard()
        }
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        // A null activity makes both comparisons false, so the dialog is shown only for a live,
        // non-finishing host.
        if (activity?.isDestroyed == false) {
            if (activity?.isFinishing == false) {
                loadingDialog?.show()
            }
        }
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(InputMethodManager::class.java) as InputMethodManager
        // Hides the keyboard only when some view has focus and a window token to pass to the input
        // method manager.
        if (activity?.currentFocus != null) {
            if (activity?.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun dismissLoading() {
        // Same guards as showLoading; if the activity is finishing, the dialog is left for
        // onDestroy to dismiss.
        if (activity?.isDestroyed == false) {
            if (activity?.isFinishing == false) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Looks up the controller on every access, so it throws when the fragment is not hosted in a
     * NavHost.
     */
    val navController get() = findNavController()

}
