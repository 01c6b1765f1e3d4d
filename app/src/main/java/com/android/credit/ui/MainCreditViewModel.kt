/*
 * Runs credit and balance requests inside the base view model's launch helpers and hands each
 * response to the caller's callback. Each launchSafely request is given its own dispatcher, which
 * logs the failure's message. loadCardDetail is the exception: it has no callback and posts a
 * TurntableInfo to resultLiveData, but only when the response succeeds with non-null data.
 * cardIndex and selectedItemId hold selections that other code sets and reads.
 */
package com.android.credit.ui

import androidx.lifecycle.MutableLiveData
import com.android.base.R
import com.android.base.base.BaseViewModel
import com.android.base.pojo.BalancePoJo
import com.android.imagepreload.CreditService
import com.android.library.base.BaseApp
import com.android.list.CreditConfig
import com.android.net.ApiResponse
import com.android.nav.CreditRepository
import com.android.navigation2.TabInfo
import com.android.navigation2.navigator
import com.android.turntable2.IconConfig
import com.android.turntable2.TurntableConfig
import com.android.turntable2.TurntableInfo

class MainCreditViewModel : BaseViewModel() {

    /**
     * Stays null until setPlanTab, or a direct assignment, stores a config.
     */
    var cardIndex: CreditConfig? = null

    /** The withdraw option that the withdraw page selects when it opens. */
    var selectedItemId: String? = null

    /**
     * Both services are created lazily, on the first request that needs them.
     */
    private val creditService: CreditService by lazy { CreditService() }
    private val repository: CreditRepository by lazy { CreditRepository() }

    var creditConfig: CreditConfig? = null
    var resultLiveData: MutableLiveData<TurntableInfo> = MutableLiveData()

    /**
     * The callback runs inside the launched block, and BalanceResultDispatcher is passed as the
     * failure handler.
     */
    fun fetchBalance(cardNo: String = "", callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            callback(creditService.getBalance(cardNo))
        }, BalanceResultDispatcher())
    }

    /** Loads the card detail and posts it as a turntable entry sized to the navigation bar. */
    fun loadCardDetail(cardNo: String) {
        launchInScope {
            val resp = repository.fetchItem(cardNo)
            if (resp.isSuccess && resp.data != null) {
                // The !! relies on the null check just above. If the response fails or has no
                // data, nothing is posted.
                val data = resp.data!!
                // Width and height are both the navigation_height dimension in pixels, so the icon
                // is square.
                val btnSize = BaseApp.context.resources.getDimensionPixelSize(R.dimen.navigation_height)
                // postValue lets this run off the main thread. Observers may see only the latest
                // of several rapid posts.
                resultLiveData.postValue(
                    TurntableInfo(
                        data.id,
                        IconConfig(btnSize, btnSize, data.img1),
                        TurntableConfig(data.img2, 0, data.frequency, "")
                    )
                )
            }
        }
    }

    fun fetchAccountBalance(callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            callback(repository.fetchAccount())
        }, AccountResultDispatcher())
    }

    fun fetchBillDetail(cardNo: String, callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            callback(repository.fetchBalanceById(cardNo))
        }, BillResultDispatcher())
    }

    fun fetchSummary(callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            callback(repository.fetchWallet())
        }, SummaryResultDispatcher())
    }

    fun setPlanTab(config: CreditConfig) {
        cardIndex = config
    }

    fun setSelectedItem(id: String) {
        selectedItemId = id
    }

    /**
     * Delegates to the shared navigator using the tab's route.
     */
    fun switchTab(tab: TabInfo) = navigator.navigate(tab.route)

    /** A task's reward that can be claimed (its both data). */
    fun receiveTask(taskId: String, callback: (ApiResponse<BalancePoJo>) -> Unit) {
        // Reuses BillResultDispatcher as the failure handler.
        launchSafely({
            callback(creditService.queryBalanceByCode(taskId))
        }, BillResultDispatcher())
    }

    fun fetchStatus(callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchSafely({
            callback(repository.fetchBalance())
        }, StatusResultDispatcher())
    }

}
