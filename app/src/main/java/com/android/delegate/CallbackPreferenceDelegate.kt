package com.android.delegate

import com.android.device2.PreferenceUtils
import com.android.library.base.BaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Preference Delegate - Callback
 */
class CallbackPreferenceDelegate<T>(private val key: String, private val defaultValue: T, private val onChanged: ((T) -> Unit)?) : ReadWriteProperty<Any, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = PreferenceUtils.getPreference(
                    BaseApp.instance.context,
                    property.storageKey(),
                    defaultValue
            )
            cachedValue?.let { onChanged?.invoke(it) }
        }
        return cachedValue ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val oldValue = cachedValue
        cachedValue = value
        if (cachedValue == null) {
            PreferenceUtils.removePreference(BaseApp.instance.context, property.storageKey())
        } else {
            PreferenceUtils.putPreference(
                    BaseApp.instance.context,
                    property.storageKey(),
                    value
            )
        }
        if (oldValue != value) onChanged?.let { value?.let(it) }
    }

    // A hidden (empty) key would make every such property share one entry: the property's name keeps them apart
    private fun KProperty<*>.storageKey(): String = key.ifEmpty { name }
}
