package com.android.device2

import android.content.Context
import android.content.SharedPreferences

/** Typed values in the app's default SharedPreferences. */
object PreferenceUtils {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getPreference(context: Context, key: String, defaultValue: T): T {
        val p = prefs(context)
        return when (defaultValue) {
            is Boolean -> p.getBoolean(key, defaultValue)
            is Int -> p.getInt(key, defaultValue)
            is Long -> p.getLong(key, defaultValue)
            is Float -> p.getFloat(key, defaultValue)
            is String -> p.getString(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type: $defaultValue")
        } as T
    }

    @JvmStatic
    fun <T> putPreference(context: Context, key: String, value: T) {
        val e = prefs(context).edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            is String -> e.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type: $value")
        }
        e.apply()
    }

    @JvmStatic
    fun removePreference(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any): Any = getPreference(context, key, defaultValue)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) = putPreference(context, key, value)
}
