package com.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import com.android.base.R
import com.android.base.utils.inflateBinding

class BindingDialog<T : ViewDataBinding>(context: Context,@LayoutRes layoutId: Int) {
    private val binding: T = context.inflateBinding(layoutId)
    private val dialog = AppCompatDialog(context, R.style.Full_Dialog)

    init {
        dialog.setContentView(binding.root)
        dialog.window?.run {
            //设置对话框位置
            setGravity(Gravity.CENTER)
            //设置动画
            setWindowAnimations(com.android.library.R.style.dialog_zoom)
        }
        dialog.setCancelable(false)
    }

    //配置
    fun configure(block: (T,BindingDialog<T>) -> Unit) = apply {
        block(binding,this)
    }

    fun setClickListener(@IdRes id: Int, onClick: (T) -> Boolean) = apply {
        val view: View? = binding.root.findViewById(id)
        view?.setOnClickListener { handleClick(onClick,this,it) }
    }

    fun setClickListenerUnit(@IdRes res: Int, clickListener: ((T) -> Unit)?) = setClickListener(res, ClickPredicate(clickListener))

    class ClickPredicate<T : ViewDataBinding>(private val onClick: ((T) -> Unit)?) : (T) -> Boolean {
        override fun invoke(binding: T): Boolean {
            onClick?.invoke(binding)
            return true
        }
    }

    //设置是否能被返回键取消
    fun setCancelable(flag: Boolean) = apply {
        dialog.setCancelable(flag)
    }

    //显示
    fun show() {
        dialog.show()
    }

    //隐藏
    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    private companion object {
        private fun <T : ViewDataBinding>handleClick(onClick: (T)->Boolean, dialog: BindingDialog<T>, view: View) {
            if (onClick(dialog.binding)) {
                dialog.dialog.dismiss()
            }
        }
    }
}
