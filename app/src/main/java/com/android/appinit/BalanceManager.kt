package com.android.appinit

import android.animation.Animator
import android.animation.ValueAnimator
import com.android.ads.reportType
import com.android.api.ServiceLocator
import com.android.api.asResultFlow
import com.android.base.R
import com.android.base.ui.pagepojo.UserInfo
import com.android.base.utils.notifyBannerChanged
import com.android.strings.StringDecoder
import com.android.identity2.CommonConfig.DefaultValues
import com.android.content.ContentType
import com.android.delegate.CallbackPreferenceDelegate
import com.android.delegate.PreferenceDelegate
import com.android.delegate.createLazy
import com.android.html.loadHtml
import com.android.library.base.BaseApp
import com.android.net.ApiResult
import com.android.model2.IncomeSummary
import com.android.util.buildPriceSpan
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

object BalanceManager {
    /** The object itself, for the callers that ask for the instance. */
    val instance: BalanceManager get() = this

    val userInfo: UserInfo = UserInfo()
    var pending: Boolean = false
    /**
     * The change callback loads a non-blank name as HTML and ignores a blank one.
     */
    var accountName by CallbackPreferenceDelegate(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ""
    ) {
        if (it.isNotBlank()) {
            loadHtml(it)
        }
    }
    val defaultText: String by createLazy(
        ""
    ) {
        DefaultValues.defaultText
    }
    var loggedIn by PreferenceDelegate(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        true
    )
    fun getAppName(): String = appName
    fun hasBannerText(): Boolean = bannerText.isNotBlank()

    /** The login token (the banner text) is set. */
    val hasCurrencyLabel: Boolean get() = hasBannerText()

    val isLoggedIn: Boolean get() = loggedIn

    /** The login token that every request carries. */
    fun getAuthToken(): String = bannerText

    /**
     * Gives the JVM getter its own name so it does not clash with getAppName() above.
     */
    @get:JvmName("appNameValue")
    private val appName: String by lazy { BaseApp.getContext().getString(R.string.app_name) }
    /**
     * The banner change is notified only on the blank-to-non-blank step, so replacing one token
     * with another does not notify again. Every non-blank value is saved, but a blank one is not,
     * which is why clearBanner saves "" itself.
     */
    var bannerText by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue.isBlank() && newValue.isNotBlank()) {
            notifyBannerChanged(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (newValue.isNotBlank()) {
            DefaultValues.save(BaseApp.getContext(), newValue)
        }
    }
    var showDialog by PreferenceDelegate(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        true
    )

    /**
     * The dismissal is reported once while showDialog is true. Later calls do nothing until the
     * flag is set back to true.
     */
    fun dismissDialog() {
        if (showDialog) {
            reportType(ContentType.DialogDismissed)
            showDialog = false
        }
    }

    fun clearBanner() {
        bannerText = ""
        DefaultValues.save(BaseApp.getContext(), "")
    }

    private val balanceState = MutableStateFlow(IncomeSummary())
    val balanceFlow: StateFlow<IncomeSummary> = balanceState

    /**
     * emitBalance never suspends. With one extra slot and DROP_OLDEST, only the newest waiting
     * balance is kept while an animation runs. With no replay, a value emitted while nothing is
     * subscribed is lost.
     */
    private val balanceEvents = MutableSharedFlow<IncomeSummary>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Collected on the main thread because the balance animation needs a Looper.
        CoroutineScope(Dispatchers.Main).launch {
            balanceEvents.collect(BalanceCollector)
        }
    }

    // Publishes each new balance and animates the shown amount when it differs.
    private object BalanceCollector : FlowCollector<IncomeSummary> {
        /**
         * The state is published before the animation, so balanceFlow already holds the new value
         * while the shown text is still counting.
         */
        override suspend fun emit(value: IncomeSummary) {
            balanceState.emit(value)
            // The old amount is read back from the shown text with the unit removed. Text that
            // does not parse counts as 0, so the animation then starts from zero.
            val oldAmount = runCatching {
                userInfo.styledText.get().toString()
                    .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").toFloat()
            }.getOrDefault(0f)
            val newAmount = value.income.toFloat()
            // Equal amounts skip the animation and set level and score at once. Otherwise they are
            // set when the animation starts.
            if (oldAmount == newAmount) {
                userInfo.level = value.reward
                userInfo.score = value.income
            } else {
                // Suspends until the animation ends or is cancelled, so the next queued balance
                // waits for it.
                animateBalance(oldAmount, newAmount) {
                    userInfo.level = value.reward
                    userInfo.score = value.income
                }
            }
        }
    }

    /**
     * Each call starts a separate collection. Failed results become null and are dropped, so the
     * last published balance stays.
     */
    fun observeBalance() {
        val balanceResponses = ServiceLocator.api().fetchBalance()
        flow<IncomeSummary?> {
            balanceResponses.asResultFlow().collect(MappingCollector(this))
        }.flowOn(Dispatchers.IO)
            .onEach {
                if (it != null) emitBalance(it)
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    // Forwards the payload of successful results and null for any other result.
    private class MappingCollector<T>(
        private val downstream: FlowCollector<T?>
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            downstream.emit(if (value is ApiResult.Success) value.data else null)
        }
    }

    suspend fun emitBalance(balancePoJo: IncomeSummary) {
        balanceEvents.emit(balancePoJo)
    }

    private suspend fun animateBalance(
        start: Float,
        end: Float,
        animatorStart: () -> Unit
    ) {
        // Each frame value is sent into this flow. The flow completes on animation end and is
        // cancelled on animation cancel. If the collector stops first, awaitClose cancels the
        // animator.
        callbackFlow {
            val animator = ValueAnimator.ofFloat(start, end).apply {
                duration = 500
            }
            animator.addUpdateListener {
                val animatedValue = it?.animatedValue
                if (animatedValue != null) {
                    // trySend drops a frame when the buffer is full instead of blocking the
                    // animator callback.
                    trySend(animatedValue as Float)
                }
            }
            animator.addListener(AnimatorEndListener(animatorStart, this))
            animator.start()
            awaitClose { animator.cancel() }
        }.collect(BalanceTextFormatter)
    }

    private object BalanceTextFormatter : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            // The float goes through double before rounding. For example, 12.345f becomes
            // 12.3450002670288… and rounds HALF_UP to "12.35", and 5f gives "5.00".
            val bigDecimal = BigDecimal(value.toDouble())
            val rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP)
            val amount = rounded.toString()
            userInfo.styledText.set(
                buildPriceSpan(money = amount, unit = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        }
    }

    private class AnimatorEndListener(
        private val onStart: () -> Unit,
        private val channel: ProducerScope<Float>
    ) : Animator.AnimatorListener {
        /**
         * Level and score are applied when the animation starts, not when it ends.
         */
        override fun onAnimationStart(animation: Animator) {
            onStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            channel.close()
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.cancel()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
