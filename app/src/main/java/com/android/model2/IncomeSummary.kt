/*
 * Immutable income summary holding the withdrawable reward, the accumulated income and the
 * reward-to-RMB rate. equals and hashCode both cover all three fields, so equal summaries hash
 * alike, and toString joins decoded labels with the values.
 */
package com.android.model2

import com.android.strings.StringDecoder

class IncomeSummary(
    val reward: Int = 0,//可提现额度
    val income: Double = 0.0,//累积收益
    val rate: Long = 10000L//提现额度：RMB比例
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeSummary) return false

        if (reward != other.reward) return false
        // boxed comparison: NaN equals NaN, 0.0 differs from -0.0
        if (!income.equals(other.income)) return false
        if (rate != other.rate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reward
        // Double.hashCode hashes the bit pattern, which matches the boxed equals above: 0.0 and
        // -0.0 hash differently.
        result = 31 * result + income.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    override fun toString(): String {
        // The decoded labels are placed before each value.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reward +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                income +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                rate + ")"
    }
}
