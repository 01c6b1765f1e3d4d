/*
 * Base for info payloads; each instance sets its os field from StringDecoder.
 */
package com.android.session

import com.android.strings.StringDecoder

open class BaseInfo{
    private val os: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
