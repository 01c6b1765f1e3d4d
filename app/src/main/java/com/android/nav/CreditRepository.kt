/*
 * Turns balance API calls into suspend calls. Each method asks BalanceApiProvider for the API on
 * every call and returns its ApiResponse unchanged, so the repository keeps no state of its own.
 */
package com.android.nav

import com.android.base.pojo.BalancePoJo
import com.android.model.ImageItem
import com.android.net.ApiResponse
import com.android.net.BalanceApiProvider

class CreditRepository {

    /**
     * The caller's adCode is passed straight through to the image request.
     */
    suspend fun fetchItem(adCode: String):
            ApiResponse<ImageItem> {
        return BalanceApiProvider.api().getHomeLuckdrawImgs(adCode)
    }

    suspend fun fetchBalance(): ApiResponse<BalancePoJo> {
        return BalanceApiProvider.api().getNewUserRedPack()
    }

    suspend fun fetchWallet(): ApiResponse<BalancePoJo> {
        return BalanceApiProvider.api().claimOfflineRedPack()
    }

    suspend fun fetchAccount(): ApiResponse<BalancePoJo> {
        return BalanceApiProvider.api().claimNewUserRedPack()
    }

    suspend fun fetchBalanceById(deviceId: String): ApiResponse<BalancePoJo> {
        return BalanceApiProvider.api().submitOfflineRedPack(deviceId)
    }
}
