/*
 * Passes the flag to getWithdrawProfile on the core API and returns the profile unwrapped through
 * requireData.
 */
package com.android.list

import com.android.api.CoreApiProvider
import com.android.withdraw.WithdrawProfile

class SetFlagAction(
    private val flag: Boolean
) {
    suspend operator fun invoke(): WithdrawProfile {
        return CoreApiProvider.getApi()
            .getWithdrawProfile(flag)
            .requireData()
    }
}
