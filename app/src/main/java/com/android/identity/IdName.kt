/*
 * Pairs an id with a name; toString joins decoded text, the id, the name and a closing
 * parenthesis.
 */
package com.android.identity

import com.android.strings.StringDecoder

data class IdName(
    val id: String,
    val name: String
) {
    
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + ")"
    }
}
