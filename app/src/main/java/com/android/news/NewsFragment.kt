/*
 * A reward layer sits on top of a news content child fragment: floating bubbles, a daily circle
 * progress task and several reward dialogs. NewsVm supplies bubbles, channel info, the current
 * task and account query results, which flow into the main binding and a separately inflated
 * circle view. Clicks on the progress bars or bubbles start ad/task flows or account queries, and
 * their results open dialogs whose dismissal reloads the task and bubbles. The child fragment's
 * channel callback sets `state`, which decides whether the circle view is moved into a matching
 * activity and which collect dialog opens. An app-wide activity lifecycle callback, registered in
 * initData and unregistered in onDestroyView, keeps that circle view attached, paused or resumed.
 */
package com.android.news

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.annotation.Route
import com.android.base.dialog.BlackRewardDialog
import com.android.base.dialog.CircleGetAllDialog
import com.android.base.dialog.GetAllDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.bubble.BubblePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.base.utils.showTextSnackbar
import com.android.base.utils.showToast
import com.android.util.dpToPx
import com.android.util.logDebug
import com.android.util.logInfo
import com.android.util.runDelayed
import com.android.util.setupClickThrottle
import com.android.appinit.BalanceManager
import com.android.tracker.trackEvent
import com.android.event.NetworkEvent
import com.android.callback.ValueCallback
import com.android.json.JsonSerializer
import com.android.cpuad.ChannelType
import com.android.library.base.BaseVmFragment
import com.android.api.ServiceLocator
import com.android.news.content.NewContentFragment
import com.android.news.databinding.FragmentNewsBinding
import com.android.news.databinding.ItemBubbleBinding
import com.android.news.databinding.ItemCircleBinding
import com.android.turntableui.TurntableController
import com.android.request.IncomeTask
import com.android.strings.StringDecoder
import com.android.tuia.TuiAKey
import com.android.tuia.TuiAManager
import com.android.html2.HtmlStrings
import com.android.adflow.BalanceTask
import com.android.adflow.createTask
import com.android.adflow.onDismiss
import com.android.adflow.onSuccess
import com.android.adflow.showInLifecycle
import com.android.adflow.start
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Route(name = "")
abstract class NewsFragment : BaseVmFragment<FragmentNewsBinding>() {
    override fun getLayoutId(): Int? = R.layout.fragment_news
    override fun getToolbar(): Toolbar? = null
    private val viewModel by viewModels<NewsVm>()
    /**
     * Holds the current task; the main binding and every click handler that checks completion read
     * it, and loadTasks is the only place that writes it.
     */
    private val newsData = NewsDataBinding()
    /**
     * Inflated with no parent because it is shown in another activity's content frame rather than
     * in this fragment's layout; being lazy, the same instance is reused on every attach.
     */
    private val circleBinding by lazy {
        ItemCircleBinding.bind(View.inflate(context, R.layout.item_circle, null))
    }

    /**
     * Set only after the circle view has been added to that activity's content frame, and cleared
     * when that activity is destroyed; while set and not finishing, dialogs use it as their
     * context.
     */
    private var trackedActivity: Activity? = null
    // the activity callbacks of this view (registered with it, unregistered when it is destroyed)
    private var activityCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * The task id most recently passed to loadTask; the reward dialog hands it to showInLifecycle
     * when it is dismissed.
     */
    private var requestId = ""
    /**
     * Starts as SecondaryChannel and is updated only by the child fragment's channel callback; it
     * gates the circle overlay and picks the collect dialog in loadTask.
     */
    private var state: ChannelType = ChannelType.SecondaryChannel

    /**
     * 创建任务视图
     */
    protected abstract fun createTaskView(): View

    /**
     * 奖励弹框
     */
    private fun showRewardFlow(data: BalancePoJo, dismiss: (() -> Unit)? = null) {
        // The task reload and bubble refresh are chained inside the dialog's dismissal, and the
        // caller's dismiss runs after loadTasks is requested, not inside its onLoaded callback.
        showBlackRewardDialog(data) {
            loadTasks {
                refreshData()
            }
            dismiss?.invoke()
        }
    }

