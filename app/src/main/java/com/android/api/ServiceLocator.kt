package com.android.api

import com.android.net.ApiClient
import com.android.request.IncomeTask
import com.android.request.SignedTask

/** The task and balance calls of [TaskApi] under the names that their callers use. */
object ServiceLocator {
    /**
     * Created on first use. api(), getInstance(), Repository and api all return this same object.
     */
    private val taskApi by lazy { ApiClient.create(TaskApi::class.java) }

    fun api(): ServiceLocator = this

    fun getInstance(): ServiceLocator = this

    /** The same calls in the `ServiceLocator.Repository.api` form. */
    val Repository: ServiceLocator get() = this

    val api: ServiceLocator get() = this

    /**
     * fetchBalance and eventFlow call the same endpoint.
     */
    fun fetchBalance() = taskApi.getUserIncome()

    /** The account's events: each answer of the balance. */
    fun eventFlow() = taskApi.getUserIncome()

    fun fetchTurntable(task: SignedTask) = taskApi.completeLuckyDraw(task)

    fun fetchIncome(task: IncomeTask) = taskApi.completeBothTasks(task)

    fun signedTask(task: SignedTask) = taskApi.watchVideoGetYuanbao(task)

    fun shareTask(task: SignedTask) = taskApi.completeBubbleTask(task)

    fun doubleTask(task: SignedTask) = taskApi.signInSevenDays(task)

    /**
     * taskId is sent as a form field.
     */
    fun fetchInterstitialConfig(taskId: String) = taskApi.getAdShowInfo(taskId)
}

/** [ServiceLocator] under the name that the ad flow uses. */
typealias Repository = ServiceLocator
