/*
 * Fetches the success record array from the balance API and unwraps it through requireData.
 */
package com.android.list

import com.android.net.BalanceApiProvider

class FetchStringArray {
    suspend operator fun invoke() : Array<String> {
        return BalanceApiProvider.getApi()
            .getSuccessRecordArray()
            .requireData()
    }
}
