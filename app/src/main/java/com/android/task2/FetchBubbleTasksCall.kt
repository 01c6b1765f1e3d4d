/*
 * Fetches the bubble task list via TaskApiProvider, without parameters.
 */
package com.android.task2

import com.android.base.pojo.bubble.BubblePoJo
import com.android.net.ApiResponse

suspend fun fetchBubbleTasksCall(): ApiResponse<List<BubblePoJo>> {
    return TaskApiProvider.api().fetchBubbleTasks()
}
