/*
 * Callable that sends the from and to values to reportVideoWatch on the balance API and returns
 * the raw response without unwrapping it.
 */
package com.android.list

import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

class FetchRangeResult(
    private val from: Int,
    private val to: Int
) {
    suspend operator fun invoke(): ApiResponse<*> {
        return BalanceApiProvider.getApi()
            .reportVideoWatch(from, to)
    }

}
