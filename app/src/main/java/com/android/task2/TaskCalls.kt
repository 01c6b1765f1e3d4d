package com.android.task2

/** The news page's calls: the suspend functions of this package under the names of their caller (NewsVm). */
class TaskCalls {
    /**
     * Each method only forwards to a package-level suspend function, passing its arguments through
     * unchanged and in the same order.
     */
    suspend fun queryBalance(bubbleTaskId: String, taskId: String) = submitTaskRequest(bubbleTaskId, taskId)

    suspend fun fetchBalance(taskId: String) = reportReadCompletedCall(taskId)

    suspend fun queryAccount(taskId: String) = queryBalanceCall(taskId)

    suspend fun fetchBubbles() = fetchBubbleTasksCall()

    suspend fun fetchTask() = fetchCircleTaskCall()

    suspend fun fetchNews() = fetchReadTasksCall()
}