    /**
     * 显示奖励动画
     */
    protected abstract fun showRewardGold(
        id: String? = binding.channelInfo?.id,
        data: BalancePoJo,
        goldTextView: AppCompatTextView = binding.statusTextView,
        rewardTextView: AppCompatTextView = binding.summaryTextView,
        end: (() -> Unit)? = null
    )

    /**
     * 显示提现成功页
     */
    protected abstract fun showWithdrawResult(
        anim: Boolean = true,
        data: BalancePoJo,
        dismiss: (() -> Unit)? = null
    )

    override fun onDestroyView() {
        // Pairs with the registration at the end of initData; the callbacks are application-wide,
        // so without this they would keep acting on this fragment's views after the view is gone.
        mActivity.application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        with(binding) {
            // The user info comes from the shared BalanceManager as it is at this moment.
            setUserInfo(BalanceManager.userInfo)
            setNewsData(this@NewsFragment.newsData)
            // Cleared first so that running initData again does not stack a second task view
            // inside balanceLayout.
            balanceLayout.removeAllViews()
            balanceLayout.addView(createTaskView())
            // Nothing happens until a task is loaded. A finished task (for example
            // currentFrequency 5 of frequency 5) queries the account and opens a collect dialog;
            // an unfinished one shows the help dialog.
            progressBar.setupClickThrottle(lifecycleScope) {
                newsData.task?.let {
                    if (it.currentFrequency >= it.frequency) {
                        loadTask(it.id)
                    } else {
                        NewsHelpDialog(mContext).show()
                    }
                }
            }
            // Shows a 2000 ms snackbar; for an unfinished channel the text carries the remaining
            // count, for example frequency 10 and currentFrequency 7 put 3 between the two decoded
            // parts. Nothing happens without channel info or a fragment view.
            backgroundTaskView.setOnClickListener {
                channelInfo?.let { info ->
                    this@NewsFragment.view?.let { root ->
                        mContext.showTextSnackbar(
                            root,
                            if (info.currentFrequency >= info.frequency) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (info.frequency - info.currentFrequency) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            },
                            2000
                        )
                    }
                }
            }

            // 拉取提现图标，缺少对应平台时忽略
            try {
                // Besides a missing class, this catch also swallows any exception that requestIcon
                // throws.
                Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                TuiAManager().requestIcon(TuiAKey.withdrawKey, mActivity, contentView)
            } catch (ex: Exception) {
            }
        }

        // 每日任务
        with(circleBinding) {
            // Forwards to the circle's progress bar so both views go through the same throttled
            // handler.
            subtitleTextView.setupClickThrottle(lifecycleScope) {
                circleBinding.progressBar.performClick()
            }
            progressBar.setupClickThrottle(lifecycleScope) {
                newsData.task?.let {
                    // Stricter than the main progress bar: besides a finished task, the bar must
                    // report status 3 and the title must be visible; otherwise the subtitle is
                    // toasted with its line breaks removed.
                    if (it.currentFrequency >= it.frequency && progressBar.status == 3 && titleTextView.isVisible) {
                        loadTask(it.id)
                    } else {
                        showToast(subtitleTextView.text.toString().replace("\n", ""))
                    }
                }
            }
            // A status of 3 shows the finished look through updateTaskState(2).
            progressBar.statusListener = {
                if (progressBar.status == 3) {
                    updateTaskState(2)
                }
            }
            // Mirrors the circle's progress into the main progress bar so both show the same
            // value.
            progressBar.progressListener = {
                binding.progressBar.runningProgress = it.toBigDecimal().toFloat()
            }
        }

