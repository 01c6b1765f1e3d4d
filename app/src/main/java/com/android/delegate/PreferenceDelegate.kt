package com.android.delegate

import com.android.device2.PreferenceUtils
import com.android.library.base.BaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Preference Delegate
 */
class PreferenceDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = PreferenceUtils.getPreference(
                    BaseApp.instance.context,
                    property.storageKey(key),
                    defaultValue
            )
        }
        return cachedValue ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        cachedValue = value
        if (cachedValue == null) {
            PreferenceUtils.removePreference(BaseApp.instance.context, property.storageKey(key))
        } else {
            PreferenceUtils.putPreference(
                    BaseApp.instance.context,
                    property.storageKey(key),
                    value
            )
        }
    }
}

// A hidden (empty) key would make every such property share one entry: the property's name keeps them apart
internal fun KProperty<*>.storageKey(key: String): String = key.ifEmpty { name }
