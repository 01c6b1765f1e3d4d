/*
 * Loads a banner and a task summary through TaskRepository and publishes each as LiveData. It also
 * pushes a badge count for the task tab to BadgeController. Each load runs inside launchSafely,
 * whose second block handles thrown errors.
 */
package com.android.credit.ui.task

import androidx.lifecycle.MutableLiveData
import com.android.base.base.BaseViewModel
import com.android.badge.BadgeController
import com.android.strings.StringDecoder
import com.android.log.Logger
import com.android.nav.Tab
import com.android.repository.TaskRepository
import com.android.reward.BannerData
import com.android.reward.TaskSummary
import com.android.util.notifyDebugState

class TaskVM : BaseViewModel() {

    /**
     * Created only on the first load call.
     */
    private val repository: TaskRepository by lazy {
        TaskRepository()
    }

    val statusLiveData: MutableLiveData<TaskSummary> = MutableLiveData()

    var messageLiveData = MutableLiveData<BannerData>()

    // 更新任务标签上的角标数量
    private fun reportBadge(badgeNumber: Int) {
        val badgeData = BadgeController.BadgeData(
            position = Tab.TaskTab.key(),
            badgeNumber = badgeNumber
        )
        BadgeController.getInstance().dispatchBadgeData(badgeData)
    }

    fun loadTask() {

        this.launchSafely(
            {
                val result = repository.loadBanner(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // On failure the banner LiveData keeps its previous value and only
                // notifyDebugState is told.
                if (result.isSuccess()) {

                    messageLiveData.postValue(result.requireData())
                } else {
                    //失败处理
                    notifyDebugState(result.msg)
                }
            }, {
                notifyDebugState(it.message)
            }
        )
    }

    fun loadBadgeNumber() {
        this.launchSafely(
            {
                val r = repository.loadSummary()
                if (r.isSuccess()) {
                    statusLiveData.postValue(r.requireData())

                } else {
                    // Posting null lets observers clear what the last successful summary showed.
                    statusLiveData.postValue(null)
                    Logger.e(r.msg)
                }
                // Runs on success and failure alike, so the badge is refreshed either way; a
                // missing summary counts as 0.
                reportBadge(r.data?.badgeNumber ?: 0)

            }, {
                // A thrown error resets the badge to 0 and clears the summary.
                reportBadge(0)
                statusLiveData.postValue(null)
                Logger.e(it.message)
            }
        )
    }
}
