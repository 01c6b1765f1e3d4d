package com.android.imagepreload

import com.android.net.BalanceApiProvider

/** The home page's calls: the suspend functions of this package under the names of their callers. */
class CreditService {
    // the home circle's task (the page's countdown circle) and the limit task (its active task)
    suspend fun fetchTask() = fetchTaskBatchSuspend()

    /**
     * Each member only passes through to this package's function of the same purpose; the names
     * follow the home page's callers.
     */
    suspend fun fetchTaskDetail() = fetchTasksSuspend()

    suspend fun fetchHomeTask() = fetchTaskSuspend()

    suspend fun fetchLoginReward() = fetchCachedItemsSuspend()

    suspend fun fetchBannerData(key: String) = fetchByNameSuspend(key)

    /**
     * income goes on as the report's name and taskId as its channel, in that order.
     */
    suspend fun queryBalance(income: String, taskId: String) = queryBalance(name = income, channel = taskId)

    /**
     * Only the task id is sent; the time and its sign are added in queryBalanceByKey.
     */
    suspend fun queryBalanceByCode(taskId: String) = queryBalanceByKey(taskId)

    suspend fun fetchTaskInfo() = fetchConfigSuspend()

    suspend fun fetchRewardRecord() = fetchRecordsSuspend()

    suspend fun fetchProfileInfo() = fetchSettingsSuspend()

    /** The new user's red packet (the card number is not sent). */
    suspend fun getBalance(cardNo: String) = BalanceApiProvider.api().getNewUserRedPack()
}
