/*
 * Builds a flat map for one action: each non-null field of a new SessionInfo, keyed by field name,
 * then an EventData and a nested one-entry string map under decoded keys.
 */
package com.android.session

import com.android.strings.StringDecoder
import com.android.content.ContentType

object EventMapper {
    @JvmStatic
    fun buildSessionMap(action: ContentType): Map<String, Any> = mutableMapOf<String, Any>().apply {
        var sdk = SessionInfo()
        // 通过反射把会话信息的非空字段放入结果
        SessionInfo::class.java.declaredFields.forEach {
            // The fields are private, so access must be opened before they are read.
            it.isAccessible = true
            val value = it[sdk]
            if (value != null) {
                put(it.name, value)
            }
        }
        // put replaces any earlier entry, so a field with the same name is overwritten.
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventData(action))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mutableMapOf<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }
}
