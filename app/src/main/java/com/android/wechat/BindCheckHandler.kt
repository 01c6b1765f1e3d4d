/*
 * Checks the bind dialog's state: with the agreement box ticked and the account unbound, it
 * records the click and starts WeChat authorization through WechatApi, or records an event and
 * shows a toast when WeChat is missing; every other path only shows a toast.
 */
package com.android.wechat

import com.android.appinit.BalanceManager
import com.android.analytics.EventReporter
import com.android.base.databinding.DialogBindWechatBinding
import com.android.base.utils.showToast
import com.android.event.SystemEvent
import com.android.strings.StringDecoder

object BindCheckHandler : Function1<DialogBindWechatBinding, Boolean> {
    override fun invoke(binding: DialogBindWechatBinding): Boolean {
        if (binding.agreementCheck.isChecked) {
            val userInfo = BalanceManager.instance.userInfo
            if (!userInfo.wechatAccount().isBound()) {
                EventReporter.trackEvent(SystemEvent.BindWechatClicked)
                if (!WechatApi.isWechatInstalled()) {
                    EventReporter.trackEvent(SystemEvent.WechatNotInstalled)
                    showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    WechatApi.sendAuthRequest()
                }
            } else {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Only an unticked agreement returns false; the already-bound and not-installed cases
            // still return true.
            return false
        }
        return true
    }
}
