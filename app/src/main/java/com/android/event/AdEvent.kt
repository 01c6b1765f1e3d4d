package com.android.event

import com.android.result.ApiResult

/** Represents a tap in the credit pages' reward dialogs and sign-in page. */
sealed class AdEvent(eventName: String) : Event(ApiResult.Success, "ad", eventName) {
    object RuleClick : AdEvent("rule_click")
    object MoneyClick : AdEvent("money_click")
    object GoldClick : AdEvent("gold_click")
    object TaskRewardClick : AdEvent("task_reward_click")
    object TaskHintClick : AdEvent("task_hint_click")
    object RewardSubmitClick : AdEvent("reward_submit_click")
    object VariantB : AdEvent("variant_b")
}
