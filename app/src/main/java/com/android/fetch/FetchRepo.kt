package com.android.fetch

/** The withdraw record page's calls: a page of the user's withdraw records. */
class FetchRepo {
    /**
     * A new RecordPageCall is built for each request and invoked at once.
     */
    suspend fun fetchRecordPage(pageIndex: Int) = FetchCalls.RecordPageCall(pageIndex)()
}
