/*
 * Backs a property with a stored preference, caching it in memory and reporting values to
 * onChanged. The first read loads it and fires the callback; writes store or remove the entry and
 * fire the callback only on change.
 */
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
        // While the cache is null, each read reloads, so a stored null is fetched again every
        // time.
        if (cachedValue == null) {
            cachedValue = PreferenceUtils.getPreference(
                    BaseApp.instance.context,
                    property.storageKey(key),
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
            PreferenceUtils.removePreference(BaseApp.instance.context, property.storageKey(key))
        } else {
            PreferenceUtils.putPreference(
                    BaseApp.instance.context,
                    property.storageKey(key),
                    value
            )
        }
        // Change is judged with equals against the previous cache, and null values never reach the
        // callback.
        if (oldValue != value) onChanged?.let { value?.let(it) }
    }
}