        // 切换
        childFragmentManager.commitNow(true) {
            // SecondaryChannel refreshes the balance, pauses the circle timer and redraws the task
            // view from the cached task without a reload; PrimaryChannel reloads the task and then
            // the bubbles.
            val fragment = NewContentFragment { _, type ->
                state = type
                if (type == ChannelType.SecondaryChannel) {
                    BalanceManager.observeBalance()
                    pauseProgress()
                    refreshTaskView()
                } else if (type == ChannelType.PrimaryChannel) {
                    loadTasks {
                        refreshData()
                    }
                }
            }
            add(R.id.newsContainer, fragment)
        }
        // 添加生命周期监听
        activityCallbacks = object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only a matching activity opened while in PrimaryChannel gets the circle view;
                // runDelayed defers the move.
                if (isTrackedActivity(activity) && state is ChannelType.PrimaryChannel) {
                    runDelayed {
                        val parent = activity.findViewById<FrameLayout>(android.R.id.content)
                        (circleBinding.root.parent as? ViewGroup)?.removeView(circleBinding.root)
                        parent.addView(circleBinding.root)
                        // Pushes the circle 60 dp down from the top of the content frame.
                        circleBinding.root.translationY = dpToPx(activity, 60f).toFloat()
                        trackedActivity = activity
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onActivityResumed(activity: Activity) {
                // Progress resumes only in PrimaryChannel, while pausing below happens whatever
                // the channel.
                if (isTrackedActivity(activity) && state is ChannelType.PrimaryChannel) {
                    logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    circleBinding.progressBar.resume()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (isTrackedActivity(activity)) {
                    logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    pauseProgress()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Detaching and clearing the field keeps no reference to the destroyed activity;
            // dialogs then fall back to the fragment's own context.
            override fun onActivityDestroyed(activity: Activity) {
                if (isTrackedActivity(activity)) {
                    (circleBinding.root.parent as? ViewGroup)
                        ?.removeView(circleBinding.root)
                    trackedActivity = null
                    logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            private fun isTrackedActivity(activity: Activity): Boolean {
                // An activity matches when its localClassName contains the decoded text.
                return activity.localClassName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // Registered after the callbacks object is complete; onDestroyView unregisters this same
        // instance.
        mActivity.application.registerActivityLifecycleCallbacks(activityCallbacks)
        // 转盘回传余额后刷新任务
        TurntableController.instance.callbacks[javaClass.name] = object : ValueCallback<String> {
            override fun onValue(value: String) {
                // Empty values and callbacks that arrive while the page is not resumed are
                // ignored; a value that parses to null is dropped inside the delayed block, and
                // otherwise the task is reloaded so the reward is claimed against the fresh task
                // id.
                if (!TextUtils.isEmpty(value) && isPageResumed) {
                    val balance = JsonSerializer.fromJson(
                        value,
                        BalancePoJo::class.java
                    )
                    runDelayed {
                        if (balance != null) {
                            loadTasks { task ->
                                fetchReward(task.id, balance)
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchReward(
        taskId: String,
        data: BalancePoJo,
        nonceStr: String = "",
        before: (() -> Unit)? = null
    ) {
        // Runs in the hosting activity's scope, so it does nothing while the fragment is detached;
        // the request is built here, before the flow is collected.
        activity?.lifecycleScope?.let { scope ->
            val request = ServiceLocator.api().fetchIncome(IncomeTask(data.income, taskId, "", nonceStr))
            flow<BalancePoJo?> {
                // The response is unwrapped to its data, and the upstream runs on Dispatchers.IO
                // because of flowOn, while onEach runs on the scope's own dispatcher.
                emitAll(request.map { it.data })
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // A null data payload shows nothing; otherwise before runs when the reward
                    // dialog is dismissed, after the task reload has been requested.
                    it?.let {
                        showRewardFlow(it) {
                            before?.invoke()
                        }
                    }
                }.launchIn(scope)
        }
    }

    private fun startBubbleCountdown(rootView: ItemBubbleBinding?, bubble: BubblePoJo?) {
        // The bubble stays unclickable until the timer finishes; meanwhile the root view's click
        // shows a toast.
        rootView?.bubbleImageView?.isClickable = false
        rootView?.textView?.isVisible = true
        // Falls back to 60000 ms when there is no bubble or no bubbleTime.
        val maxTime = bubble?.bubbleTime ?: (60 * 1000L)
        object : CountDownTimer(maxTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 s, shown as "02:05"; Locale.ENGLISH keeps
                // the digits ASCII.
                val seconds = millisUntilFinished / 1000
                val time = String.format(
                    Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60
                )
                rootView?.textView?.text = time
            }

            override fun onFinish() {
                rootView?.bubbleImageView?.isClickable = true
                rootView?.textView?.isVisible = false
            }
        }.start()
    }

    fun startBubbleTask(
        type: Int,
        rootView: ItemBubbleBinding? = null,
        taskId: String?,
        balancePoJo: BalancePoJo? = null,
        bubble: BubblePoJo? = null,
        dismiss: (() -> Unit)? = null
    ) {
        // 启动任务
        val statusMessage: Spanned = if (type == 0) {
            HtmlStrings.getHtmlSpannedThree()
        } else if (bubble?.status == 0) {
            HtmlStrings.getHtmlSpannedTwo()
        } else {
            HtmlStrings.getHtmlSpannedOne()
        }
        // Type 1 runs BalanceTask(2); every other type runs BalanceTask(0) with the balance's
        // income, which is null when no balance is given.
        createTask(
            mActivity.lifecycleScope,
            statusMessage,
            taskId ?: "",
            if (type == 1) BalanceTask(2) else BalanceTask(0, balancePoJo?.income)
        ).onDismiss {
            dismiss?.invoke()
        }.onSuccess {
            // Only a bubble task starts the countdown that locks its bubble again.
            if (type == 1) {
                startBubbleCountdown(rootView, bubble)
            }
        }.start(mActivity)
    }

    /** The end of a reward's animation: the balance is reloaded, then [showEnd]. */
    protected fun showRewardEnd(showEnd: (() -> Unit)?, taskId: String?, fragment: NewsFragment) {
        BalanceManager.observeBalance()
        showEnd?.invoke()
    }

    private fun showBlackRewardDialog(
        data: BalancePoJo,
        dismiss: (() -> Unit)?
    ) {
        // Prefers the tracked activity while it is alive so the dialog appears over the screen
        // that holds the circle; the elvis fallback covers the field being cleared between the
        // check and the read.
        val context = if (trackedActivity != null && trackedActivity?.isFinishing != true) {
            trackedActivity ?: mContext
        } else {
            mContext
        }

        val dialog = BlackRewardDialog(context, data)
        dialog.setOnDismissListener {
            BalanceManager.observeBalance()
            val activity = if (trackedActivity != null && trackedActivity?.isFinishing != true) {
                trackedActivity ?: mActivity
            } else {
                mActivity
            }
            // Uses the id stored by the most recent loadTask call, not the id of this reward.
            showInLifecycle(requestId, activity)
            // Resets the main progress bar so the next round starts from zero.
            binding.progressBar.runningProgress = 0f
            dismiss?.invoke()
        }
        dialog.show()
    }

    private fun showGoldReward(
        data: BalancePoJo,
        result: () -> Unit
    ) {
        // Income wins when it is non-empty, then reward; for example income "" and reward "0.5"
        // show the reward icon with "0.5". When both are empty the income icon is used with the
        // empty income.
        val (drawable, spend) = if (!TextUtils.isEmpty(data.income)) {
            R.drawable.icon_income_small to data.income
        } else if (!TextUtils.isEmpty(data.reward)) {
            R.drawable.icon_reward_small to data.reward
        } else {
            R.drawable.icon_income_small to data.income
        }
        // 播放金币音效
        MediaPlayer.create(context, com.android.base.R.raw.gold).apply { setOnCompletionListener { it.release() } }.start()
        with(circleBinding.labelTextView) {
            text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spend)
            val image = ResourcesCompat.getDrawable(resources, drawable, null)?.apply {
                // Compound drawables need explicit bounds to be drawn, so the drawable's minimum
                // size is used.
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setCompoundDrawables(image, null, null, null)
            // 混合动画
            AnimationSet(true).apply {
                // 放大动画
                val scaleAnimation = ScaleAnimation(
                    0f,
                    1.0f,
                    0f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 500
                    interpolator = DecelerateInterpolator()
                }
                addAnimation(scaleAnimation)

                // 缩小动画
                addAnimation(
                    ScaleAnimation(
                        1.0f,
                        0f,
                        1.0f,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        // The label grows from its center for 500 ms, stays for the rest of the
                        // first 2 s and then shrinks to nothing from 2000 ms to 2500 ms.
                        startOffset = 2000L
                        duration = 500
                        interpolator = AccelerateDecelerateInterpolator()
                    })
                // fillAfter keeps the final zero scale, so the label does not flash back at full
                // size before it is hidden.
                fillAfter = true
                isFillEnabled = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isVisible = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isVisible = false
                        // When the animation ends the main bar shows full progress, the caller's
                        // result runs, and then the circle takes on its finished look.
                        binding.progressBar.runningProgress = 100f
                        result.invoke()

                        // 点亮背景图标
                        updateTaskState(2)
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            }.let {
                startAnimation(it)
            }
        }
    }

    /**
     * 显示全部领取弹框
     */
    fun showCircleGetAllDialog(
        id: String,
        balance: BalancePoJo,
        dismiss: (() -> Unit)? = null
    ) {
        // Same context choice as the reward dialog: the live tracked activity, otherwise the
        // fragment's context.
        val context = if (trackedActivity != null && trackedActivity?.isFinishing != true) {
            trackedActivity ?: mContext
        } else {
            mContext
        }
        val dialog = CircleGetAllDialog(
            context,
            balance
        )
        dialog.setOnDismissListener {
            dismiss?.invoke()
        }
        // 开始领取操作
        dialog.binding?.getAllView?.setupClickThrottle(dialog.lifecycleScope, doOnCount = {}) {
            logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            startBubbleTask(type = 0, taskId = id, balancePoJo = balance) {
                refreshData()
                dialog.dismiss()
            }
        }
        dialog.binding?.closeView?.setupClickThrottle(dialog.lifecycleScope) {
            // Closing first opens the withdraw result and dismisses this dialog only from that
            // screen's callback.
            showWithdrawResult(data = balance) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showGetAllDialog(balance: BalancePoJo) {
        // The balance is changed in place (maxYuanBao from reward, bothIncome from income), so the
        // withdraw result shown on dismissal receives the same changed object.
        val dialog = GetAllDialog(mContext, balance.apply {
            this.maxYuanBao = reward
            this.bothIncome = income
        })

        dialog.setOnDismissListener {
            showWithdrawResult(data = balance)
        }

        dialog.binding?.apply {
            topDivider.isVisible = false
            bottomDivider.isVisible = false
            confirmButton.apply {
                setCompoundDrawables(null, null, null, null)
                text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The confirm button only dismisses, which then leads to the withdraw result
                // through the dismiss listener.
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            titleImage.setImageResource(R.drawable.icon_dialog_title_get_reward)
        }
        dialog.show()
    }

    override fun initView() {
        super.initView()
        // The task is loaded before the bubbles are requested.
        loadTasks()
        refreshData()
    }

    protected fun refreshData() {
        // The bubbles observer only fills an empty layout, so this request adds no bubbles while
        // earlier ones are still on screen.
        viewModel.loadBubbles()
    }

    private fun loadTasks(onLoaded: ((task: TaskPoJo) -> Unit)? = null) {
        // 加载期间隐藏奖励文字
        circleBinding.labelTextView.isInvisible = true
        circleBinding.progressLayout.isVisible = true
        viewModel.loadTask {
            // The cached task is written before the view is refreshed and before onLoaded runs, so
            // the callback and refreshTaskView read the new task.
            newsData.task = it
            circleBinding.setTask(newsData.task)
            refreshTaskView()
            onLoaded?.invoke(it)
        }
    }

    private fun refreshTaskState() {
        // A missing tracked activity is reported as a network error, a present one as a cancel.
        if (trackedActivity == null) {
            trackEvent(NetworkEvent.NetworkError)
        } else {
            trackEvent(NetworkEvent.NetworkCancel)
        }
    }

    private fun loadTask(taskId: String) {
        // Stored before the query so that the reward dialog can later pass this id to
        // showInLifecycle.
        requestId = taskId
        showLoading()
        viewModel.queryAccount(taskId) {
            dismissLoading()
            if (it.isSuccess()) {
                runDelayed {
                    // A successful reply with no data opens no dialog.
                    val data = it.data ?: return@runDelayed
                    // The circle dialog is used only in PrimaryChannel; every other channel gets
                    // the plain collect dialog.
                    if (state is ChannelType.PrimaryChannel) {
                        // 使用圆圈领取
                        showCircleGetAllDialog(taskId, data)
                    } else {
                        showGetAllDialog(data)
                    }
                }
            } else {
                // A failed query pauses the circle's progress timer.
                stopProgress()
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        with(viewModel) {
            bubbles.observe(viewLifecycleOwner) {
                val layout = binding.bubbleLinearLayout
                // Posted so the layout has been measured and its width can be used for positions;
                // a finishing activity or a layout that already has children gets no new bubbles.
                layout.post {
                    if (!mActivity.isFinishing && layout.childCount == 0) {
                        it.forEachIndexed { index, bubble ->
                            val left = when (index) {
                                0 -> dpToPx(layout.context, 10f) // 第1个气泡
                                1, 2 -> layout.width - dpToPx(layout.context, 60f) // 第2 第3个气泡
                                3 -> layout.width - layout.width / 2 // 第4个气泡
                                else -> 20 // 第5个气泡
                            }
                            layout.addView(createBubbleView(bubble, left.toFloat()))
                        }
                    }
                }
            }
            news.observe(viewLifecycleOwner) {
                binding.channelInfo = it
                // Only a finished channel on a resumed page triggers the balance fetch; the gold
                // animation then plays and the channel info is reloaded when it ends.
                if (it != null && isPageResumed && it.currentFrequency >= it.frequency) {
                    fetchBalance(it.id) { balance ->
                        showRewardGold(data = balance) {
                            loadNews()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次都加载最新的数据和动画
        refreshData()
        // The channel info is loaded only when none is cached, while the bubbles are refreshed on
        // every resume.
        if (viewModel.news.value == null) {
            viewModel.loadNews()
        }

        val circleTextView = binding.circleTextView
        // The check keeps a second pulse from being started on later resumes; the post waits for
        // the view's size.
        if (circleTextView.animation == null) {
            circleTextView.post {
                pulseView(circleTextView)
            }
        }
    }

    private fun startShake(view: View) {
        val scale: Animation = ScaleAnimation(
            0.9f,
            1.0f,
            0.9f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 3000
            repeatCount = Animation.INFINITE
            // CycleInterpolator(2f) runs a sine over two cycles, so the scale swings between 0.8
            // and 1.0: at an eighth of the 3000 ms it reaches 1.0 and at three eighths 0.8,
            // repeating forever.
            interpolator = CycleInterpolator(2f)
        }
        // 循环
        view.startAnimation(scale)
    }

    private fun pauseProgress() {
        circleBinding.progressBar.pause()
    }

    private fun stopProgress() {
        circleBinding.progressBar.pause()
    }

    private fun createBubbleView(
        bubble: BubblePoJo,
        left: Float
    ): View {
        return ItemBubbleBinding.bind(View.inflate(context, R.layout.item_bubble, null))
            .apply bubbleBinding@{
                // Each bubble is 50 dp wide, as tall as its parent (-1 is MATCH_PARENT) and has
                // weight 1.
                val viewSize = mContext.applicationContext.let {
                    val viewSize = dpToPx(it, 50f)
                    viewSize
                }
                val icon = bubbleImageView.apply {
                    // Status 0 shows the gold bubble, status 1 the money bubble and any other
                    // value the load-error image.
                    val drawable = when (bubble.status) {
                        0 -> R.drawable.icon_bubble_gold
                        1 -> R.drawable.icon_bubble_money
                        else -> R.drawable.image_load_error
                    }
                    setImageResource(drawable)
                    setOnClickListener {
                        // Loading stays on screen until the task flow is dismissed; the shake is
                        // cancelled once the task has been started.
                        showLoading()
                        startBubbleTask(
                            type = 1,
                            rootView = this@bubbleBinding,
                            taskId = bubble.taskId,
                            bubble = bubble
                        ) {
                            dismissLoading()
                        }
                        animation?.cancel()
                    }
                    // 开始呼吸
                    startShake(this)
                }

                root.apply {
                    x = left
                    layoutParams = LinearLayout.LayoutParams(
                        viewSize, -1, 1f
                    )
                    setOnClickListener {
                        // The toast appears only while the bubble is locked by its countdown.
                        if (!icon.isClickable) {
                            showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            }.root
    }

    private fun pulseView(view: View) {
        val animation = ScaleAnimation(
            1f,
            0.98f,
            1f,
            0.98f,
            Animation.ABSOLUTE,
            (if (view.width == 0) {
                dpToPx(view.context, 100f)
            } else {
                view.width
            } / 2f),
            Animation.ABSOLUTE,
            (if (view.height == 0) {
                dpToPx(view.context, 20f)
            } else {
                view.height
            } / 2f)
        ).apply {
            duration = 2000
            repeatCount = -1
            // The scale runs 1.0→0.98 through a two-cycle sine, so it swings between about 0.98
            // and 1.02 over 2000 ms; -1 repeats it forever.
            interpolator = CycleInterpolator(2f)
        }
        view.startAnimation(animation)
    }

    private fun updateTaskState(statusState: Int) {
        with(circleBinding) {
            // State 0 resets the circle, 1 means in progress with the task's frequency in the
            // subtitle, and 2 means finished; any other value takes the default subtitle and hides
            // the title and icons, but does not reset the progress.
            val subTile = when (statusState) {
                1 -> "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${newsData.task?.frequency}${
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }"
                2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            subtitleTextView.text = subTile
            titleTextView.isInvisible = when (statusState) {
                0 -> true
                1 -> false
                2 -> false
                else -> true
            }
            progressBar.run {
                if (statusState == 0) {
                    progress = 0f
                }
            }
            iconImageView.isVisible = when (statusState) {
                0 -> false
                1 -> false
                2 -> true
                else -> false
            }
        }

        with(binding) {
            // The max image on the main layout follows the same rule as the circle's icon: visible
            // only in state 2.
            circleMaxImageView.isVisible = when (statusState) {
                0 -> false
                1 -> false
                2 -> true
                else -> false
            }
        }
    }

    /**
     * 刷新任务显示
     */
    private fun refreshTaskView() {
        val task = newsData.task ?: return
        // This local Boolean shadows the channel field; for example currentFrequency 3 of
        // frequency 5 gives false, so the unfinished text is shown and updateTaskState(1) runs.
        val state = task.currentFrequency >= task.frequency
        val circleTest =
            if (state) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        binding.circleTextView.text = circleTest
        binding.circleMaxImageView.isVisible = state
        updateTaskState(if (state) 2 else 1)
    }

    companion object
}
