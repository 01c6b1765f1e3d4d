package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/** Represents a tap in the credit pages' reward dialogs and sign-in page. */
sealed class AdEvent(eventName: String) : Event(ApiResult.Success, StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName) {
    /**
     * Each object shares the one category decoded in AdEvent's constructor call and the Success
     * result; only the name differs.
     */
    object RuleClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object MoneyClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object GoldClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object TaskRewardClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object TaskHintClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object RewardSubmitClick : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object VariantB : AdEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
