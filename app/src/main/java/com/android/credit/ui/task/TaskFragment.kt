/*
 * Drives a task page that shows one featured top task and a task list, and turns taps on them into
 * reward claims, tab switches, route changes or a sign-in dialog. TaskVM publishes a task result,
 * and initObserver pushes it into the shared TaskDataBinding and the TaskAdapter. Clicks come back
 * through the binding's click listener or the adapter's item listener. Claims run through
 * createRewardTask: its state callbacks set and clear the loading flag, and its success result
 * opens BlackRewardDialog. A claim backed by a balance also calls fetchIncome and shows
 * TipRewardDialog, while the loading flag and the turntable dialog decide whether onResume
 * refreshes user data.
 */
package com.android.credit.ui.task

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.annotation.PageName
import com.android.api.ServiceLocator
import com.android.api.asResultFlow
import com.android.base.base.BaseDialogFragment
import com.android.base.dialog.BlackRewardDialog
import com.android.base.dialog.CircleGetAllDialog
import com.android.base.dialog.GetAllDialog
import com.android.base.dialog.TipRewardDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.base.utils.setupLinearLayout
import com.android.base.utils.showToast
import com.android.credit.R
import com.android.credit.databinding.FragmentTaskBinding
import com.android.credit.dialog.sign.SignInDayDialog
import com.android.credit.ui.MainCreditViewModel
import com.android.strings.StringDecoder
import com.android.events.TaskEvent
import com.android.global.GlobalData
import com.android.json.JsonSerializer
import com.android.callback.ValueCallback
import com.android.turntableui.TurntableController
import com.android.net.ApiResult
import com.android.params.TaskEventParams
import com.android.request.IncomeTask
import com.android.adflow.ResultType
import com.android.reward.RewardParams
import com.android.adflow.TaskResult
import com.android.adflow.TaskStatus
import com.android.reward.bindTo
import com.android.reward.createRewardTask
import com.android.reward.onResult
import com.android.reward.onState
import com.android.reward.reportBlackReward
import com.android.route.Routes
import com.android.router.Router
import com.android.nav.Tab
import com.android.taskinfo.SignInDay
import com.android.html2.HtmlStrings
import com.android.tracker.trackEvent
import com.android.tracker.trackTaskEvent
import com.android.tuia.TuiAKey
import com.android.tuia.TuiAManager
import com.android.util.logDebug
import com.android.util.postOnMain
import com.android.base.utils.runOnMainThread
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

///任务
@PageName(name = "")
class TaskFragment : BaseDialogFragment<FragmentTaskBinding>() {
    /**
     * Set while a reward task is pending and cleared when it is done or has failed; onResume skips
     * refreshData while it is true.
     */
    private var loading: Boolean = false
    /**
     * Single holder for the top task, the navigator data and the click listener; setTaskData binds
     * it into the layout, and the claim and sign-in paths read it later.
     */
    private val taskBinding = TaskDataBinding()
    /**
     * Scoped to the host activity, so switchTab and receiveTask act on the model the activity
     * holds rather than on one owned by this fragment.
     */
    private val mainViewModel by activityViewModels<MainCreditViewModel>()
    private val taskVM by viewModels<TaskVM>()

    /**
     * Kept so onDestroy can cancel the infinite pulse; every non-null top task emission assigns a
     * new animation here.
     */
    private var buttonAnimation: ScaleAnimation? = null

