/*
 * Fetches a support title and a list of item strings from TaskRepository inside coroutines and
 * publishes both through LiveData using postValue.
 */
package com.android.base.ui

import androidx.lifecycle.MutableLiveData
import com.android.badge2.BadgeVideoInfo
import com.android.base.base.BaseViewModel
import com.android.log.Logger
import com.android.wechat.TaskRepository

class MainBaseViewModel : BaseViewModel() {
    private val repository: TaskRepository by lazy { createRepository<TaskRepository>() }

    var titleLiveData: MutableLiveData<String?> = MutableLiveData()
    private val items: MutableList<String> = mutableListOf()
    var itemsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    var detailLiveData: MutableLiveData<BadgeVideoInfo> = MutableLiveData()

    fun loadTitle() {
        launchInScope {
            val contact = repository.fetchSupportContact()
            // A null address is posted as an empty string.
            titleLiveData.postValue(contact.udeskAddress ?: "")
        }
    }

    fun loadItems() {
        launchSafely({
            val response = repository.fetchItems(1)
            if (response.isSuccess) {
                // Items accumulate across calls, so calling loadItems twice appends the fetched
                // page again, and the same list instance is posted each time.
                items.addAll(response.requireData())
                itemsLiveData.postValue(items)
            } else {
                Logger.error(response.msg)
            }
        }, error = { Logger.error(it.message) })
    }
}
