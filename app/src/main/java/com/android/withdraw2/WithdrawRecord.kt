/*
 * Models one withdraw record that Gson fills from JSON, mapping num, stateName, state, updateTime,
 * withdrawTypeName and reason onto the amount, status text, numeric status, time, title and reason
 * fields. The setters are private, so after parsing the values are read-only to outside code.
 * Equality and hashing both use all six fields, which lets RecordPage compare whole lists of
 * records.
 */
package com.android.withdraw2

import com.android.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class WithdrawRecord {
    /**
     * 金额
     */
    @SerializedName("num")
    lateinit var amount: String
        private set

    /**
     * 状态描述
     */
    @SerializedName("stateName")
    lateinit var stateDes: String
        private set

    /**
     * 状态码
     */
    @SerializedName("state")
    var state = 0
        private set

    /**
     * 提现时间
     */
    @SerializedName("updateTime")
    lateinit var time: String
        private set

    /**
     * 标题
     */
    @SerializedName("withdrawTypeName")
    lateinit var title: String
        private set

    /**
     * 原因
     */
    @SerializedName("reason")
    lateinit var msg: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecord) return false
        // Fields are compared in the same order that hashCode folds them.
        if (amount != other.amount) return false
        if (stateDes != other.stateDes) return false
        if (state != other.state) return false
        if (time != other.time) return false
        if (title != other.title) return false
        if (msg != other.msg) return false
        return true
    }

    /**
     * Folds fields left to right, multiplying by 31 each step; state is added as its raw Int, so
     * with state 2 it adds 2 before three more multiplications by 31. Any lateinit field left
     * unset by the JSON makes this throw.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + stateDes.hashCode()
        result = 31 * result + state
        result = 31 * result + time.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + msg.hashCode()
        return result
    }

    /**
     * Joins decoded labels with each field value in declaration order and closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + amount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stateDes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg +
            ")"
    }
}
