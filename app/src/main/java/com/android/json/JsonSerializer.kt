package com.android.json

import com.google.gson.Gson

/** JSON text of a value, as the event reports carry their extras. */
object JsonSerializer {
    /**
     * One Gson is shared by all calls; Gson instances are thread-safe.
     */
    private val gson = Gson()

    fun serialize(value: Any): String = gson.toJson(value)

    /**
     * Another name for serialize, with the same output.
     */
    fun toJson(value: Any): String = serialize(value)

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
}
