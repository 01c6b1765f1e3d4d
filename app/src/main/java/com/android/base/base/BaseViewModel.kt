/*
 * Runs suspend work in viewModelScope and turns any failure into a ResultException. launchSafely
 * passes that exception to an optional callback on the main dispatcher and shows a toast only when
 * isToast is set. launchInScope posts the exception to errorLiveData and shows a short toast
 * itself. In both methods a toast appears only for code -1.
 */
package com.android.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.errors.toResultException
import com.android.log.ResultException
import com.android.util.launchShortToast
import com.android.util.showAppToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val errorLiveData = MutableLiveData<ResultException>()

    fun <T> launchSafely(
        block: suspend () -> T,
        error: ((ResultException) -> Unit)? = null,
        isToast: Boolean = false
    ) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                it.printStackTrace()
                val resultException = it.toResultException()
                // The callback runs on the main thread, so it can update views or LiveData
                // directly.
                withContext(Dispatchers.Main) {
                    // The toast needs both isToast and code -1. Other codes reach only the
                    // callback.
                    if (isToast && resultException.code == -1) {
                        resultException.message.showAppToast()
                    }
                    error?.invoke(resultException)
                }
            }
        }
    }

    /** A repository of the page's view-model, made by its no-argument constructor. */
    inline fun <reified T> createRepository(): T = T::class.java.getDeclaredConstructor().newInstance()

    /**
     * The block gets the coroutine scope as its receiver, so it can start child coroutines.
     */
    fun <T> launchInScope(block: suspend CoroutineScope.() -> T) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure {
                it.printStackTrace()
                val resultException = it.toResultException()
                // postValue works from any thread. If several errors arrive before the main thread
                // runs, observers see only the last one.
                errorLiveData.postValue(resultException)
                if (resultException.code == -1) {
                    resultException.message.launchShortToast()
                }
            }
        }
    }

}
