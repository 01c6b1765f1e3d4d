package com.android.video.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.library.base.BaseApp
import com.android.login.tryAutoLogin
import com.android.net.ApiClient
import com.android.turntable2.IconConfig
import com.android.turntable2.TurntableConfig
import com.android.turntable2.TurntableInfo
import com.come_in.visitor.R
import kotlinx.coroutines.launch

/** The activity's state: whether the splash is done, the outcome of each login, and the turntable entry. */
class MainViewModel : ViewModel() {
    private var ready = false
    private val _toastEvent = MutableLiveData<String?>()
    val toastEvent: LiveData<String?> = _toastEvent
    val resultLiveData = MutableLiveData<TurntableInfo>()

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun checkStatus() {
        viewModelScope.launch {
            val (_, error) = tryAutoLogin()
            _toastEvent.value = error
        }
    }

    /** Loads the turntable entry of the task [code]: its icon, wheel and the draws left. */
    fun loadCover(code: String) {
        viewModelScope.launch {
            val item = runCatching { ApiClient.getChannel().getHomeLuckdrawImgs(code) }.getOrNull()
                ?.takeIf { it.isSuccess() }?.data ?: return@launch
            val size = BaseApp.context.resources.getDimensionPixelSize(R.dimen.navigation_height)
            resultLiveData.value = TurntableInfo(
                item.id,
                IconConfig(size, size, item.img1),
                TurntableConfig(item.img2, 0, item.frequency, "")
            )
        }
    }
}
