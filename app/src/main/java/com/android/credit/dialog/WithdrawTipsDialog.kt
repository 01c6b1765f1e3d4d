/*
 * Shows a centered, full-width, non-cancelable tip dialog that also hosts a native ad through
 * AdBaseDialog. The layout is inflated and the window configured in init. initViews then wires the
 * close button, starts the inherited animation on animatedView and requests the ad.
 */
package com.android.credit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.base.dialog.AdBaseDialog
import com.android.credit.R
import com.android.credit.databinding.DialogWithdrawTipBinding
import com.android.library.base.BaseDialog

class WithdrawTipsDialog(context:Context):AdBaseDialog<DialogWithdrawTipBinding,String>(context) {

    init {
        val root = View.inflate(context, R.layout.dialog_withdraw_tip,null)
        mBinding = DialogWithdrawTipBinding.bind(root)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        animationStyle = BaseDialog.Style.DefaultAnimation
        isCancelable = false
        dimAmount = 0.6f
    }

    override fun initViews() {
        mBinding?.run {
            btnClose.setOnClickListener {
                this@WithdrawTipsDialog.dismiss()
            }
            animatedView.startAnimation(animation)
            // The ad is loaded into the binding's container view.
            loadNativeAd(container)
        }
    }
}
