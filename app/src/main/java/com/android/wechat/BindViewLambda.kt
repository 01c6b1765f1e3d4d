/*
 * Prepares the agreement checkbox when the dialog's view is bound: the box is unchecked unless the
 * navigator says it starts checked, and its text becomes the clickable agreement string built by
 * WechatBindDialog.buildAgreementLink.
 */
package com.android.wechat

import android.text.method.LinkMovementMethod
import com.android.base.databinding.DialogBindWechatBinding
import com.android.dialog.BindingDialog
import com.android.navigation2.ServiceLocator

class BindViewLambda(private val dialog: WechatBindDialog) : Function2<DialogBindWechatBinding, BindingDialog<DialogBindWechatBinding>, Unit> {
    override fun invoke(binding: DialogBindWechatBinding, bindingDialog: BindingDialog<DialogBindWechatBinding>) {
        bindView(binding, bindingDialog)
    }

    private fun bindView(binding: DialogBindWechatBinding, bindingDialog: BindingDialog<DialogBindWechatBinding>) {
        if (!ServiceLocator.navigator.isAgreementPreChecked()) {
            binding.agreementCheck.isChecked = false
        }
        binding.agreementCheck.text = dialog.buildAgreementLink(bindingDialog)
        // Without LinkMovementMethod the clickable spans in that text would not respond to taps.
        binding.agreementCheck.movementMethod = LinkMovementMethod.getInstance()
    }
}
