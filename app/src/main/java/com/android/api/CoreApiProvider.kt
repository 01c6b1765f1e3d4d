package com.android.api

import com.android.net.ApiClient

/** [CoreApi] on the app's one Retrofit client, in both call forms of its callers. */
object CoreApiProvider {
    /**
     * One lazy instance. provide and getApi return the same object.
     */
    private val coreApi: CoreApi by lazy { ApiClient.create(CoreApi::class.java) }

    fun provide(): CoreApi = coreApi

    fun getApi(): CoreApi = coreApi
}
