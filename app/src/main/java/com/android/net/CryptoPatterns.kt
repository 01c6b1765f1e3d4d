/*
 * Holds three regexes compiled once from decoded patterns, shared by response decryption and
 * MatchResultDecoder.
 */
package com.android.net

import com.android.strings.StringDecoder

object CryptoPatterns {
    val matchPattern = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val replacePattern = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val valuePattern = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * matchRegex exposes replacePattern and replaceRegex exposes matchPattern, so callers of these
     * accessors get the other field's pattern.
     */
    val matchRegex get() = replacePattern
    val replaceRegex get() = matchPattern
    val valueRegex get() = valuePattern
}
