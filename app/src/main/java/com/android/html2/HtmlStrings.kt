package com.android.html2

import com.android.html.textResourceOne
import com.android.html.textResourceTwo
import com.android.net.version

/** The texts of html/HtmlStrings.kt under the names that their callers use. */
object HtmlStrings {
    /** The name of the user agreement page. */
    val tagLabel: String get() = textResourceOne

    /** The name of the privacy policy page. */
    val displayLabel: String get() = textResourceTwo

    /** The user agreement and privacy policy pages, served by the app's server. */
    val display: String get() = version + "agreement"
    val tag: String get() = version + "privacy"
}
