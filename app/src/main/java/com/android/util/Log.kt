package com.android.util

import com.android.strings.StringDecoder

/**
 * Both helpers discard their input: the tagged forms below have empty bodies.
 */
fun logInfo(content: String) = logInfoTagged(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)

// 当前不输出任何日志
fun logInfoTagged(tag: String?, content: String) {
}

fun logDebug(content: String) = logDebugTagged(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)

// 当前不输出任何日志
fun logDebugTagged(tag: String?, content: String) {
}

/** The log calls in the property form (`"…".logInfo`) that the widgets use. */
val String.logInfo: Unit get() = logInfo(this)

val String.logDebug: Unit get() = logDebug(this)
