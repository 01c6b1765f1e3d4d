/*
 * Exposes the turntable rules as styled text; the decoded HTML is parsed on the first read of
 * rules, and later reads reuse that same Spanned.
 */
package com.android.turntableui

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.android.strings.StringDecoder

val htmlText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val rules:Spanned
get() = lazyRules.value

val lazyRules = kotlin.lazy {  HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)}
