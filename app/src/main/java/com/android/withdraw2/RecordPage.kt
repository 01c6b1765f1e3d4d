/*
 * Models one page of withdraw-record results that Gson fills from the JSON keys list and hasMore,
 * with private setters so callers only read it.
 */
package com.android.withdraw2

import com.android.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class RecordPage {
    /**
     * 提现记录
     */
    @SerializedName("list")
    lateinit var recordList: List<WithdrawRecord>
        private set

    /**
     * 是否还有更多
     */
    @SerializedName("hasMore")
    var isMore = false
        private set

    /**
     * The list comparison calls WithdrawRecord.equals element by element. A page whose JSON lacked
     * list leaves recordList unset, and comparing or hashing it then throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordPage) return false
        if (recordList != other.recordList) return false
        if (isMore != other.isMore) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recordList.hashCode()
        result = 31 * result + (if (isMore) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recordList +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isMore +
            ")"
    }
}
