/*
 * Fetches login reward data from the core API and returns the ApiResponse unchanged for the caller
 * to check.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.net.ApiResponse
import com.android.reward.LoginRewardData

suspend fun fetchCachedItemsSuspend(): ApiResponse<LoginRewardData> =
    CoreApiProvider.provide().fetchLoginReward()
