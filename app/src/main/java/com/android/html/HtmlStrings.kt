/*
 * Holds text resources as top-level values: three plain strings decoded as soon as the file's
 * class loads, and six HTML texts decoded and parsed to Spanned only when first read. The JvmName
 * makes Java callers reach them as static getters on HtmlStrings.
 */
@file:JvmName("HtmlStrings")

package com.android.html

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.android.strings.StringDecoder

/**
 * Being eager, any exception from StringDecoder.decode here fails the whole class's loading, even
 * for callers needing only the lazy texts.
 */
val textResourceOne = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val textResourceTwo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val textResourceThree = StringDecoder.decode(byteArrayOf(), byteArrayOf())

// Each text is decoded and parsed from HTML on first access
val introHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
/**
 * Flag 0 is legacy mode, with no image getter or tag handler; lazy's default lock means each text
 * is parsed once even under concurrent first reads.
 */
val aboutHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
val licenseHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
val termsHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
val privacyHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
val helpHtml: Spanned by lazy { HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null) }
