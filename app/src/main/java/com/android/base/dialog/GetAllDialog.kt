package com.android.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.base.R
import com.android.base.databinding.DialogAllGetBinding
import com.android.base.pojo.BalancePoJo
import com.android.library.base.BaseDialog

/** The "get it all" dialog: the reward of a task with its doubled part, and its confirm button. */
class GetAllDialog(context: Context, balance: BalancePoJo) : BaseDialog<DialogAllGetBinding, BalancePoJo>(context, data = balance) {

    init {
        setBinding(DialogAllGetBinding.bind(View.inflate(context, R.layout.dialog_all_get, null)))
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.data = getData()
    }
}
