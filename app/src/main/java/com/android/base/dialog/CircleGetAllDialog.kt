package com.android.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.base.R
import com.android.base.databinding.DialogCircleGetAllBinding
import com.android.base.pojo.BalancePoJo
import com.android.library.base.BaseDialog

/** The home circle's reward dialog: watch a video for more, or take the reward as it is. */
class CircleGetAllDialog(context: Context, balance: BalancePoJo) : BaseDialog<DialogCircleGetAllBinding, BalancePoJo>(context, data = balance) {

    init {
        setBinding(DialogCircleGetAllBinding.bind(View.inflate(context, R.layout.dialog_circle_get_all, null)))
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.data = getData()
    }
}
