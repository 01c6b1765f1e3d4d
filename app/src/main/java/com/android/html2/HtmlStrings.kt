package com.android.html2

import com.android.html.textResourceOne
import com.android.html.textResourceTwo

/** The texts of html/HtmlStrings.kt under the names that their callers use. */
object HtmlStrings {
    /** The name of the user agreement page. */
    val tagLabel: String get() = textResourceOne

    /** The name of the privacy policy page. */
    val displayLabel: String get() = textResourceTwo
}
