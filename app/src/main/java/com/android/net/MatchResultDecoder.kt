/*
 * Decrypts one regex match for String.replace, using CryptoUtils' default key.
 */
package com.android.net

import com.android.strings.StringDecoder
import com.android.device2.CryptoUtils
import kotlin.text.MatchResult

class MatchResultDecoder : (MatchResult) -> CharSequence {
    /**
     * The value found by matchRegex inside the match is decrypted. If nothing is found, it throws,
     * and DecryptInterceptor then keeps the undecrypted text.
     */
    override fun invoke(result: MatchResult): CharSequence =
        CryptoPatterns.matchRegex.find(result.value)?.value?.let { CryptoUtils.decrypt(it) } ?: throw RuntimeException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    companion object {
        val instance = MatchResultDecoder()
    }
}
