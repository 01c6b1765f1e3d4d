/*
 * Fetches reward records from the core API and returns the ApiResponse unchanged for the caller to
 * check.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.net.ApiResponse
import com.android.model2.RewardRecord

suspend fun fetchRecordsSuspend(): ApiResponse<RewardRecord> =
    CoreApiProvider.provide().fetchRecords()
