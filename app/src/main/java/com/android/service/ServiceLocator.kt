package com.android.service

import com.android.net.ApiClient

/** The withdraw record calls on the app's one Retrofit client. */
object ServiceLocator {
    /**
     * The proxy is created on the first getService call and reused after that.
     */
    private val recordApi: RecordApi by lazy { ApiClient.create(RecordApi::class.java) }

    fun getService(): RecordApi = recordApi
}
