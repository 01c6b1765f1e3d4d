package com.android.remote

/** The login calls, through the app's one Retrofit client. */
object ApiClient {
    /**
     * Built on first use, so the shared client is not touched until a login call needs it.
     */
    private val service by lazy { com.android.net.ApiClient.create(LoginApi::class.java) }

    fun service(): LoginApi = service
}
