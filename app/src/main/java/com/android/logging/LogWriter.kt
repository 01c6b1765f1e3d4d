package com.android.logging

import android.util.Log

/** Writes messages of one tag to every registered logger. */
class LogWriter(private val tag: String) {

    fun debug(message: String) = write(Log.DEBUG, message)

    fun error(message: String) = write(Log.ERROR, message)

    private fun write(priority: Int, message: String) {
        // With no loggers registered, the message is dropped.
        LoggerRegistry.loggers.forEach { it.log(priority, tag, message) }
    }
}
