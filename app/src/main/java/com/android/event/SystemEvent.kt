package com.android.event

import com.android.result.ApiResult

/**
 * Represents an event of the app's own dialogs and features (turntable, sign-in, withdraw, WeChat).
 */
sealed class SystemEvent(eventName: String) : Event(ApiResult.Success, "system", eventName) {
    object TurntableClick : SystemEvent("turntable_click")
    object TurntableResume : SystemEvent("turntable_resume")
    object TurntableReward : SystemEvent("turntable_reward")
    object SignInConfirm : SystemEvent("sign_in_confirm")
    object NewUserDialogClick : SystemEvent("new_user_dialog_click")
    object WithdrawDialogShow : SystemEvent("withdraw_dialog_show")
    object WithdrawDialogClick : SystemEvent("withdraw_dialog_click")
    object BindWechatDialogShown : SystemEvent("bind_wechat_dialog_shown")
    object BindWechatClicked : SystemEvent("bind_wechat_clicked")
    object WechatNotInstalled : SystemEvent("wechat_not_installed")
    object VariantD : SystemEvent("variant_d")
    object VariantF : SystemEvent("variant_f")
}
