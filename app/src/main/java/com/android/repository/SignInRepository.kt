package com.android.repository

import com.android.api.CoreApiProvider
import com.android.base.utils.generateSign
import com.android.net.BalanceApiProvider

/** The sign-in page's calls: its clock-in tasks, and the credit of a clock-in task after its video. */
class SignInRepository {
    /**
     * The sign is made from the very timestamp sent with it; reading the clock twice could make
     * the two differ.
     */
    suspend fun fetchBalance(currency: String) = System.currentTimeMillis().let { timestamp ->
        BalanceApiProvider.api().reportClockInCompleted(currency, timestamp, generateSign(timestamp))
    }

    suspend fun fetchSignInInfo() = CoreApiProvider.getApi().fetchClockInTask()
}
