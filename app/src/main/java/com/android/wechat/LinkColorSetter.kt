/*
 * Colors agreement link text by parsing a decoded color string.
 */
package com.android.wechat

import android.graphics.Color
import android.text.TextPaint
import com.android.strings.StringDecoder

object LinkColorSetter : (TextPaint, Int) -> Unit {
    override fun invoke(paint: TextPaint, color: Int) {
        applyLinkStyle(paint, color)
    }

    private fun applyLinkStyle(paint: TextPaint, color: Int) {
        // If parsing throws, runCatching falls back to Color.BLUE.
        paint.color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.BLUE)
    }
}
