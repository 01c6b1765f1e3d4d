package com.android.news.credit

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.analytics.EventReporter
import com.android.anim.animateFloatingIcon
import com.android.api.ApiResult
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
import com.android.navigation.AppRouter
import com.android.network.ServiceLocator
import com.android.network.asResultFlow
import com.android.news.NewsFragment
import com.android.news.credit.databinding.ViewBalanceNewsBinding
import com.android.request.SignedTask
import com.android.model.TurntableResult
import com.android.session.Session
import com.android.nav.Tab
import com.android.adflow.AdController
import com.android.adflow.BalanceSource
import com.android.adflow.TaskResult
import com.android.task.createTask
import com.android.task.setTaskCallback
import com.android.timer.runDelayed
import com.android.turntable.databinding.DialogTurntableBinding
import com.android.wheel.Rules
import com.android.turntableui.TurntableController
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CreditNewsFragment : NewsFragment(){

    val viewModel by activityViewModels<MainCreditViewModel>()

    lateinit var binding: ViewBalanceNewsBinding

    override fun createTaskView(): View {
        viewModel.loadCardDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding = ViewBalanceNewsBinding.inflate(layoutInflater)
        binding.userInfo = Session.getUserInfo()

        binding.titleView.setOnClickListener {
            viewModel.selectCreditType(CreditConfig.Primary)
            AppRouter.getSettings().navigate(Tab.WithdrawTab.getRoute())
            EventReporter.trackEvent(NetworkEvent.NetworkConnect)
        }

        binding.balanceView.setOnClickListener {
            viewModel.selectCreditType(CreditConfig.Secondary)
            AppRouter.getSettings().navigate(Tab.WithdrawTab.getRoute())
            EventReporter.trackEvent(NetworkEvent.NetworkDisconnect)
        }
        return binding.root
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onBalanceChanged)
    }

    override fun showRewardGold(taskId: String?, dataZ: BalancePoJo, goldView: AppCompatTextView, readMoney: AppCompatTextView, runFinish: (() -> Unit)?) {
        MediaPlayer.create(getContext(), R.raw.gold).start()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        if (!TextUtils.isEmpty(dataZ.getIncome())) {
            val startLocation = IntArray(2)
            goldView.getLocationOnScreen(startLocation)
            val endLocation = IntArray(2)
            binding.titleView.getLocationOnScreen(endLocation)

            goldView.measure(widthSpec, widthSpec)
            animateFloatingIcon(
                view = goldView,
                iconResId = R.drawable.icon_home_red_package,
                size = goldView.measuredWidth,
                targetHeight = goldView.measuredHeight,
                startX = startLocation[0],
                endX = endLocation[0],
                startY = startLocation[1],
                endY = endLocation[1]
            )
        }

        if (!TextUtils.isEmpty(dataZ.getReward())) {
            val startLocation = IntArray(2)
            readMoney.getLocationOnScreen(startLocation)
            val endLocation = IntArray(2)
            binding.balanceView.getLocationOnScreen(endLocation)
            readMoney.measure(widthSpec, widthSpec)
            animateFloatingIcon(
                view = readMoney,
                iconResId = R.drawable.icon_home_gold,
                size = readMoney.measuredWidth,
                targetHeight = readMoney.measuredHeight,
                startX = startLocation[0],
                endX = endLocation[0],
                startY = startLocation[1],
                endY = endLocation[1]
            )
        }
        runDelayed(1800L) { showRewardEnd(showEnd = runFinish, taskId, this) }
    }

    override fun showWithdrawResult(isAd: Boolean, dataZ: BalancePoJo, runFinish: (() -> Unit)?) {
        val tipRewardDialog = TipRewardDialog(getHostContext(), dataZ)
        tipRewardDialog.setDismissCallback { runFinish?.invoke() }

        val titleViewRef = WeakReference(binding.titleView)
        val balanceViewRef = WeakReference(binding.balanceView)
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

    private fun onBalanceChanged(newCount: TurntableInfo) {
        val container = binding.container
        addFloatView(container, newCount)
    }

    fun addFloatView(
        floatLayout: ViewGroup,
        turntableInfo: TurntableInfo
    ) {
        val turntableConfig = turntableInfo.getTurntableConfig()

        floatLayout.visibility = if (turntableConfig.getRemainingCount() > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        floatLayout.setOnClickListener {
            floatLayout.performClick()
        }

        val view = TurntableController.getInstance().createEntryView(
            hostContext = getHostContext(),
            info = turntableInfo,
            onLoaded = { pageLoadHandler() },
            onVideo = { floatLayoutResultHandler(floatLayout) },
            onClose = { floatLayoutCloseHandler(floatLayout) },
            onReward = {
                EventReporter.trackEvent(SystemEvent.TurntableReward)
                showLoading()

                val task = createTask(
                    scope = hostActivity.lifecycleScope,
                    strategy = Rules.getRules(),
                    scene = turntableInfo.getId(),
                    handler = object : BalanceSource<TurntableResult> {
                        override suspend fun fetchReward(taskId: String, uuid: String, nonceStr: String): TurntableResult? {
                            val request = SignedTask(taskId, uuid, nonceStr)
                            val response = ServiceLocator.api().fetchTurntable(request)
                            // Non-success results are emitted as null
                            return response.asResultFlow()
                                .map { (it as? ApiResult.Success<TurntableResult>)?.data }
                                .flowOn(Dispatchers.IO)
                                .first()
                        }
                    }
                ).setTaskCallback { taskResult ->
                    dismissLoading()
                    when (taskResult) {
                        is TaskResult.TypedResult -> {
                            val dialog = TurntableController.getInstance().getDialog()
                            val dataMode = dialog?.getBinding() as DialogTurntableBinding?
                            dataMode?.submitButtonLayout?.isClickable = true
                            showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        is TaskResult.SuccessResult<TurntableResult> -> {
                            val result = taskResult.data
                            val position = result.getPosition()
                            val mamount = result.getCount()
                            val newData = JsonSerializer.toJson(result)
                            TurntableController.getInstance()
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
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        floatLayout.addView(view)
    }
}
