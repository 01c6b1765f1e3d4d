/*
 * Holds one balance reply and extends BaseObservable so data binding can read it. getRewardValue
 * takes the unit off reward and divides it by rate. formatRewardMoney then wraps that value in a
 * price span with the unit. moneyData builds a span from income in the same way each time it is
 * read. equals and hashCode both use the nine constructor values and leave out unit and
 * rewardMoney.
 */
package com.android.base.pojo

import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.android.base.R
import com.android.library.base.BaseApp
import com.android.strings.StringDecoder
import com.android.util.buildPriceSpan
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class BalancePoJo constructor(val reward: String = "",
                              val income: String = "",
                              val status: Boolean = false,
                              @SerializedName("")
                              var maxYuanBao: String? = "",//当前已提现总额恒定元
                              var bothIncome: String? = "",//已提现总额+待审核提现总额
                              private val progress: Int = 0,//限量提现进度
                              private val descText: String? = "",//描述
                              private val rate: Long = 1000,//金币与元的汇率
                              @SerializedName("showInterstitial")
                              val isShowInterstitial: Boolean = false) : BaseObservable() {

    /**
     * This is read from app resources each time an instance is built, so BaseApp must already have
     * a context before any BalancePoJo is made, including those Gson creates.
     */
    private val unit: String = BaseApp.getContext().applicationContext.getString(R.string.unit_yuan)
    private var rewardMoney: SpannableString = SpannableString("")

    // built when read: a parsed balance has its income only after construction
    val moneyData: SpannableString get() = buildPriceSpan("", income.replace(unit, ""), unit)

    //去掉单位后按汇率换算
    fun getRewardValue(): String {
        // Only the unit text is removed from the string, so what is left must parse as a whole
        // number before it can be scaled.
        var tempReward = reward.replace(unit, "")
        // An empty or non-positive value is returned as it is, after the unit is taken off. For
        // example, "0" stays "0" and does not become "0.00".
        if (tempReward.isNotEmpty() && tempReward.toInt() > 0) {
            // This turns coins into yuan at two decimals, rounding half up. With reward "1500" and
            // rate 1000, the result is "1.50"; with "1" it is "0.00".
            tempReward = BigDecimal(tempReward).divide(BigDecimal(rate), 2, BigDecimal.ROUND_HALF_UP).toString()
        }
        return tempReward
    }

    fun formatRewardMoney(): SpannableString {
        return buildPriceSpan(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getRewardValue(), unit)
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$reward${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$income${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$status${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$maxYuanBao${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$bothIncome${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$progress${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$descText${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$rate${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isShowInterstitial)"
    }

    /**
     * These checks use the same nine values as hashCode, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalancePoJo) return false

        if (reward != other.reward) return false
        if (income != other.income) return false
        if (status != other.status) return false
        if (maxYuanBao != other.maxYuanBao) return false
        if (bothIncome != other.bothIncome) return false
        if (progress != other.progress) return false
        if (descText != other.descText) return false
        if (rate != other.rate) return false
        if (isShowInterstitial != other.isShowInterstitial) return false

        return true
    }

    /**
     * This is a 31-multiplier hash: a null string adds 0, and each Boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = reward.hashCode()
        result = 31 * result + income.hashCode()
        result = 31 * result + (if (status) 1 else 0)
        result = 31 * result + (maxYuanBao?.hashCode() ?: 0)
        result = 31 * result + (bothIncome?.hashCode() ?: 0)
        result = 31 * result + progress
        result = 31 * result + (descText?.hashCode() ?: 0)
        result = 31 * result + rate.hashCode()
        result = 31 * result + (if (isShowInterstitial) 1 else 0)
        return result
    }
}
