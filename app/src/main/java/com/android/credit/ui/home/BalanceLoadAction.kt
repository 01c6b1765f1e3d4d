/*
 * Sends a reading record to the reward service and returns the first outcome's reward data, or
 * null if that outcome failed.
 */
package com.android.credit.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.android.task.ReadingRecord
import com.android.taskreward.RewardInfo

class BalanceLoadAction(val tagValue: String) : suspend (ReadingRecord) -> RewardInfo? {
    override suspend fun invoke(record: ReadingRecord): RewardInfo? {
        // Builds the request from the record's fields plus the tag value.
        val request = com.android.reward.RewardRequest(record.bookId, tagValue, record.chapterId, record.startTime, record.endTime, record.duration, record.type)
        val responses = com.android.api.RewardApi.get().fetchReward(request)
        // first() keeps only one item and cancels the rest, with collection on the IO dispatcher;
        // an empty stream makes first() throw.
        return flow<RewardInfo?> {
            BalanceFlowCollect(responses)(this)
        }.flowOn(Dispatchers.IO).first()
    }
}
