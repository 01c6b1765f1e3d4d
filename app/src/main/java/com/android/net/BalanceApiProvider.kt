package com.android.net

/** [ApiService] of [ApiClient], under the three call forms of the credit pages. */
object BalanceApiProvider {
    /**
     * All three return the same lazily built service of ApiClient.
     */
    fun provide(): ApiService = ApiClient.getChannel()

    fun getApi(): ApiService = ApiClient.getChannel()

    fun api(): ApiService = ApiClient.getChannel()
}
