/*
 * Holds customer-support contact details: a chat account, a phone number and a service endpoint
 * address. Nothing in the class assigns them, so a new instance holds three nulls.
 */
package com.android.model2

import com.android.strings.StringDecoder

class SupportContact {
    private var contact: String? = null //微信号或QQ
    private var number: String? = null //联系电话
    /**
     * Readable from outside, but it can only be assigned from inside the class.
     */
    var udeskAddress: String? = null //优迪带客服接口地址
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportContact) return false

        if (contact != other.contact) return false
        if (number != other.number) return false
        if (udeskAddress != other.udeskAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls add 0, so a fresh instance with all fields null hashes to 0 and equals any other
        // fresh instance.
        var result = contact?.hashCode() ?: 0
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (udeskAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields are printed as the text null.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + contact +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                number +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                udeskAddress + ")"
    }
}
