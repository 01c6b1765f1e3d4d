/*
 * Shows a withdrawal dialog bound to a BalancePoJo through setData. It reports analytics events
 * when shown and when confirm is tapped, and confirm also dismisses it.
 */
package com.android.credit.dialog

import com.android.analytics.EventReporter
import com.android.base.pojo.BalancePoJo
import com.android.credit.databinding.DialogWithdrawBinding
import com.android.event.SystemEvent
import com.android.library.base.BaseDialog

class WithdrawDialog protected constructor():BaseDialog<DialogWithdrawBinding,BalancePoJo>(null) {
    override fun initViews() {
        mBinding?.run {
            setData(mData)
            btnConfirm.setOnClickListener {
                EventReporter.trackEvent(SystemEvent.WithdrawDialogClick)
                this@WithdrawDialog.dismiss()
            }
        }
    }

    override fun show() {
        // The show event is tracked only after the base class has run its own show.
        super.show()
        EventReporter.trackEvent(SystemEvent.WithdrawDialogShow)
    }
}
