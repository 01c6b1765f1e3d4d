/*
 * Closed set of two channel kinds, each a singleton carrying a name string; AdStatusListener puts
 * that name into its broadcasts.
 */
package com.android.cpuad

import com.android.strings.StringDecoder

sealed class ChannelType(val name: String) {
    object PrimaryChannel : ChannelType(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    object SecondaryChannel : ChannelType(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )
}
