/*
 * Shows a centered dialog that lists withdraw items from LoginRewardData and reports taps only on
 * items the user has unlocked. The constructor inflates and configures the dialog. initView binds
 * the data, fills a SignInAdapter and sends item taps through the static onItemClick, which calls
 * itemClickListener only when canSelect agrees. canSelect compares loginDay from the current
 * dialog data with each item's limit and shows a snackbar tip for locked items. update swaps in
 * new data and refreshes the existing adapter, while show does nothing when there is no data.
 */
package com.android.credit.dialog.sign

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.base.utils.setupLinearLayout
import com.android.base.utils.showCustomSnackbar
import com.android.credit.R
import com.android.credit.databinding.DialogSignInWithdrawBinding
import com.android.device2.DeviceInfo
import com.android.library.base.BaseDialog
import com.android.signin.SignInAdapter
import com.android.reward.LoginRewardData
import com.android.withdraw.WithdrawItem

class SignInDialog(context: Context, data: LoginRewardData?) :
    BaseDialog<DialogSignInWithdrawBinding, LoginRewardData>(context, data = data) {
    companion object {
        @JvmStatic
        fun onItemClick(dialog: SignInDialog, view: View?, itemData: WithdrawItem, i: Int) {
            // Blocked taps never reach the listener, because canSelect has already shown the
            // item's description as the reason.
            if (dialog.canSelect(itemData)) {
                dialog.itemClickListener?.invoke(itemData)
            }
        }

        @JvmStatic
        fun onDismissClick(dialog: SignInDialog, view: View?) {
            dialog.dismiss()
        }
    }

    init {
        val inflate = DialogSignInWithdrawBinding.bind(View.inflate(context, R.layout.dialog_sign_in_withdraw, null))
        inflate?.let { setViewBinding(it) }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setDialogLayoutParams(ViewGroup.LayoutParams(-1, -2))
        setDialogGravity(Gravity.CENTER)
        setAnimationType(BaseDialog.AnimationType.DEFAULT)
        setCancelableOnBack(true)
        setCancelableOnTouchOutside(true)
        setDimAmount(0.6f)
    }

    @JvmField
    var itemClickListener: ((WithdrawItem) -> Unit)? = null

    fun setItemClickListener(itemClickListener: ((WithdrawItem) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    override fun initView() {
        val binding = getViewBinding()
        if (binding != null) {
            binding.setData(getDialogData())
        }
        binding?.recyclerView?.let { rv->
            val loginRewardData = binding.getData()
            val adapter = SignInAdapter()
            adapter.setList(loginRewardData?.redPacket)
            adapter.setOnItemClickListener { adapterView: View?, itemData: WithdrawItem, i: Int ->
                onItemClick(
                    this@SignInDialog,
                    adapterView,
                    itemData,
                    i
                )
            }
            rv.setupLinearLayout(adapter, false)
        }
        // Tapping the area around the content closes the dialog
        (binding?.contentLayout?.parent as? ViewGroup)?.setOnClickListener { onDismissClick(this@SignInDialog, it) }
    }

    override fun show() {
        // With no data there is nothing to list, so the dialog stays hidden, and a later update
        // does not show it by itself.
        if (getDialogData() != null) {
            super.show()
        }
    }

    // An item is selectable only with status 1 and enough login days; otherwise its description is shown
    fun canSelect(itemData: WithdrawItem): Boolean {
        if (itemData.status == 1) {
            // Missing data counts as 0 login days, so with a loginDayLimit of 3 and no data, 0 < 3
            // and the item is blocked.
            if ((getDialogData()?.loginDay ?: 0) < itemData.loginDayLimit) {
                showTip(itemData.desc)
                return false
            }
        } else {
            showTip(itemData.desc)
            return false
        }
        return true
    }

    fun update(data: LoginRewardData?) {
        setDialogData(data)
        val binding = getViewBinding()
        if (binding != null) {
            binding.setData(data)
            // Refreshes the list only once initView has installed the SignInAdapter; before that
            // the cast yields null and only the binding data changes.
            val adapter = binding.recyclerView.adapter as? SignInAdapter
            adapter?.setList(data?.redPacket)
        }
    }

    fun showTip(data: String?) {
        val textView = AppCompatTextView(context)
        textView.text = data
        textView.textSize = 24f
        textView.gravity = Gravity.CENTER
        // Gives the tip 40dp padding above and below and 10dp on each side, converted to pixels.
        val vertical = DeviceInfo.dpToPx(40f)
        val horizontal = DeviceInfo.dpToPx(10f)
        textView.setPadding(horizontal, vertical, horizontal, vertical)
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                android.R.color.white
            )
        )
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.background = ContextCompat.getDrawable(
            textView.context,
            R.drawable.bg_sd4333333_c18
        )
        // Nothing is shown if the dialog has no window yet.
        window?.decorView?.let { context.showCustomSnackbar(it, textView) }
    }
}
