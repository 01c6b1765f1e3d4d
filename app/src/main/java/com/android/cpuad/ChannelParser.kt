/*
 * Maps a text to PrimaryChannel or SecondaryChannel when it equals the matching decoded constant;
 * any other text, null included, yields null.
 */
package com.android.cpuad

import com.android.strings.StringDecoder

object ChannelParser {
    fun parseChannel(text: String?) = when (text) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) -> ChannelType.PrimaryChannel

        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) -> ChannelType.SecondaryChannel

        else -> null
    }
}
