package com.android.html2

import android.text.Spanned
import com.android.html.aboutHtml
import com.android.html.helpHtml
import com.android.html.introHtml
import com.android.html.licenseHtml
import com.android.html.privacyHtml
import com.android.html.termsHtml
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
    /**
     * Both addresses are the version prefix plus a fixed path, so changing version moves both
     * pages.
     */
    val tag: String get() = version + "privacy"

    // The reward tips of the pages over the html texts; which text is which tip is a guess, as every text is hidden
    fun getHtmlSpannedOne(): Spanned = introHtml
    fun getHtmlSpannedTwo(): Spanned = aboutHtml
    fun getHtmlSpannedThree(): Spanned = licenseHtml
    val htmlSpannedFour: Spanned get() = termsHtml
    fun getDefaultTips(): Spanned = privacyHtml
    fun getVideoTips(): Spanned = helpHtml
    /**
     * taskRewardTips and circleRewardTips return the same texts as getHtmlSpannedOne and
     * getHtmlSpannedTwo.
     */
    fun taskRewardTips(): Spanned = introHtml
    fun circleRewardTips(): Spanned = aboutHtml
}
