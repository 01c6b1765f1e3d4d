package com.android.library.base

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.android.base.R
import com.android.variables.BR

/**
 * A dialog over a data binding and its data. The window settings (layout params, gravity, animation, dim,
 * cancelling) are kept until the first show, which sets the content and the window; each show hands the data
 * to the binding (its `data` variable, where it has one) and runs the subclass's binding hook. Its subclasses
 * call each member by one of several names: they all lead here.
 */
abstract class BaseDialog<B : ViewDataBinding, D>(
    context: Context?,
    themeResId: Int = R.style.Full_Dialog,
    data: D? = null
) : AppCompatDialog(context, themeResId), LifecycleOwner {

    /**
     * The aliases in AnimStyle and Style are the same DEFAULT value under the names that
     * subclasses use.
     */
    enum class AnimationType { DEFAULT, ANIMATION_NONE }

    object AnimStyle {
        val DEFAULT = AnimationType.DEFAULT
    }

    object Style {
        val DefaultAnimation = AnimationType.DEFAULT
    }

    /**
     * The state is only set by show (RESUMED) and dismiss (CREATED), so it stays INITIALIZED until
     * the first show.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    var mBinding: B? = null
    var mData: D? = data

    /**
     * Each property's JVM name keeps its accessor from clashing with a function of the same name
     * below, or with setCancelable of the Dialog.
     */
    @get:JvmName("bindingValue")
    val binding: B? get() = mBinding

    @get:JvmName("dataValue")
    val data: D? get() = mData

    @get:JvmName("layoutParamsValue")
    @set:JvmName("layoutParamsValue")
    var layoutParams: ViewGroup.LayoutParams? = null

    @get:JvmName("gravityValue")
    @set:JvmName("gravityValue")
    var gravity: Int? = null

    var animationStyle: AnimationType = AnimationType.DEFAULT

    @get:JvmName("cancelableValue")
    @set:JvmName("cancelableValue")
    var isCancelable: Boolean = true
        set(value) {
            field = value
            // Unlike the other window settings, this one applies to the dialog at once instead of
            // waiting for show.
            setCancelable(value)
        }

    @get:JvmName("dimAmountValue")
    @set:JvmName("dimAmountValue")
    var dimAmount: Float? = null

    /** A pulse for the dialog's action button. */
    val animation: Animation by lazy {
        // Scales from 100% to 110% about the centre. It takes 600 ms each way and reverses without
        // end, so one full pulse is 1.2 s.
        ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
            duration = 600
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    fun getBinding(): B? = mBinding
    fun setBinding(binding: B?) { mBinding = binding }
    fun getViewBinding(): B? = mBinding
    fun setViewBinding(binding: B?) { mBinding = binding }

    fun getData(): D? = mData
    fun getDialogData(): D? = mData
    fun setDialogData(data: D?) { mData = data }

    fun setLayoutParams(params: ViewGroup.LayoutParams) { layoutParams = params }
    fun setDialogLayoutParams(params: ViewGroup.LayoutParams) { layoutParams = params }
    fun setWindowLayoutParams(params: ViewGroup.LayoutParams) { layoutParams = params }

    fun setGravity(gravity: Int) { this.gravity = gravity }
    fun setDialogGravity(gravity: Int) { this.gravity = gravity }

    fun setAnimStyle(type: AnimationType) { animationStyle = type }
    fun setAnimation(type: AnimationType) { animationStyle = type }
    fun setAnimationType(type: AnimationType) { animationStyle = type }

    fun setCancelOnBack(cancel: Boolean) { isCancelable = cancel }
    fun setCancelableOnBack(cancel: Boolean) { isCancelable = cancel }
    fun setCancelOnTouchOutside(cancel: Boolean) = setCanceledOnTouchOutside(cancel)
    fun setCancelableOnTouchOutside(cancel: Boolean) = setCanceledOnTouchOutside(cancel)

    fun setDimAmount(amount: Float) { dimAmount = amount }

    fun setOnCloseListener(block: () -> Unit) = setOnDismissListener { block() }
    fun setDismissCallback(block: () -> Unit) = setOnDismissListener { block() }

    /** The subclass's binding hooks, under the names they override; each show runs them. */
    open fun bindData() {}
    open fun initViews() {}
    open fun bindViews() {}
    open fun initView() {}
    open fun onShow() {}

    override fun show() {
        // Without a binding, show does nothing, not even the Dialog's own show.
        val root = mBinding?.root ?: return
        // The root is set only once. On a later show it already has a parent, and adding it again
        // would throw.
        if (root.parent == null) setContentView(root)
        window?.let { window ->
            layoutParams?.let { window.setLayout(it.width, it.height) }
            gravity?.let { window.setGravity(it) }
            dimAmount?.let { window.setDimAmount(it) }
            // 0 means no window animation.
            window.setWindowAnimations(if (animationStyle == AnimationType.DEFAULT) R.style.dialog_zoom else 0)
        }
        // mData may be null. A layout with no data variable simply ignores it.
        mBinding?.setVariable(BR.data, mData)
        // All the hooks run before super.show, so the views are bound before the dialog appears.
        bindData()
        initViews()
        bindViews()
        initView()
        onShow()
        super.show()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun dismiss() {
        super.dismiss()
        // Before any show the state stays INITIALIZED; after one it drops back to CREATED.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }
}
