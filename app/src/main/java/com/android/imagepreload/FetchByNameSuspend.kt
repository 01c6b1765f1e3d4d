/*
 * Fetches banner data for the given name from the core API and returns the ApiResponse unchanged
 * for the caller to check.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.net.ApiResponse
import com.android.reward.BannerData

suspend fun fetchByNameSuspend(name: String): ApiResponse<BannerData> =
    CoreApiProvider.provide().getBannerData(name)
