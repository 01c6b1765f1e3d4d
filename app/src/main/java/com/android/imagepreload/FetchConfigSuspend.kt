/*
 * Fetches the config as a TaskInfo, passing the response through requireData instead of returning
 * the wrapper.
 */
package com.android.imagepreload

import com.android.api.CoreApiProvider
import com.android.taskreward.TaskInfo

suspend fun fetchConfigSuspend(): TaskInfo =
    CoreApiProvider.provide().fetchConfig().requireData()
