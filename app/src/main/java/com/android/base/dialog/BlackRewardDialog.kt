package com.android.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.base.R
import com.android.base.databinding.DialogBlackRewardBinding
import com.android.base.pojo.BalancePoJo
import com.android.library.base.BaseDialog

/** The reward dialog of a blocked user's task: the amount it would have given. */
class BlackRewardDialog(context: Context, balance: BalancePoJo) : BaseDialog<DialogBlackRewardBinding, BalancePoJo>(context, data = balance) {

    init {
        setBinding(DialogBlackRewardBinding.bind(View.inflate(context, R.layout.dialog_black_reward, null)))
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.data = getData()
    }
}
