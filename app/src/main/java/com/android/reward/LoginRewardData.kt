/*
 * Carries login reward state: whether WeChat is bound, the login day count and a list of
 * WithdrawItem red packets. redPacket is lateinit, so hashCode and toString throw if it is unset,
 * and equals throws once the first two fields match.
 */
package com.android.reward

import com.android.strings.StringDecoder
import com.android.withdraw.WithdrawItem

class LoginRewardData {
    var bindingWechat = false
    var loginDay = 0
    lateinit var redPacket: List<WithdrawItem> //对应的红包列表

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRewardData) return false
        if (bindingWechat != other.bindingWechat) return false
        if (loginDay != other.loginDay) return false
        if (redPacket != other.redPacket) return false

        return true
    }

    override fun hashCode(): Int {
        // The boolean seeds the hash as 1 or 0, e.g. true with loginDay 3 gives 31*1+3 = 34 before
        // the list hash is added.
        var result = if (bindingWechat) 1 else 0
        result = 31 * result + loginDay
        result = 31 * result + redPacket.hashCode()
        return result
    }

    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + bindingWechat
                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + this.loginDay
                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + redPacket
                + ")")
    }
}
