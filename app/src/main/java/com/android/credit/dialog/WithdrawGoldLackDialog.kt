/*
 * Builds a centered, full-width, non-cancelable dialog with a continuously spinning image and a
 * close icon. Layout inflation, binding and window settings all happen in init, so initViews only
 * starts the animation on the action text and wires the close button.
 */
package com.android.credit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.android.credit.R
import com.android.credit.databinding.DialogWithdrawGoldLackBinding
import com.android.library.base.BaseDialog

class WithdrawGoldLackDialog(context: Context):BaseDialog<DialogWithdrawGoldLackBinding,String>(context) {

    init {
        val root = View.inflate(context, R.layout.dialog_withdraw_gold_lack,null)
        mBinding = DialogWithdrawGoldLackBinding.bind(root)

        // Spins the image endlessly around its center
        mBinding?.run {
            ivRotate?.startAnimation(RotateAnimation(0f,360f,RotateAnimation.RELATIVE_TO_SELF,.5f,RotateAnimation.RELATIVE_TO_SELF,.5f).apply {
                // The linear interpolator keeps the speed constant, so each loop is one full turn
                // in 900 ms and repeats join without a pause.
                duration = 900
                interpolator = LinearInterpolator()
                repeatCount = RotateAnimation.INFINITE
                fillAfter = true
            })
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        animationStyle = BaseDialog.Style.DefaultAnimation
        isCancelable = false
        dimAmount = 0.6f
    }

    override fun initViews() {
        mBinding?.tvAction?.startAnimation(animation)

        mBinding?.ivClose?.setOnClickListener {
            this@WithdrawGoldLackDialog.dismiss()
        }
    }
}
