/*
 * Adds a balance header and a turntable entry to the news page, and animates rewards into that
 * header. createTaskView inflates the header and sets balanceBinding, so it must run before any
 * method that reads that binding. onViewReady then observes the view model shared with the host
 * activity, and each TurntableInfo it posts is rendered through addFloatView. Tapping the entry's
 * draw action starts an ad task whose balance request calls the turntable API. The task callback
 * either re-enables the turntable dialog's submit button and shows a toast, or passes the spin
 * result to TurntableController.
 */
package com.android.news.credit

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.analytics.EventReporter
import com.android.animation.runFlyAnimationSequence
import com.android.net.ApiResult
import com.android.base.R
import com.android.base.dialog.TipRewardDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.utils.showToast
import com.android.strings.StringDecoder
import com.android.list.CreditConfig
import com.android.credit.ui.MainCreditViewModel
import com.android.event.NetworkEvent
import com.android.event.SystemEvent
import com.android.json.JsonSerializer
import com.android.turntable2.TurntableInfo
import com.android.navigation2.ServiceLocator
import com.android.api.ServiceLocator as ApiLocator
import com.android.api.asResultFlow
import com.android.news.NewsFragment
import com.android.news.credit.databinding.ViewBalanceNewsBinding
import com.android.request.SignedTask
import com.android.model.TurntableResult
import com.android.appinit.BalanceManager
import com.android.nav.Tab
import com.android.adflow.AdController
import com.android.adflow.BalanceSource
import com.android.adflow.TaskResult
import com.android.adflow.createTask
import com.android.adflow.setTaskCallback
import com.android.util.runDelayed
import com.android.turntable.databinding.DialogTurntableBinding
import com.android.html2.HtmlStrings
import com.android.turntableui.TurntableController
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CreditNewsFragment : NewsFragment(){

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of that activity
     * that ask for MainCreditViewModel share this same instance.
     */
    val viewModel by activityViewModels<MainCreditViewModel>()

    // the balance view's binding (the page's own binding is NewsFragment's)
    lateinit var balanceBinding: ViewBalanceNewsBinding

    override fun createTaskView(): View {
        // Starts the card detail load before the header is inflated and bound to the current user
        // info.
        viewModel.loadCardDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        balanceBinding = ViewBalanceNewsBinding.inflate(layoutInflater)
        balanceBinding.setUserInfo(BalanceManager.userInfo)

        // The plan tab is set before navigating, so the choice is already in the shared view model
        // when the withdraw route opens. The title selects Primary and itemTitle selects
        // Secondary, and each logs a different event.
        balanceBinding.title.setOnClickListener {
            viewModel.setPlanTab(CreditConfig.Primary)
            ServiceLocator.getSettings().navigate(Tab.WithdrawTab.route)
            EventReporter.trackEvent(NetworkEvent.NetworkConnect)
        }

        balanceBinding.itemTitle.setOnClickListener {
            viewModel.setPlanTab(CreditConfig.Secondary)
            ServiceLocator.getSettings().navigate(Tab.WithdrawTab.route)
            EventReporter.trackEvent(NetworkEvent.NetworkDisconnect)
        }
        return balanceBinding.root
    }

    override fun onViewReady() {
        super.onViewReady()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each posted
        // value calls addView on the container again rather than replacing its children.
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onBalanceChanged)
    }

    /**
     * Plays the gold sound and releases the player when it finishes. A non-empty income flies an
     * icon from goldView to title, and a non-empty reward flies one from readMoney to itemTitle.
     */
    override fun showRewardGold(taskId: String?, data: BalancePoJo, goldView: AppCompatTextView, readMoney: AppCompatTextView, runFinish: (() -> Unit)?) {
        MediaPlayer.create(getContext(), R.raw.gold).apply { setOnCompletionListener { it.release() } }.start()
        // Size 0 with UNSPECIFIED lets measure report the view's natural size, which becomes the
        // flying icon's width and height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        if (!TextUtils.isEmpty(data.income)) {
            // getLocationOnScreen fills the array with x and y. For example, goldView at (120,
            // 900) and title at (40, 60) give a flight from x 120 to 40 and from y 900 to 60.
            val startLocation = IntArray(2)
            goldView.getLocationOnScreen(startLocation)
            val endLocation = IntArray(2)
            balanceBinding.title.getLocationOnScreen(endLocation)

            goldView.measure(widthSpec, widthSpec)
            goldView.runFlyAnimationSequence(
                src = R.drawable.icon_home_red_package,
                width = goldView.measuredWidth,
                height = goldView.measuredHeight,
                startX = startLocation[0].toFloat(),
                endX = endLocation[0].toFloat(),
                startY = startLocation[1].toFloat(),
                endY = endLocation[1].toFloat()
            )
        }

        if (!TextUtils.isEmpty(data.reward)) {
            val startLocation = IntArray(2)
            readMoney.getLocationOnScreen(startLocation)
            val endLocation = IntArray(2)
            balanceBinding.itemTitle.getLocationOnScreen(endLocation)
            readMoney.measure(widthSpec, widthSpec)
            readMoney.runFlyAnimationSequence(
                src = R.drawable.icon_home_gold,
                width = readMoney.measuredWidth,
                height = readMoney.measuredHeight,
                startX = startLocation[0].toFloat(),
                endX = endLocation[0].toFloat(),
                startY = startLocation[1].toFloat(),
                endY = endLocation[1].toFloat()
            )
        }
        // showRewardEnd runs after 1800 ms whether or not either animation started, and it
        // receives runFinish so the caller's continuation runs after the reward ends.
        runDelayed(1800L) { showRewardEnd(showEnd = runFinish, taskId, this) }
    }

    override fun showWithdrawResult(isAd: Boolean, data: BalancePoJo, runFinish: (() -> Unit)?) {
        // runFinish is tied to the dialog's dismissal, not to show, so the caller continues only
        // once the dialog closes.
        val tipRewardDialog = TipRewardDialog(hostContext, data)
        tipRewardDialog.setDismissCallback { runFinish?.invoke() }

        // Both title positions are measured on every call, but the dialog receives them only when
        // isAd is true.
        val titleViewRef = WeakReference(balanceBinding.title)
        val balanceViewRef = WeakReference(balanceBinding.itemTitle)
        val titleViewLocation = IntArray(2)
        titleViewRef.get()?.getLocationOnScreen(titleViewLocation)
        val targetTitleViewLocation = IntArray(2)
        balanceViewRef.get()?.getLocationOnScreen(targetTitleViewLocation)

        if (isAd) {
            tipRewardDialog.setTargetLocations(
                titleViewLocation,
                targetTitleViewLocation
            )
        }

        tipRewardDialog.show()
    }

    // The turntable entry's hooks, as the main screen's entry has them: it hides when no draw is left
    private fun floatLayoutResultHandler(floatLayout: ViewGroup, count: Int?) {
        // A null count is treated as 0, so null or any count up to 0 hides the entry. A positive
        // count leaves visibility as it was and never shows the entry here.
        if ((count ?: 0) <= 0) floatLayout.visibility = View.GONE
    }

    private fun floatLayoutCloseHandler(floatLayout: ViewGroup, count: Int?) {
        // Closing the turntable logs TurntableResume, then applies the same hide rule as a result.
        EventReporter.trackEvent(SystemEvent.TurntableResume)
        floatLayoutResultHandler(floatLayout, count)
    }

    private fun onBalanceChanged(newCount: TurntableInfo) {
        val container = balanceBinding.turntableFragment
        addFloatView(container, newCount)
    }

    fun addFloatView(
        floatLayout: ViewGroup,
        turntableInfo: TurntableInfo
    ) {
        val turntableConfig = turntableInfo.turntableConfig

        // Visible only when draws remain. For example, count 3 shows the container and count 0
        // hides it.
        floatLayout.visibility = if (turntableConfig.count > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A tap on the container is forwarded to its first child, if there is one, so the whole
        // area acts as the entry.
        floatLayout.setOnClickListener {
            floatLayout.getChildAt(0)?.performClick()
        }

        // The hooks passed here are, in order, the result handler, the close handler and the draw
        // action.
        val view = TurntableController.instance.createEntryView(
            hostContext,
            turntableInfo,
            null,
            { floatLayoutResultHandler(floatLayout, it) },
            { floatLayoutCloseHandler(floatLayout, it) },
            {
                // The draw logs an event and shows loading, then builds a task tied to the host
                // activity's lifecycle and hands it to AdController. Loading is dismissed only in
                // the task callback.
                EventReporter.trackEvent(SystemEvent.TurntableReward)
                showLoading()

                val task = createTask(
                    scope = hostActivity.lifecycleScope,
                    tips = HtmlStrings.getDefaultTips(),
                    taskId = turntableInfo.id,
                    taskReport = object : BalanceSource<TurntableResult> {
                        // Signs the task id, uuid and nonce into the request, then takes the first
                        // value of the result flow, read on the IO dispatcher.
                        override suspend fun requestBalance(taskId: String, uuid: String, nonceStr: String): TurntableResult? {
                            val request = SignedTask(taskId, uuid, nonceStr)
                            val response = ApiLocator.api().fetchTurntable(request)
                            // Non-success results are emitted as null
                            return response.asResultFlow()
                                .map { (it as? ApiResult.Success<TurntableResult>)?.data }
                                .flowOn(Dispatchers.IO)
                                .first()
                        }
                    }
                ).setTaskCallback { taskResult ->
                    dismissLoading()
                    // TypedResult re-enables the submit button only when a turntable dialog
                    // exists, then shows a toast. SuccessResult sends the position, the count and
                    // the result's JSON to updateProgress. Any other result does nothing after
                    // loading is dismissed.
                    when (taskResult) {
                        is TaskResult.TypedResult -> {
                            val dialog = TurntableController.instance.dialog
                            val dataMode = dialog?.getBinding() as DialogTurntableBinding?
                            dataMode?.submitButtonLayout?.isClickable = true
                            showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        is TaskResult.SuccessResult<TurntableResult> -> {
                            val result = taskResult.data
                            val position = result.getPosition()
                            val mamount = result.getCount()
                            val newData = JsonSerializer.toJson(result)
                            TurntableController.instance
                                .updateProgress(
                                    position,
                                    mamount,
                                    newData
                                )
                        }
                    }
                }
                AdController.start(
                    task,
                    hostActivity
                )
            }
        )
        // The entry view's layoutParams must be non-null, since they are read and changed to
        // WRAP_CONTENT before addView.
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        floatLayout.addView(view)
    }
}
