package com.android.task2

import com.android.net.ApiClient

/** The news tab's [TaskApi] on the app's one Retrofit client. */
object TaskApiProvider {
    /**
     * Built on first use; every later call returns that same instance.
     */
    private val taskApi: TaskApi by lazy { ApiClient.create(TaskApi::class.java) }

    fun api(): TaskApi = taskApi
}
