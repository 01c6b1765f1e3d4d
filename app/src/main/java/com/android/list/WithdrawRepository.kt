package com.android.list

/** The withdraw page's calls: the actions of this package under the names of the withdraw view model. */
class WithdrawRepository {
    /**
     * Each call builds a new action and runs it at once.
     */
    suspend fun getPages() = FetchStringArray()()

    suspend fun getProfile(refresh: Boolean) = SetFlagAction(refresh)()

    /**
     * amount is sent as the text index.
     */
    suspend fun withdraw(amount: Int) = FetchTextByIndex(amount)()

    suspend fun queryRecords(from: Int, to: Int) = FetchRangeResult(from, to)()

    suspend fun getBanner(key: String) = FetchTextByKey(key)()
}
