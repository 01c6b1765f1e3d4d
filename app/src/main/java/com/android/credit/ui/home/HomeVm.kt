/*
 * Holds the home screen's state. Each public method starts a coroutine through launchSafely and
 * calls a CreditService that is built on first use. The result is posted to a LiveData, written
 * into the binding, or passed to a callback. Errors are reported through notifyDebugState.
 * refreshHomeState uses the token preference, retryCount and SdkConfig.isEnabled together to
 * decide, at most once per day, whether to show a banner or load tasks straight away.
 */
package com.android.credit.ui.home

import androidx.lifecycle.MutableLiveData
import com.android.base.base.BaseViewModel
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.base.utils.getCurrentDate
import com.android.base.utils.showToast
import com.android.delegate.PreferenceDelegate
import com.android.imagepreload.CreditService
import com.android.library.utils.SingleLiveEvent
import com.android.net.ApiResponse
import com.android.model2.RewardRecord
import com.android.reward.BannerData
import com.android.reward.LoginRewardData
import com.android.reward.ProfileInfo
import com.android.strings.StringDecoder
import com.android.task.SdkConfig
import com.android.taskreward.TaskInfo
import com.android.util.notifyDebugState

class HomeVm : BaseViewModel() {

    private val serviceLazy = lazy { CreditService() }

    private val service
        get() = serviceLazy.value

    /**
     * Optional binding; loadTaskDetail writes its result here only when a binding is set,
     * otherwise the result is dropped.
     */
    var binding: HomeDataBinding? = null
    /**
     * fetchBalance posts null here both for a failed response and for a thrown error, so observers
     * can react to a failed request.
     */
    val eventLiveData = SingleLiveEvent<LoginRewardData>()
    val balanceLiveData = MutableLiveData<ProfileInfo>()
    /**
     * Persisted string holding a date; refreshHomeState compares it with getCurrentDate and skips
     * the banner check for the rest of that day.
     */
    var token by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    val taskLiveData = MutableLiveData<TaskPoJo>()
    val bannerLiveData = MutableLiveData<TaskInfo?>()
    val taskDetailLiveData = MutableLiveData<TaskPoJo>()
    var flowLiveData = MutableLiveData<RewardRecord>()
    var valueLiveData = MutableLiveData<BannerData>()

    /**
     * Suspends, so it runs inside the caller's launchSafely block, and anything it throws goes to
     * that block's error handler. On a failed response only the message is reported, and
     * taskLiveData keeps its previous value.
     */
    private suspend fun loadTask() {
        val response = service.fetchTask()
        if (response.isSuccess) {
            taskLiveData.postValue(response.requireData())
            return
        }
        notifyDebugState(response.msg)
    }

    fun fetchBalance() {
        launchSafely({
            val response = service.fetchLoginReward()
            if (response.isSuccess) {
                eventLiveData.postValue(response.requireData())
            } else {
                eventLiveData.postValue(null)
            }
        }, {
            eventLiveData.postValue(null)
            notifyDebugState(it.message)
        })
    }

    /**
     * A successful response goes to the callback, and a failed one is shown to the user as a
     * toast.
     */
    fun fetchAccountInfo(onResult: (BannerData) -> Unit) {
        launchSafely({
            val response = service.fetchBannerData(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (response.isSuccess) {
                onResult(response.requireData())
            } else {
                showToast(response.msg)
            }
        }, {
            notifyDebugState(it.message)
        })
    }

    fun loadTaskDetail() {
        launchSafely({
            val task = service.fetchHomeTask()
            binding?.task = task
        }, {
            notifyDebugState(it.message)
        })
    }

    /**
     * onResult gets the service response whether it reports success or not. Only a thrown error is
     * turned into an ApiResponse built from the error's code and msg, with null data.
     */
    fun queryBalance(
        openId: String,
        orderId: String,
        onResult: (ApiResponse<BalancePoJo?>) -> Unit
    ) {
        launchSafely({
            val response = service.queryBalance(openId, orderId)
            onResult(response)
        }, {
            notifyDebugState(it.message)
            onResult(
                ApiResponse(
                    code = it.code,
                    msg = it.msg,
                    data = null
                )
            )
        })
    }

    /**
     * Same contract as queryBalance, but the lookup uses only the order id.
     */
    fun queryBalanceByCode(
        orderId: String,
        onResult: (ApiResponse<BalancePoJo?>) -> Unit
    ) {
        launchSafely({
            val response = service.queryBalanceByCode(orderId)
            onResult(response)
        }, {
            notifyDebugState(it.message)
            onResult(
                ApiResponse(
                    code = it.code,
                    msg = it.msg,
                    data = null
                )
            )
        })
    }

    fun loadTaskList() {
        launchSafely({
            val response = service.fetchTaskDetail()
            if (response.isSuccess) {
                taskDetailLiveData.postValue(response.requireData())
                // Returning here skips the debug report, which is meant only for failed responses.
                return@launchSafely
            }
            notifyDebugState(response.msg)
        }, {
            notifyDebugState(it.message)
        })
    }

    /**
     * While this is zero, the max-count check in refreshHomeState is skipped.
     */
    var retryCount = 0

    /**
     * 功能关闭或当天已记录时直接刷新任务；否则按任务信息决定是否展示横幅，并在需要时记录当天日期
     */
    fun refreshHomeState() {
        launchSafely({
            if (!SdkConfig.isEnabled || getCurrentDate() == token) {
                loadTask()
                return@launchSafely
            }
            val taskInfo = service.fetchTaskInfo()
            // Example: retryCount 3 with maxCount 3 hides the banner, loads tasks and stores
            // today's date; retryCount 2 falls through to the status checks.
            if (retryCount > 0 && retryCount >= taskInfo.maxCount) {
                bannerLiveData.postValue(null)
                loadTask()
                token = getCurrentDate()
                return@launchSafely
            }
            // A positive status shows the banner and stops here, without loading tasks or storing
            // the date, so the check runs again on the next call.
            if (taskInfo.status > 0) {
                bannerLiveData.postValue(taskInfo)
                return@launchSafely
            }
            // For zero or negative status: a negative status turns SdkConfig off so later calls
            // take the first branch, and zero stores today's date so the check waits for the next
            // day.
            bannerLiveData.postValue(null)
            loadTask()
            if (taskInfo.status < 0) {
                SdkConfig.isEnabled = false
            }
            if (taskInfo.status == 0) {
                token = getCurrentDate()
            }
        }, {
            notifyDebugState(it.message)
        })
    }

    fun loadFlow() {
        launchSafely({
            val response = service.fetchRewardRecord()
            if (response.isSuccess) {
                flowLiveData.postValue(response.requireData())
            } else {
                notifyDebugState(response.msg)
            }
        }, {
            notifyDebugState(it.message)
        })
    }

    /**
     * Profile info is posted to balanceLiveData; no other method in this class writes to it.
     */
    fun loadValue() {
        launchSafely({
            val response = service.fetchProfileInfo()
            if (response.isSuccess) {
                balanceLiveData.postValue(response.requireData())
            } else {
                notifyDebugState(response.msg)
            }
        }, {
            notifyDebugState(it.message)
        })
    }

}
