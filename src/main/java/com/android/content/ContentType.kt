package com.android.content

import com.android.decoder.StringDecoder

sealed class ContentType(val type: String) {

    object First : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Second : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Third : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Fourth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Fifth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Sixth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Seventh : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Eighth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Ninth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    object Tenth : ContentType(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
