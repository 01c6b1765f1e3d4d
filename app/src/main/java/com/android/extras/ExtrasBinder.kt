/*
 * Copies values from a Bundle into the fields of an object that carry the Extra annotation, using
 * reflection. An activity supplies its intent extras and a fragment its arguments, and both feed
 * injectExtras. Nothing happens when that bundle is null. Each annotated field is looked up by the
 * annotation's value, or by the field name when that value is empty, and read with a getter chosen
 * by the field's type.
 */
package com.android.extras

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment

/**
 * 参数注入工具类
 */
object ExtrasBinder {
    /**
     * Returns the object itself, so callers reach the same single instance either way.
     */
    val instance: ExtrasBinder get() = this

    /**
     * Activity参数注入
     *
     * @param activity [Activity] 注入的类
     */
    fun injectActivity(activity: Activity) {
        val extras = activity.intent.extras
        extras?.let { injectExtras(activity, extras) }
    }

    /**
     * Fragment参数注入
     *
     * @param fragment [Fragment] 注入的类
     */
    fun injectFragment(fragment: Fragment) {
        val args = fragment.arguments
        args?.let { injectExtras(fragment, args) }
    }

    /**
     * 参数注入
     *
     * @param target [Any] 目标类
     * @param extras [Bundle] 参数包
     */
    fun injectExtras(target: Any, extras: Bundle) {
        // declaredFields lists only fields declared on the target's own class, so annotated fields
        // inherited from a superclass are not filled.
        val fields = target::class.java.declaredFields
        for (field in fields) {
            if (field.isAnnotationPresent(Extra::class.java)) {
                val annotation = field.getAnnotation(Extra::class.java)
                var key = ""
                annotation?.let {
                    // 如果注解中有自定义key，则使用注解中的key，否则使用字段名
                    key = if (TextUtils.isEmpty(it.value)) field.name else it.value
                }
                // A key that is absent leaves the field's current value untouched; it is never
                // reset to a default.
                if (extras.containsKey(key)) {
                    var value: Any? = null
                    // Primitive field types use typed getters with zero or false defaults, and
                    // String matches only the exact class. Every other type, including boxed types
                    // such as a nullable Int field, is read through getSerializable.
                    when (field.type) {
                        Boolean::class.javaPrimitiveType ->
                            value = extras.getBoolean(key, false)
                        Int::class.javaPrimitiveType ->
                            value = extras.getInt(key, 0)
                        Long::class.javaPrimitiveType ->
                            value = extras.getLong(key, 0)
                        String::class.java ->
                            value = extras.getString(key)
                        Double::class.javaPrimitiveType ->
                            value = extras.getDouble(key, 0.0)
                        Byte::class.javaPrimitiveType ->
                            value = extras.getByte(key, 0.toByte())
                        Char::class.javaPrimitiveType ->
                            value = extras.getChar(key, '\u0000')
                        Float::class.javaPrimitiveType ->
                            value = extras.getFloat(key, 0F)
                        else -> value = extras.getSerializable(key)
                    }
                    // A null read, such as a key stored with a null value, skips the write, so the
                    // field keeps its previous value.
                    if (value != null) {
                        // Access is opened only around the write and closed again afterwards, even
                        // when the write throws IllegalAccessException.
                        field.isAccessible = true
                        try {
                            field[target] = value
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                        field.isAccessible = false
                    }
                }
            }
        }
    }
}
