package com.android.api

import com.android.net.ApiClient

/** The task and balance calls of [TaskApi] under the names that their callers use. */
object ServiceLocator {
    private val taskApi by lazy { ApiClient.create(TaskApi::class.java) }

    fun api(): ServiceLocator = this

    fun fetchBalance() = taskApi.getUserIncome()
}
