/*
 * Holds the withdrawal screen's state in LiveData and ObservableField holders and fills them from
 * a lazily created WithdrawRepository inside coroutine launches. loadProfile publishes the
 * profile, updates the withdraw tab badge, and copies account details, user state and income
 * totals into BalanceManager. setSelection stores the chosen config and item pair. withdraw reads
 * that pair for a fallback message, so setSelection should run first. It then emits the outcome on
 * a single-shot event and sets the persisted hasWithdrawn flag, after which setSelection no longer
 * pushes selectedItem.
 */
package com.android.credit.ui.withdraw

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.android.account.AccountInfo
import com.android.appinit.BalanceManager
import com.android.badge.BadgeController
import com.android.base.base.BaseViewModel
import com.android.strings.StringDecoder
import com.android.delegate.PreferenceDelegate
import com.android.model2.IncomeSummary
import com.android.library.utils.SingleLiveEvent
import com.android.list.CreditConfig
import com.android.list.WithdrawRepository
import com.android.nav.Tab
import com.android.reward.BannerData
import com.android.util.notifyDebugState
import com.android.withdraw.WithdrawItem
import com.android.withdraw.WithdrawProfile

class WithdrawVM : BaseViewModel() {

    private val repository by lazy { WithdrawRepository() }

    /**
     * Stored through PreferenceDelegate, so the flag outlives the ViewModel; once true,
     * setSelection stops updating selectedItem.
     */
    var hasWithdrawn: Boolean by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    val selectedItem: MutableLiveData<WithdrawItem?> by lazy { MutableLiveData<WithdrawItem?>() }

    /**
     * Holds both halves or nothing: setSelection stores null when either argument is null.
     */
    val selectedPair = ObservableField<Pair<CreditConfig, WithdrawItem>>()
    val detailLiveData = MutableLiveData<WithdrawProfile?>()

    val pagesLiveData = MutableLiveData<Array<String>>()
    /**
     * First value is true when the server message was blank and the fallback text is sent instead.
     */
    val event = SingleLiveEvent<Pair<Boolean, String>>()

    var bannerLiveData = MutableLiveData<BannerData>()

    private fun updateBadge(badgeNumber: Int) {
        BadgeController.getInstance().dispatchBadgeData(BadgeController.BadgeData(Tab.WithdrawTab.key(), badgeNumber))
    }

    fun setSelection(settings: CreditConfig? = null, selected: WithdrawItem? = null) {
        // For example, setSelection(config, null) clears the pair to null, and selectedItem is
        // also set to null if no withdrawal has been made.
        val newValue = if (settings != null && selected != null) Pair(settings, selected) else null
        selectedPair.set(newValue)
        // The selected item is only pushed until a withdrawal has been made
        if (!hasWithdrawn) {
            selectedItem.value = selected
        }
    }

    fun getSelection(): Pair<CreditConfig, WithdrawItem>? {
        return selectedPair.get()
    }

    fun loadPages() {
        launchInScope {
            pagesLiveData.value = repository.getPages()
        }
    }

    fun loadProfile(refresh: Boolean) {
        launchSafely({
            val profile = repository.getProfile(refresh)
            detailLiveData.value = profile
            updateBadge(profile.badgeNumber)
            AccountInfo(profile.accountName, profile.accountNumber, profile.bankName)
            val info = BalanceManager.userInfo
            info.userState = profile.userState
            info.status = AccountInfo(profile.accountName, profile.accountNumber, profile.bankName)
            // The three income figures reach BalanceManager listeners together as one
            // IncomeSummary.
            BalanceManager.emitBalance(IncomeSummary(profile.totalIncome, profile.todayIncome, profile.pendingIncome))
            profile
        }, {
            // On failure the detail is cleared, so observers see null rather than a stale profile.
            detailLiveData.value = null
        })
    }

    fun withdraw(amount: Int) {
        launchInScope {
            // Falls back to the selected item's description when the server sends no message
            val fallback = getSelection()?.second?.description ?: ""
            val message = repository.withdraw(amount)
            val blank = message.isBlank()
            event.value = Pair(blank, if (!blank) message else fallback)
            // Reached only after repository.withdraw returns, so a thrown failure leaves the flag
            // unchanged.
            hasWithdrawn = true
        }
    }

    fun queryRecords(pageIndex: Int, pageSize: Int) {
        launchInScope {
            repository.queryRecords(pageIndex, pageSize)
        }
    }

    fun loadBanner() {
        launchSafely({
            val response = repository.getBanner(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (response.isSuccess) {
                // postValue hands the banner to observers on the main thread, whatever thread this
                // runs on.
                bannerLiveData.postValue(response.data)
            } else {
                response.msg.notifyDebugState()
            }
        }, ShowErrorAction)
    }
}
