package com.android.logging

/** How a logger writes: debug mode, lowest priority, longest message, tag prefix. */
class LoggerConfig private constructor(
    val debug: Boolean,
    val level: Int,
    val maxLength: Int,
    val tag: String
) {
    class Builder {
        private var debug = false
        /**
         * Defaults: not in debug, and level 0, which lets every priority pass.
         */
        private var level = 0
        private var maxLength = 0
        private var tag = ""

        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setLevel(level: Int) = apply { this.level = level }
        fun setMaxLength(maxLength: Int) = apply { this.maxLength = maxLength }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun build() = LoggerConfig(debug, level, maxLength, tag)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
