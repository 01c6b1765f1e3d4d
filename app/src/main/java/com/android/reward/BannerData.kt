/*
 * Holds Gson-mapped banner data: three image URLs read from the JSON keys img, img1 and img2, a
 * private income string and a list of SignInItem entries. equals and hashCode use all five fields,
 * including income, so two instances are equal only when every field matches, and list equality
 * falls to each SignInItem's own equals.
 */
package com.android.reward

import com.android.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class BannerData {
    //图片的url
    @SerializedName("img")
    var imgUrl: String? = null
    @SerializedName("img1")
    var imgUrl1: String? = null
    @SerializedName("img2")
    var imgUrl2: String? = null

    //收益
    private val income: String? = null

    //签到列表
    var list: List<SignInItem>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerData) return false

        if (imgUrl != other.imgUrl) return false
        if (imgUrl1 != other.imgUrl1) return false
        if (imgUrl2 != other.imgUrl2) return false
        if (income != other.income) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31 before adding the next field's hash.
        var result = imgUrl?.hashCode() ?: 0
        result = 31 * result + (imgUrl1?.hashCode() ?: 0)
        result = 31 * result + (imgUrl2?.hashCode() ?: 0)
        result = 31 * result + (income?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl1 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl2 +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + income +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list +
                ")"
    }
}
