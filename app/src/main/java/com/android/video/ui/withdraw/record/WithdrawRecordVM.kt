/*
 * Loads one withdrawal record page from FetchRepo per fetchRecords call and publishes it to
 * resultLiveData.
 */
package com.android.video.ui.withdraw.record

import androidx.lifecycle.MutableLiveData
import com.android.base.base.BaseViewModel
import com.android.fetch.FetchRepo
import com.android.withdraw2.RecordPage

class WithdrawRecordVM : BaseViewModel() {

    private val repo by lazy {
        FetchRepo()
    }

    val resultLiveData = MutableLiveData<RecordPage?>()

    var pageIndex: Int = 1

    fun fetchRecords() {
        launchInScope {
            val result = repo.fetchRecordPage(pageIndex)

            // This is advanced before posting, so observers see the next page to request.
            ++pageIndex

            resultLiveData.value = result
        }
    }
}
