package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents an event of the app's own dialogs and features (turntable, sign-in, withdraw, WeChat).
 */
sealed class SystemEvent(eventName: String) : Event(ApiResult.Success, StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName) {
    /**
     * Every SystemEvent shares one category and the Success result. Each name is decoded once,
     * when its object is first used.
     */
    object TurntableClick : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object TurntableResume : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object TurntableReward : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object SignInConfirm : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object NewUserDialogClick : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object WithdrawDialogShow : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object WithdrawDialogClick : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object BindWechatDialogShown : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object BindWechatClicked : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object WechatNotInstalled : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * VariantD and VariantF are reported like the other objects; only their decoded names set them
     * apart.
     */
    object VariantD : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object VariantF : SystemEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
