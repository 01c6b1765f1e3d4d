package com.android.session

import com.android.codec.StringDecoder

open class BaseInfo{
    private val os: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
