/*
 * Shows a reward dialog bound to a BalancePoJo: centred, full width, dimmed to 0.6 and closable by
 * an outside tap. Each time it is actually shown it also reports an ad event.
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
import com.android.credit.databinding.DialogGetRewardBinding
import com.android.event.AdEvent
import com.android.library.base.BaseDialog

class GetRewardDialog(
    context: Context,
    data: BalancePoJo,
) : BaseDialog<DialogGetRewardBinding, BalancePoJo>(context, data = data) {


    override fun bindData() {

        getBinding()?.data = getData()


    }

    override fun show() {
        // With null data, neither the window nor the event happens; the event is reported only
        // after super.show has run.
        if (getData() != null) {
            super.show()
            EventReporter.trackEvent(AdEvent.VariantB)
        }
    }

    /**
     * Runs during construction, even though it appears after the overrides in the file.
     */
    init {
        setBinding(DialogGetRewardBinding.bind(View.inflate(context, R.layout.dialog_get_reward, null)))
        setLayoutParams(ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT))
        setGravity(Gravity.CENTER)
        setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
        setCanceledOnTouchOutside(true)
        setDimAmount(0.6f)
    }


}
