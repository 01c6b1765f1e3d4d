/*
 * Lazily computes and caches a device name as a read-only property delegate. On the first read it
 * uses the resolved device name when isEmulator() is true, and defaultValue() otherwise.
 */
package com.android.device

import com.android.library.base.BaseApp
import com.android.strings.StringDecoder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DeviceNameProperty : ReadOnlyProperty<Any, String> {

    private var cachedValue: String = ""

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // A blank cached value is treated as "not computed yet", so a blank result is recomputed
        // on every later read.
        if (cachedValue.isBlank()) {
            cachedValue = when {
                isEmulator() -> resolveName(BaseApp.context)
                else -> defaultValue()
            }
        }
        return cachedValue
    }

    fun defaultValue() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun isEmulator(): Boolean =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).contains(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ignoreCase = true
        )
}
