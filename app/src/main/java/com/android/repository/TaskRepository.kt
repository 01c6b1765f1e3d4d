package com.android.repository

import com.android.api.CoreApiProvider
import com.android.list.FetchTextByKey

/** The task page's calls: its banner and the summary of the user's tasks. */
class TaskRepository {
    /**
     * Builds a fresh FetchTextByKey for this key and invokes it once per call.
     */
    suspend fun loadBanner(key: String) = FetchTextByKey(key)()

    suspend fun loadSummary() = CoreApiProvider.getApi().fetchTaskSummary()
}
