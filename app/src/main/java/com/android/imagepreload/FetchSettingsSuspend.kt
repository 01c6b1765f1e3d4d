/*
 * Fetches profile info from the core API and returns the ApiResponse unchanged for the caller to
 * check.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.net.ApiResponse
import com.android.reward.ProfileInfo

suspend fun fetchSettingsSuspend(): ApiResponse<ProfileInfo> =
    CoreApiProvider.provide().fetchProfile()
