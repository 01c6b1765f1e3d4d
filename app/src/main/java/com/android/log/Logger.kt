/*
 * Static logging facade over LoggerRegistry. getLogger makes sure each tag carries the default tag
 * as a prefix, then fetches that tag's LogWriter. The debug and error helpers forward to that
 * writer, and logException prints the stack trace of a non-null throwable.
 */
package com.android.log

import com.android.logging.LogWriter
import com.android.logging.LoggerRegistry
import com.android.strings.StringDecoder
import kotlin.jvm.JvmStatic

object Logger {

    private val defaultTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // tags that do not already start with the default tag get it as a prefix
    @JvmStatic
    fun getLogger(tag: String = defaultTag): LogWriter {
        // The prefix check ignores case. With a default tag of LOG, "net" becomes "LOG_net", while
        // "log_net" is kept as it is.
        val finalTag = if (tag.startsWith(defaultTag, ignoreCase = true)) tag else "${defaultTag}_$tag"
        return LoggerRegistry.get(finalTag)
    }

    @JvmStatic
    fun debug(msg: String) {
        getLogger().debug(msg)
    }

    @JvmStatic
    fun debugTagged(tag: String, msg: String) {
        getLogger(tag).debug(msg)
    }

    @JvmStatic
    fun verbose(msg: String) {
    }

    @JvmStatic
    fun verboseTagged(tag: String, msg: String) {
    }

    @JvmStatic
    fun error(msg: String?) {
        // A null message is sent to the writer as an empty string.
        getLogger().error(msg.orEmpty())
    }

    @JvmStatic
    fun d(tag: String, msg: String) = debugTagged(tag, msg)

    @JvmStatic
    fun v(tag: String, msg: String) = verboseTagged(tag, msg)

    @JvmStatic
    fun verboseT(tag: String, msg: String) = verboseTagged(tag, msg)

    /**
     * msg.toString() turns null into the text "null", so e logs "null" where error would log an
     * empty string.
     */
    @JvmStatic
    fun e(msg: String?) = error(msg.toString())

    @JvmStatic
    fun logException(t: Throwable?) {
        t?.printStackTrace()
    }
}
