package com.android.wechat

import android.content.Context
import com.android.base.R
import com.android.base.databinding.DialogBindWechatBinding
import com.android.dialog.BindingDialog

/** Builds the WeChat binding dialog: the agreement check and its links, bind (checked first) and close. */
class BindingInitLambda(private val context: Context, private val dialog: WechatBindDialog) :
    () -> BindingDialog<DialogBindWechatBinding> {
    /**
     * Each call builds a new dialog, and WechatBindDialog makes that call once through its lazy
     * binding. The positive button goes to BindCheckHandler.
     */
    override fun invoke(): BindingDialog<DialogBindWechatBinding> =
        BindingDialog<DialogBindWechatBinding>(context, R.layout.dialog_bind_wechat)
            .configure(BindViewLambda(dialog))
            .setClickListener(R.id.positive, BindCheckHandler)
            .setClickListenerUnit(R.id.negative, null)
}
