/*
 * Runs TaskCalls requests for balance, account, bubbles, task and news, handing each to
 * launchSafely with a success block and an error block. Balance, account and task results go back
 * through caller callbacks, while bubbles and news are posted to LiveData fields for observers.
 * Failed responses and errors are logged, and only queryBalance and queryAccount also pass them on
 * to the caller.
 */
package com.android.news

import androidx.lifecycle.MutableLiveData
import com.android.base.base.BaseViewModel
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.bubble.BubblePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.log.Logger
import com.android.net.ApiResponse
import com.android.readtask.TaskRecord
import com.android.task2.TaskCalls

class NewsVm : BaseViewModel() {

    /**
     * Built on first use and then shared by every request in this view model.
     */
    private val api: TaskCalls by lazy { TaskCalls() }

    /**
     * Set only by loadNews and only with successful data; postValue lets the update come from a
     * background thread.
     */
    val news = MutableLiveData<TaskRecord>()

    /**
     * Set only by loadBubbles; a failure leaves the last posted list in place.
     */
    val bubbles = MutableLiveData<List<BubblePoJo>>()

    // Hands the raw response to the caller; failures are turned into a response without data.
    fun queryBalance(pkgName: String, coinId: String, callBack: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            val response = api.queryBalance(pkgName, coinId)
            callBack(response)
        }, {
            Logger.error(it.message)
            // The error's code and msg carry over, so callers read one response type for both
            // outcomes.
            callBack(ApiResponse(it.code, it.msg, null))
        })
    }

    /**
     * The callback runs only on a successful response; otherwise the failure is just logged and
     * the caller is never called back.
     */
    fun fetchBalance(pkgName: String, callBack: (BalancePoJo) -> Unit) {
        launchSafely({
            val response = api.fetchBalance(pkgName)
            if (response.isSuccess) {
                callBack(response.requireData())
            } else {
                Logger.error(response.msg)
            }
        }, {
            Logger.error(it.message)
        })
    }

    // Hands the raw response to the caller; failures are turned into a response without data.
    fun queryAccount(pkgName: String, callBack: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            val response = api.queryAccount(pkgName)
            callBack(response)
        }, {
            Logger.error(it.message)
            callBack(ApiResponse(it.code, it.msg, null))
        })
    }

    fun loadBubbles() {
        launchSafely({
            val response = api.fetchBubbles()
            if (response.isSuccess) {
                // Posts that come faster than the main thread handles them can merge, so observers
                // may see only the latest list.
                bubbles.postValue(response.requireData())
            } else {
                Logger.error(response.msg)
            }
        }, {
            Logger.error(it.message)
        })
    }

    /**
     * Same success-only callback rule as fetchBalance.
     */
    fun loadTask(callBack: (TaskPoJo) -> Unit) {
        launchSafely({
            val response = api.fetchTask()
            if (response.isSuccess) {
                callBack(response.requireData())
            } else {
                Logger.error(response.msg)
            }
        }, {
            Logger.error(it.message)
        })
    }

    fun loadNews() {
        launchSafely({
            val response = api.fetchNews()
            if (response.isSuccess) {
                news.postValue(response.requireData())
            } else {
                Logger.error(response.msg)
            }
        }, {
            Logger.error(it.message)
        })
    }
}
