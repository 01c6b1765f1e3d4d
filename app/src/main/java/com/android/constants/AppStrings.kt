package com.android.constants

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.android.strings.StringDecoder

/** The home page's reward texts. */
object AppStrings {
    /**
     * Flags 0 is the legacy mode, so the text's HTML markup shows as styling.
     */
    fun welcomeTips(): Spanned = HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

    fun noRewardMessage(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
