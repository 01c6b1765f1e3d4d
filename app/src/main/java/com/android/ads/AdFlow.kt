package com.android.ads

import com.android.content.ContentType
import com.android.session.AdInfo

/** The reports of AdReports.kt, as their callers name them. */
object AdFlow {
    fun reportDefaults() = com.android.ads.reportDefaults()

    /**
     * Calls refresh with its defaults: no scope, no forced refresh and no callback. Nothing is
     * sent unless the user is logged in.
     */
    fun refresh() = com.android.ads.refresh()

    fun reportType(type: ContentType) = com.android.ads.reportType(type)

    fun reportInfo(adInfo: AdInfo) = com.android.ads.reportInfo(adInfo)

    fun reportTypeAndInfo(type: ContentType, adInfo: AdInfo) = com.android.ads.reportTypeAndInfo(type, adInfo)
}

/** [reportInfo] in the extension form that the interstitial flow uses. */
fun AdInfo.reportInfo() = reportInfo(this)
