/*
 * Shows rule text from a String in a centred dialog. Outside taps are disabled, so the dialog
 * closes through its close button.
 */
package com.android.credit.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.android.credit.R
import com.android.credit.databinding.DialogRuleBinding
import com.android.library.base.BaseDialog

/**
 * 规则弹窗
 *
 *
 */
class RuleDialog : BaseDialog<DialogRuleBinding, String> {

    constructor(context: Context, data: String) : super(context, data = data) {
        setBinding(DialogRuleBinding.bind(View.inflate(context, R.layout.dialog_rule, null)))
        setLayoutParams(ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.run {
            // Inside run, this is the binding, which has its own data property; the dialog's
            // getData and dismiss are therefore reached through this@RuleDialog.
            data = this@RuleDialog.getData()
            closeButton.setOnClickListener {

                this@RuleDialog.dismiss()
            }
        }
    }

    override fun show() {
        // TextUtils.isEmpty treats null and an empty string alike, so neither one opens the
        // dialog.
        if (!TextUtils.isEmpty(getData())) {
            super.show()
        }
    }


}
