package com.android.video.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.login.tryAutoLogin
import kotlinx.coroutines.launch

/** The activity's state: whether the splash is done, and the outcome of each login. */
class MainViewModel : ViewModel() {
    private var ready = false
    private val _toastEvent = MutableLiveData<String?>()
    val toastEvent: LiveData<String?> = _toastEvent

    fun isReady(): Boolean = ready

    /**
     * A plain field, not LiveData. Callers read it through isReady when they need it.
     */
    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun checkStatus() {
        viewModelScope.launch {
            val (_, error) = tryAutoLogin()
            // Set after every attempt, so a null error replaces the last message for observers.
            _toastEvent.value = error
        }
    }
}
