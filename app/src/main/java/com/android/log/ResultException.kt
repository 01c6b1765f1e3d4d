/*
 * An exception that carries a numeric code and a message, both joined into its message text.
 */
package com.android.log

import com.android.strings.StringDecoder

class ResultException(val code: Int, val msg: String) : Exception(
    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
)
