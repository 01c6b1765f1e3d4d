package com.android.logging

import java.util.concurrent.CopyOnWriteArrayList

/** The registered log outputs. */
object LoggerRegistry {
    /**
     * A copy-on-write list, so registering while a message is written does not disturb the loop
     * over a snapshot.
     */
    internal val loggers = CopyOnWriteArrayList<AbstractLogger>()

    @JvmStatic
    fun register(logger: AbstractLogger) {
        loggers.add(logger)
    }

    @JvmStatic
    fun get(tag: String): LogWriter = LogWriter(tag)
}
