/*
 * Pretty-prints a JSON string in one character-by-character pass, adding newlines and tab
 * indentation around brackets and commas without parsing it; format drives the loop and calls
 * appendIndent for the tabs.
 */
package com.android.log

import kotlin.jvm.JvmStatic

object JsonFormatter {

    @JvmStatic
    fun format(jsonStr: String?): String {
        if (jsonStr.isNullOrEmpty()) return ""

        val sb = StringBuilder()
        var last = 0.toChar()
        var current = 0.toChar()
        var indent = 0

        // Quotes are not tracked, so brackets and commas inside string values are also split and
        // indented.
        for (i in jsonStr.indices) {
            last = current
            current = jsonStr[i]

            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    appendIndent(sb, indent)
                }

                '}', ']' -> {
                    // A closing bracket goes on its own line one level shallower; {"a":1} becomes
                    // {, newline, tab, "a":1, newline, }.
                    sb.append('\n')
                    indent--
                    appendIndent(sb, indent)
                    sb.append(current)
                }

                ',' -> {
                    sb.append(current)
                    // a comma preceded by a backslash does not start a new line
                    if (last != '\\') {
                        sb.append('\n')
                        appendIndent(sb, indent)
                    }
                }

                else -> sb.append(current)
            }
        }

        return sb.toString()
    }

    /**
     * A zero or negative indent appends nothing, because repeat runs no iterations.
     */
    fun appendIndent(sb: StringBuilder, indent: Int) {
        repeat(indent) {
            sb.append('\t')
        }
    }
}
