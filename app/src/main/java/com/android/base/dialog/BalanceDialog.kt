package com.android.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.android.base.pojo.BalancePoJo
import com.android.library.base.BaseDialog

/** A centred, dimmed dialog that shows a balance (its binding's data). */
abstract class BalanceDialog<B : ViewDataBinding>(context: Context, balance: BalancePoJo, layout: Int, bind: (View) -> B) :
    BaseDialog<B, BalancePoJo>(context, data = balance) {

    init {
        // Inflated with no parent. The layout params set next decide its size: full width, content
        // height.
        setBinding(bind(View.inflate(context, layout, null)))
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        // Only an explicit close ends it; touches outside do nothing.
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }
}
