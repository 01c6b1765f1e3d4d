package com.android.net

import com.android.library.base.BaseApp
import com.android.navigation2.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The one Retrofit client of the app, and the log calls that go through [ApiService]. */
object ApiClient {
    /**
     * Built on first use, so the client and its disk cache are created only when the first call is
     * made.
     */
    private val retrofit by lazy { HttpClientFactory.createRetrofit() }

    private val service: ApiService by lazy { create(ApiService::class.java) }

    fun <T> create(api: Class<T>): T = retrofit.create(api)

    fun getChannel(): ApiService = service

    /** [getChannel] in the property form that the WeChat repository uses. */
    val channel: ApiService
        @JvmName("channel") get() = service

    /** Reports the best eCPM of a load (type 0: reward video, 1: splash). */
    fun reportEcpm(type: Int, ecpm: Double) {
        // Each report gets a fresh scope that is never cancelled, and any failure of the call is
        // dropped.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { service.reportFirstStartUp(type, ecpm) }
        }
    }

    /** Sends a failed call's stack trace to the server's log. */
    fun logError(cause: Throwable) {
        // Failures while reporting are swallowed, so a failed log call never throws back to its
        // caller. The appName field carries the navigator's channel.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val context = BaseApp.context
                service.reportLog(cause.stackTraceToString(), context.packageName, ServiceLocator.navigator.getChannel())
            }
        }
    }
}
