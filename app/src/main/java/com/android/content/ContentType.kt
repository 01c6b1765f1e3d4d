/*
 * Defines a closed set of content types, each a singleton whose type string comes from
 * StringDecoder.decode when that object is first accessed. The companion object gives descriptive
 * aliases that return those same singletons.
 */
package com.android.content

import com.android.strings.StringDecoder

sealed class ContentType(val type: String) {

    /**
     * Each type string is held in a val, so it is decoded once per object and never changes
     * afterwards.
     */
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


    /**
     * The aliases are getters, not new instances: Default returns First itself, so identity
     * comparisons hold.
     */
    companion object {
        val Default: ContentType get() = First
        val Click: ContentType get() = Second
        val Show: ContentType get() = Third
        val ServicesInit: ContentType get() = Fourth
        val SplashShow: ContentType get() = Fifth
        val Impression: ContentType get() = Sixth
        val SplashClick: ContentType get() = Seventh
        val DialogDismissed: ContentType get() = Eighth
        val VoiceReward: ContentType get() = Ninth
    }
}
