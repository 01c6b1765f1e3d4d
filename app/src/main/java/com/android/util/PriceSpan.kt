package com.android.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/**
 * 构建价格的Span, 可单独定字号
 * @param startContent  前面的文字，选填
 * @param money 价格
 * @param unit  单位, 选填
 */
fun buildPriceSpan(startContent: String? = "", money: String, unit: String): SpannableString {
    // A null startContent counts as empty, so the text is always startContent + money + unit.
    val ss = SpannableString(startContent.orEmpty() + money + unit)
    // With no unit there is no range to shrink or bold.
    if (unit.isEmpty()) return ss
    //货币单位缩小
    //设置所占比例是0.6倍
    val rss = RelativeSizeSpan(0.6f)
    //SPAN_INCLUSIVE_INCLUSIVE 前后都包含
    ss.setSpan(rss, ss.length - unit.length, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    // 单位加粗
    ss.setSpan(StyleSpan(Typeface.BOLD), ss.length - unit.length, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    // For money "12.5" and unit "kg", both spans cover indices 4 to 6.
    return ss
}

/**
 * 构建兑换的Span: 金币数, 分隔, 折合的价格(单位缩小)
 */
fun buildExchangeSpan(reward: String, amount: String, unit: String): CharSequence =
    buildPriceSpan(reward + com.android.strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()), amount, unit)
