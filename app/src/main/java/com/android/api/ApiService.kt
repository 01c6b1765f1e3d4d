package com.android.api

import com.android.net.ApiClient
import com.android.session.ActionEvent
import com.android.session.AdActionEvent
import com.android.session.AdEvent
import com.android.session.ClickEvent

/** The report calls of [ReportApi] under the names that ads/AdReports.kt calls them by. */
class ApiService private constructor(private val api: ReportApi) {
    fun refreshStatus(event: ClickEvent) = api.reportUserClick(event)

    fun sendAdAction(event: AdActionEvent) = api.reportAdAction(event)

    fun sendAdEvent(event: AdEvent) = api.requestAdStatistics(event)

    fun sendAction(event: ActionEvent) = api.reportAppAction(event)

    /**
     * Same endpoint as sendAction, but with a free-form map as the body.
     */
    fun sendSession(payload: Map<String, Any>) = api.reportAppActionMap(payload)

    companion object {
        // Lazy: the Retrofit service is created on the first get() and shared afterwards.
        private val instance by lazy { ApiService(ApiClient.create(ReportApi::class.java)) }

        fun get(): ApiService = instance
    }
}
