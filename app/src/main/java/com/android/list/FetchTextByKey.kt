/*
 * Fetches banner data for the key from the core API and returns the whole response, leaving
 * unwrapping to the caller.
 */
package com.android.list

import com.android.api.CoreApiProvider
import com.android.net.ApiResponse
import com.android.reward.BannerData

class FetchTextByKey(
    private val key: String
) {
    suspend operator fun invoke(): ApiResponse<BannerData> {
        return CoreApiProvider.getApi()
            .getBannerData(key)
    }

}
