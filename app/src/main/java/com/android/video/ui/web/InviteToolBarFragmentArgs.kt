/*
 * Holds the two required navigation arguments, url and pageName, and rebuilds them from a Bundle
 * keyed by the property names. Equality, hashing and the string form all cover both fields.
 */
package com.android.video.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs
import com.android.strings.StringDecoder

data class InviteToolBarFragmentArgs(
    val url: String,
    val pageName: String
) : NavArgs {

    companion object {
        // each argument under its own name: the hidden (empty) keys would collide
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteToolBarFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.setClassLoader(InviteToolBarFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey(InviteToolBarFragmentArgs::url.name)) {
                __url = bundle.getString(InviteToolBarFragmentArgs::url.name)
                // If the key is present but its value is null, reading fails here with
                // IllegalArgumentException, the same as a missing key below, so no partial args
                // object is ever built.
                requireNotNull(__url) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            } else {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val __pageName : String?
            if (bundle.containsKey(InviteToolBarFragmentArgs::pageName.name)) {
                __pageName = bundle.getString(InviteToolBarFragmentArgs::pageName.name)
                requireNotNull(__pageName) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            } else {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            return InviteToolBarFragmentArgs(__url, __pageName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteToolBarFragmentArgs) return false

        if (url != other.url) return false
        if (pageName != other.pageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Combines both field hashes with the usual multiplier of 31, so hashCode stays consistent
        // with equals, which compares url and then pageName.
        result = 31 * result + pageName.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageName + ")"
    }
}
