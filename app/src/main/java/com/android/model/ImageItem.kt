/*
 * Holds one image entry (an id, two image strings and a frequency) with value equality, so entries
 * matching on all four fields compare and hash alike.
 */
package com.android.model

import com.android.strings.StringDecoder

class ImageItem(
    val frequency: Int,
    val id: String,
    val img1: String,
    val img2: String
) {
    /**
     * Checks identity first, then every field; two items differing only in frequency are still
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageItem) return false

        if (id != other.id) return false
        if (img1 != other.img1) return false
        if (img2 != other.img2) return false
        if (frequency != other.frequency) return false

        return true
    }

    /**
     * Mixes the same four fields with multiplier 31, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + img1.hashCode()
        result = 31 * result + img2.hashCode()
        result = 31 * result + frequency
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + img1 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + img2 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + frequency + ")"
    }
}
