/*
 * Holds one reward entry: the reward and income descriptions plus the times the income was earned
 * and the reward was issued. All four are nullable but default to non-null values. equals and
 * hashCode use the same four fields, so equal records give equal hashes.
 */
package com.android.model2

import com.android.strings.StringDecoder

class RewardRecord(
    val rewardDesc: String? = "",//红包描述
    val incomeDesc: String? = "",//收益描述
    val incomeTime: Long? = 0L,//获得收益时间
    val rewardTime: Long? = 0L//发放红包时间
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardRecord) return false

        if (rewardDesc != other.rewardDesc) return false
        if (incomeDesc != other.incomeDesc) return false
        if (incomeTime != other.incomeTime) return false
        if (rewardTime != other.rewardTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply-by-31 step, so a record with all four
        // fields null hashes to 0.
        var result = rewardDesc?.hashCode() ?: 0
        result = 31 * result + (incomeDesc?.hashCode() ?: 0)
        result = 31 * result + (incomeTime?.hashCode() ?: 0)
        result = 31 * result + (rewardTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // String concatenation turns a null field into the text null instead of throwing.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardDesc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                incomeDesc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                incomeTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                rewardTime + ")"
    }
}
