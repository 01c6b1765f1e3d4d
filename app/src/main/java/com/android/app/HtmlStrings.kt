package com.android.app

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.android.strings.StringDecoder

val PRIVACY_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val TERMS_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val ABOUT_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val HELP_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val LICENSE_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val CONTACT_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val NOTICE_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

/**
 * The HTML is parsed only on the first read through getHtmlText, and every later call returns that
 * same Spanned.
 */
val htmlTextLazy = lazy {
    HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun getHtmlText(): Spanned = htmlTextLazy.value
