/*
 * Holds a user's login state: a user ID, an optional token and sub-channel, and new-user,
 * matched-user and check flags. All setters are private, so outside code can only read these
 * values. Equality, hashing and the text form all cover the same six fields, so equal objects
 * always hash the same.
 */
package com.android.withdraw2

import com.android.strings.StringDecoder

class LoginInfo {
    /**
     * 用户ID
     */
    lateinit var userId: String
        private set

    var token: String? = null
        private set

    /**
     * 是否是新用户
     */
    var newUser = false
        private set

    var matchUser = false
        private set

    /**
     * Read-only view of newUser that returns the same value.
     */
    val isNewUser: Boolean get() = newUser

    val isMatchUser: Boolean get() = matchUser

    /**
     * 校验状态
     */
    private var checkStatus = false

    var subChannel: String? = null
        private set

    /**
     * Each step multiplies by 31 and adds the next field, with a null string or false counting as
     * 0 and true as 1; overflow wraps silently. Reading userId before it is assigned throws, so
     * this, equals and toString fail on an unset instance.
     */
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + userId.hashCode()
        result = 31 * result + (if (newUser) 1 else 0)
        result = 31 * result + (if (matchUser) 1 else 0)
        result = 31 * result + (if (checkStatus) 1 else 0)
        result = 31 * result + (subChannel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInfo) return false
        if (token != other.token) return false
        if (userId != other.userId) return false
        if (newUser != other.newUser) return false
        if (matchUser != other.matchUser) return false
        if (checkStatus != other.checkStatus) return false
        if (subChannel != other.subChannel) return false
        return true
    }

    /**
     * Joins decoded labels with each field value in declaration order and ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newUser +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + matchUser +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + checkStatus +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subChannel +
            ")"
    }
}
