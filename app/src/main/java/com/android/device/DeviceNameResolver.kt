/*
 * Returns DeviceInfo's device name, or a decoded fallback when that name is null or blank, and
 * defines a top-level compiled Regex.
 */
@file:JvmName("DeviceNameResolver")

package com.android.device

import android.content.Context
import com.android.strings.StringDecoder
import com.android.system.DeviceInfo
import kotlin.text.Regex

fun resolveName(context: Context): String {
    return DeviceInfo.getDeviceName(context)
        ?.takeIf { it.isNotBlank() }
        ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

val pattern = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
