/*
 * Loads the balance and the sign-in info from SignInRepository inside launchInScope. The balance
 * response goes to the caller's callback, and the sign-in data is posted to signInLiveData.
 */
package com.android.credit.ui.signin

import androidx.lifecycle.MutableLiveData
import com.android.base.base.BaseViewModel
import com.android.base.pojo.BalancePoJo
import com.android.clockin.ClockInTask
import com.android.net.ApiResponse
import com.android.repository.SignInRepository

class SignInViewModel : BaseViewModel() {

    private val repository by lazy { SignInRepository() }

    val signInLiveData = MutableLiveData<ClockInTask>()
    fun loadBalance(currency: String, callback: (ApiResponse<BalancePoJo>) -> Unit) {
        launchInScope {
            callback.invoke(repository.fetchBalance(currency))
        }
    }

    fun loadSignInInfo() {
        launchInScope {
            // postValue delivers the value to observers on the main thread, and requireData
            // decides what a failed response does.
            signInLiveData.postValue(repository.fetchSignInInfo().requireData())
        }
    }
}
