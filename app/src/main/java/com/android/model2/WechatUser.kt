/*
 * Holds a WeChat user's avatar URL, nickname and openid. The SerializedName annotations map the
 * JSON keys avatarUrl, wechatNickname and openid onto these properties for Gson. The setters are
 * private and there is no constructor.
 */
package com.android.model2

import com.android.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class WechatUser {
    @SerializedName("avatarUrl")
    lateinit var avatar: String
        private set
    @SerializedName("wechatNickname")
    lateinit var nickname: String
        private set
    @SerializedName("openid")
    private lateinit var openId: String

    /**
     * Reading an unset lateinit property throws UninitializedPropertyAccessException. equals,
     * hashCode and toString read all three properties, so each of them throws if any property was
     * never set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WechatUser) return false

        if (openId != other.openId) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = openId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + openId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                nickname + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avatar + ")"
    }
}
