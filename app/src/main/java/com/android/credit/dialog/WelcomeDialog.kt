/*
 * Shows a welcome reward dialog bound to a BalancePoJo, centred and dimmed to 0.6, that outside
 * taps cannot close. Each time it is actually shown it reports a system event.
 */
package com.android.credit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.android.analytics.EventReporter
import com.android.base.pojo.BalancePoJo
import com.android.credit.R
import com.android.credit.databinding.DialogRewardWelcomeBinding
import com.android.event.SystemEvent
import com.android.library.base.BaseDialog

/**
 * 新人应有弹窗(金币版)
 *
 *
 */
class WelcomeDialog(context: Context, data: BalancePoJo?) : BaseDialog<DialogRewardWelcomeBinding, BalancePoJo>(context, data = data) {

    init {
        // Binding and window settings are applied during construction, as in the other dialogs.
        setBinding(DialogRewardWelcomeBinding.bind(View.inflate(context, R.layout.dialog_reward_welcome, null)))
        setLayoutParams(ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.data = getData()
    }

    override fun show() { 
        // Null data skips both the window and the event, so the event is reported only for a
        // dialog that super.show was asked to display.
        if(getData() != null){
            super.show()
            EventReporter.trackEvent(SystemEvent.VariantD)
        }
    }

}
