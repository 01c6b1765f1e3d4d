package com.android.logging

import android.util.Log

/** A log output; subclasses decide which messages it writes. */
abstract class AbstractLogger(val config: LoggerConfig) {

    /**
     * Passes each priority at or above the configured level; level 0 passes every Log priority.
     */
    open fun isLoggable(priority: Int, tag: String): Boolean = priority >= config.level

    open fun log(priority: Int, tag: String, message: String) {
        if (isLoggable(priority, tag)) {
            // The written tag is the config's prefix followed by the writer's tag.
            Log.println(priority, config.tag + tag, message)
        }
    }
}