    override fun layoutId() = R.layout.fragment_task

    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().apply {
            creditConfig = GlobalData.instance.creditConfig
            taskBinding.clickListener = object : TaskDataBinding.ClickListener {
                override fun onClick(view: View, data: Any) {
                    when (view) {
                        // Both the sign-in button and the pulsing button claim the top task; when
                        // there is no top task, an empty id is passed.
                        signInButton, animatedButton -> {
                            //签到
                            claimReward(
                                taskBinding.data?.id ?: "",
                                tips = HtmlStrings.taskRewardTips()
                            )
                        }

                        else -> {
                            // Any other view lands here: the withdraw and home tabs also switch
                            // the tab and track an event, and every such view then navigates to
                            // the main route.
                            when (view) {
                                withdrawTab -> {
                                    mainViewModel.switchTab(Tab.WithdrawTab)
                                    trackEvent(TaskEvent.WithdrawTabClick)
                                }

                                homeTab -> {
                                    mainViewModel.switchTab(Tab.HomeTab)
                                    trackEvent(TaskEvent.HomeTabClick)
                                }
                            }
                            Router.getInstance().navigate(Routes.Main.path)
                            logDebug(view.toString())
                        }
                    }
                }
            }
            setTaskData(taskBinding)
            val adapter = TaskAdapter()
            // Item clicks are posted to the main thread before handleTaskClick chooses between
            // receiving, claiming, navigating or opening the sign-in dialog.
            adapter.setOnItemClickListener { _, data, _ ->
                postOnMain {
                    handleTaskClick(
                        data
                    )
                }
            }
            recyclerView.setupLinearLayout(adapter)
            // If the class lookup or the icon request throws, the exception is swallowed and only
            // the news icon is skipped; the callback registration and fetchTasks below still run.
            try {
                Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                TuiAManager().requestIcon(TuiAKey.newsKey, hostActivity(), requireBinding().newsIcon)
            } catch (e: Exception) {
            }
        }
        // Keyed by this class name; the callback ignores empty payloads and inactive pages, parses
        // the JSON into a BalancePoJo, and shows the get-all dialog on the main thread.
        TurntableController.instance.callbacks.put(TaskFragment::class.java.name, object : ValueCallback<String> {
            override fun onValue(value: String) {
                if (value.isEmpty() || !isPageActive()) {
                    return
                }
                val balance = JsonSerializer.fromJson(value, BalancePoJo::class.java)
                runOnMainThread {
                    showGetAllDialog(balance)
                }
            }
        })
        // First load of the badge number and the task list; the results arrive through the
        // observers set up in initObserver.
        fetchTasks()
    }

    override fun toolbar(): Toolbar? {
        return null
    }


    /**
     * Cancels the repeating scale animation and drops the reference so no pulse outlives the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        buttonAnimation?.cancel()
        buttonAnimation = null
    }

    /**
     * Reloads only the badge number, not the task list, plus the global user data.
     */
    override fun refreshData() {
        refreshTasks()
        GlobalData.instance.refreshUser()
    }

    /**
     * Reloads the full task list on every resume; the extra badge and user refresh is skipped
     * while a claim is pending or the turntable dialog is showing. For example, resuming with
     * loading still true reloads the tasks but not the user.
     */
    override fun onResume() {
        super.onResume()
        fetchTasks()
        if (!loading && TurntableController.instance.dialog?.isShowing != true) {
            refreshData()
        }
    }

    override fun initObserver() {
        // Each emission replaces the top task and the adapter list, so a null result clears both.
        // The empty layout shows only when the adapter counts zero items, such as after an empty
        // userTaskList.
        taskVM.statusLiveData.observe(viewLifecycleOwner) { taskResult ->
            taskBinding.data = taskResult?.topTask
            if (taskBinding.data != null) {
                scheduleButtonAnimation()
            }
            val adapter = requireBinding().recyclerView.adapter as TaskAdapter
            adapter.listData = taskResult?.userTaskList
            requireBinding().emptyLayout.root.visibility = when (adapter.dataCount()) {
                0 -> View.VISIBLE
                else -> View.GONE
            }
        }
        taskVM.messageLiveData.observe(viewLifecycleOwner) {
            // The navigator's list is what the sign-in dialog receives for type 6 tasks.
            taskBinding.navigator = it
        }
    }

    ///签到弹窗
    private fun showSignInDialog(
        data: List<SignInDay?>?,
        dismiss: (() -> Unit)?
    ) {
        val dialog = SignInDayDialog(hostContext(), hostActivity(), data)
        // On dismiss the task list reloads first, and only then does the caller's callback run.
        dialog.setOnDismissListener {
            fetchTasks()
            dismiss?.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A null balance marks a plain task claim: RewardParams gets 1 and no income, the done state
     * only shows a toast, and the success dialog reports the task id. With a balance, RewardParams
     * gets 0 and the income, and the done state also requests the income before refreshing.
     */
    private fun claimReward(
        taskId: String,
        balance: BalancePoJo? = null,
        tips: Spanned? = null
    ) {
        createRewardTask(
            hostActivity().lifecycleScope,
            tips,
            taskId,
            RewardParams(if (balance == null) 1 else 0, balance?.income)
        ).onState {
            // Pending sets loading, while done and failed clear it, so onResume holds back its
            // refresh only while a claim is in flight.
            when (it) {
                TaskStatus.PendingStatus -> {
                    loading = true
                }

                TaskStatus.DoneStatus -> {
                    loading = false
                    if (balance == null) {
                        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        requestReward(taskId, balance.income) {
                            refreshData()
                        }
                    }
                }

                TaskStatus.FailedStatus -> {
                    loading = false
                }

                TaskStatus.RunningStatus -> {}
                is TaskStatus.RewardResult -> {}
            }
        }.onResult {
            when (it) {
                is TaskResult.TypedResult -> {
                    // Any typed result except a cancellation refreshes the badge and user data.
                    if (it.type != ResultType.Cancelled) {
                        refreshData()
                    }
                }

                is TaskResult.SuccessResult -> {
                    val result = it
                    // The dialog is shown on the main thread; for a claim backed by a balance, a
                    // StringDecoder value is reported in place of the task id.
                    runOnMainThread {
                        showBlackRewardDialog(
                            if (balance == null) taskId else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            result.data
                        ) {
                            refreshData()
                        }
                    }
                }
            }
        }.bindTo(hostActivity())
    }

    /**
     * Entry point for tasks with status 1: asks the activity model to receive the task and, on
     * success, opens the circle dialog, using an empty BalancePoJo when no data came back. A
     * failed call shows nothing.
     */
    fun loadBalance(taskId: String) {
        mainViewModel.receiveTask(taskId) {
            if (it.isSuccess) {
                showCircleGetAllDialog(taskId, it.data ?: BalancePoJo())
            }
        }
    }

    private fun requestReward(
        id: String,
        income: String,
        nonceStr: String = "",
        dismiss: (() -> Unit)? = null
    ) {
        // Runs in the fragment's lifecycleScope: fetchIncome is called in the coroutine, then its
        // result flow is collected on IO and mapped to the payload on success or null otherwise.
        // Only a non-null amount opens the tip dialog, so dismiss never runs when the request
        // fails.
        lifecycleScope.launch {
            val request = IncomeTask(income, id, "", nonceStr)
            val response = ServiceLocator.api().fetchIncome(request)
            flow {
                response.asResultFlow().collect { result ->
                    emit(if (result is ApiResult.Success) result.data else null)
                }
            }.flowOn(Dispatchers.IO).collect { amount ->
                if (amount != null) {
                    showTipRewardDialog(amount) {
                        dismiss?.invoke()
                    }
                }
            }
        }
    }

    /**
     * apply changes the passed balance itself, copying reward into maxYuanBao and income into
     * bothIncome; the tip dialog opened on dismiss receives that same changed object.
     */
    private fun showGetAllDialog(data: BalancePoJo) {
        val dialog = GetAllDialog(
            hostContext(), data
                .apply {
                    maxYuanBao = data.reward
                    bothIncome = data.income
                }
        )
        dialog.setOnDismissListener {
            showTipRewardDialog(
                data
            )
        }
        // Hides the top and bottom areas and strips the confirm button's drawables; the button
        // then only closes the dialog, and closing it opens the tip dialog.
        dialog.getBinding()?.let {
            with(it) {
                topView.visibility = View.GONE
                bottomView.visibility = View.GONE
                with(confirmButton) {
                    setCompoundDrawables(null, null, null, null)
                    text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
                titleImage.setImageResource(R.drawable.icon_dialog_title_get_reward)
            }
        }
        dialog.show()
    }

    private fun showCircleGetAllDialog(taskId: String, data: BalancePoJo) {
        val dialog = CircleGetAllDialog(hostContext(), data)
        dialog.getBinding()?.let { binding ->
            binding.titleImage.setImageResource(R.drawable.icon_dialog_title_get)
            // Claiming with the balance takes the income-request path in claimReward.
            binding.rewardButton.setOnClickListener {
                claimReward(taskId, data, HtmlStrings.circleRewardTips())
                dialog.dismiss()
            }
            binding.confirmButton.setOnClickListener {
                if (data.isShowInterstitial) {
                    // Hand the click over to the reward button instead of claiming directly
                    dialog.getBinding()?.rewardButton?.performClick()
                    return@setOnClickListener
                }
                // Without an interstitial, the income is requested directly and the dialog closes
                // at once, before the request finishes.
                requestReward(taskId, data.income) {
                    refreshData()
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showTipRewardDialog(
        data: BalancePoJo,
        dismiss: (() -> Unit)? = null
    ) {
        TipRewardDialog(
            hostContext(),
            data
        ).apply {
            setOnCloseListener {
                dismiss?.invoke()
            }
            // Reads the on-screen positions of the gold and money text views as targets for the
            // dialog; getLocationOnScreen fills index 0 with x and index 1 with y, and the arrays
            // stay at 0,0 if a view is gone.
            val goldLo = WeakReference(this@TaskFragment.requireBinding().goldTextView)
            val moneyLo = WeakReference(this@TaskFragment.requireBinding().moneyTextView)
            val goldArray = intArrayOf(0, 0)
            goldLo.get()?.getLocationOnScreen(goldArray)
            val moneyArray = intArrayOf(0, 0)
            moneyLo.get()?.getLocationOnScreen(moneyArray)
            setTargetLocations(goldArray, moneyArray)
        }.also { dialog ->
            dialog.show()
        }
    }

    private fun showBlackRewardDialog(
        taskId: String,
        data: BalancePoJo,
        dismiss: (() -> Unit)?
    ) {
        // On dismiss the user data is refreshed and the reward is reported for the task id; the
        // caller's callback runs only from reportBlackReward's completion.
        BlackRewardDialog(hostContext(), data).apply {
            setOnDismissListener {
                GlobalData.instance.refreshUser()
                reportBlackReward(taskId, hostActivity()) {
                    dismiss?.invoke()
                }
            }
        }.also { dialog ->
            dialog.show()
        }
    }

    //刷新
    private fun fetchTasks() {
        // Loads both the badge number and the task list, whereas refreshTasks loads only the
        // badge.
        taskVM.loadBadgeNumber()
        taskVM.loadTask()
    }

    private fun refreshTasks() {
        taskVM.loadBadgeNumber()
    }

    private fun scheduleButtonAnimation() {
        val button = requireBinding().animatedButton
        // Posting waits until the button has been laid out, so its width and height give a real
        // pivot.
        button.post { startButtonAnimation(button) }
    }

    private fun startButtonAnimation(button: Button) {
        // Scales about the button's center in absolute pixels; a button 200 px wide, for example,
        // pivots at x 100. CycleInterpolator(2f) swings the fraction between -1 and 1 twice per
        // 3000 ms, so the scale moves between 0.9 and 1.1.
        buttonAnimation = ScaleAnimation(
            1f,
            1.1f,
            1f,
            1.1f,
            Animation.ABSOLUTE,
            button.width / 2f,
            Animation.ABSOLUTE,
            button.height / 2f
        ).apply {
            duration = 3000 // 设置动画持续时间
        }
        buttonAnimation?.repeatCount = Animation.INFINITE // 无限重复
        buttonAnimation?.interpolator = CycleInterpolator(2f) // 添加缓动效果
        button.startAnimation(buttonAnimation)
    }

    private fun handleTaskClick(data: TaskPoJo) {
        // Status 1 is tracked as ReceiveClick and goes to loadBalance. Any other status is tracked
        // as GoClick and dispatched on type, and types other than 2, 4, 5 and 6 do nothing after
        // tracking.
        if (data.getStatus() == 1) {
            trackTaskEvent(TaskEvent.ReceiveClick, TaskEventParams(data.id, data.name))
            loadBalance(data.id)
        } else {
            trackTaskEvent(TaskEvent.GoClick, TaskEventParams(data.id, data.name))
            when (data.type) {
                2 -> {
                    claimReward(
                        data.id,
                        tips = HtmlStrings.taskRewardTips()
                    )
                }

                4 -> Router.getInstance().navigate(Routes.Task.path)
                5 -> Router.getInstance().navigate(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The navigator list is passed to the dialog as is, even if null; on close,
                // showSignInDialog reloads the tasks and this callback then reloads the badge.
                6 -> showSignInDialog(taskBinding.navigator?.list) {
                    refreshTasks()
                }
            }
        }
    }
}
