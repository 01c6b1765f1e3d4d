/*
 * Collects income summaries and animates two text views from the numbers they show now to the new
 * ones. The amount goes straight to the income. The reward goes to its converted value, or to the
 * raw reward as a whole number when that converted value rounds to zero. The start numbers are
 * parsed back from the shown text, so that text must hold only a number and the unit label.
 */
package com.android.credit.ui.withdraw

import android.widget.TextView
import com.android.strings.StringDecoder
import com.android.credit.R
import com.android.library.base.BaseApp
import com.android.model2.IncomeSummary
import kotlinx.coroutines.flow.FlowCollector
import com.android.util.animateNumber
import com.android.util.buildExchangeSpan
import java.math.BigDecimal

class BalanceCollector(private val fragment: WithdrawFragment) : FlowCollector<IncomeSummary> {

    override suspend fun emit(value: IncomeSummary) {
        val amountView: TextView = fragment.binding.amountText
        // the shown amount carries the unit (its hidden text is empty): strip the unit's resource
        val fromAmount = amountView.text.toString().replace(BaseApp.context.applicationContext.getString(R.string.unit_yuan), "", false).toFloat()
        fragment.animateAmount(amountView, fromAmount, value.income.toFloat())
        val rewardView: TextView = fragment.binding.rewardText
        val yuanLabel = BaseApp.context.applicationContext.getString(R.string.unit_yuan)
        // the value follows the marker: the text up to and with it is cut off
        // an empty (hidden) marker is in every text: it marks nothing
        val marker = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val separatorIndex = if (marker.isNotEmpty() && rewardView.text.toString().contains(marker)) {
            rewardView.text.toString().indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1
        } else {
            0
        }
        val trimmedReward = StringBuffer(rewardView.text.toString())
            .replace(0, separatorIndex, "")
            .toString()
        val fromReward = trimmedReward.replace(yuanLabel, "", false).toFloat()
        // Reward divided by rate, rounded half-up to two places: reward 150 at rate 100 gives
        // 1.50, and a rate of zero makes divide throw ArithmeticException.
        val toReward = BigDecimal(value.reward.toDouble()).divide(BigDecimal(value.rate.toDouble()), 2, BigDecimal.ROUND_HALF_UP).toFloat()
        // A converted value of 0.00, as with reward 4 at rate 1000, falls back to counting up the
        // raw reward as an integer.
        if (toReward > 0.0f) {
            animateNumber(fromReward, toReward) {
                rewardView.text = buildExchangeSpan(
                    value.reward.toString() + "",
                    BigDecimal(it.animatedValue.toString())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString(),
                    yuanLabel,
                )
            }
        } else {
            animateNumber(fromReward.toInt(), value.reward) {
                rewardView.text = BigDecimal(it.animatedValue.toString()).toInt().toString()
            }
        }
    }
}
