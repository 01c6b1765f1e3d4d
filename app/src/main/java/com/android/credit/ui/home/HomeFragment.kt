/*
 * Runs the home screen: it binds a countdown view, a scrolling label strip, a task card and a set
 * of reward dialogs to HomeVm through one shared HomeDataBinding holder. Loads start in initView,
 * and their results come back through the LiveData observers registered in onViewReady. Each
 * dialog shown through onShowListener sets isBusy and pauses the countdown, and
 * createDismissListenerFor clears the flag and tries to resume it. canShowDialogs is the one gate
 * for resuming the countdown. The isLoading flag is set while reward, request or ad tasks run, and
 * it stops the settings listener and onResume from reloading or resuming. The sign-in guide moves
 * through the signInState steps, but only after its images have preloaded.
 */
package com.android.credit.ui.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.task.AdState
import com.android.task.SdkConfig
import com.android.ad.createAdFlow
import com.android.ad.onAdReward
import com.android.ad.onAdState
import com.android.ad.showAd
import com.android.api.ServiceLocator as ApiLocator
import com.android.appinit.BalanceManager
import com.android.base.dialog.CircleGetAllDialog
import com.android.base.dialog.GetAllDialog
import com.android.base.dialog.TipRewardDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.base.ui.MainBaseViewModel
import com.android.base.utils.NetworkChangeReceiver
import com.android.base.widget.scroll.YdStartFloatLayout
import com.android.variables.BR
import com.android.callback.ValueCallback
import com.android.list.CreditConfig
import com.android.constants.AppStrings
import com.android.credit.R
import com.android.credit.databinding.IncludeSignInDayGuideBinding
import com.android.credit.databinding.FragmentHomeBinding
import com.android.credit.dialog.LimitTaskDialog
import com.android.credit.dialog.NewUserDialog
import com.android.credit.dialog.WelcomeDialog
import com.android.credit.dialog.sign.SignInDayDialog
import com.android.credit.dialog.sign.SignInDialog
import com.android.credit.ui.MainCreditViewModel
import com.android.event.DialogEvent
import com.android.event.UserEvent
import com.android.html2.HtmlStrings
import com.android.imagepreload.ImagePreloader
import com.android.json.JsonSerializer
import com.android.library.base.BaseVmFragment
import com.android.nav.Tab
import com.android.delegate.PreferenceDelegate
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.android.analytics.EventReporter
import com.android.request.IncomeTask
import com.android.annotation.Route
import com.android.navigation2.ServiceLocator
import com.android.reward.SignInItem
import com.android.strings.StringDecoder
import com.android.tuia.TuiAKey
import com.android.tuia.TuiAManager
import com.android.turntableui.TurntableController
import com.android.account.AccountInfo
import com.android.util.logDebug
import com.android.util.runDelayed
import com.android.util.setupClickThrottle
import com.android.base.utils.showToast
import com.android.video.RewardParams
import com.android.adflow.TaskResult
import com.android.adflow.TaskStatus
import com.android.video.createRequestTask
import com.android.video.createRewardTask
import com.android.video.createVideoTask
import com.android.video.onResult
import com.android.video.onStatus
import com.android.video.startTask
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference

@Route(name = "")
class HomeFragment : BaseVmFragment<FragmentHomeBinding>() {

    companion object

    /**
     * Time in milliseconds of the last showNewUserOf call that was accepted. Calls within 600 ms
     * of it are dropped. For example, if one call at 1000 is accepted, a call at 1400 is ignored
     * because the gap of 400 is not over 600, and a call at 1700 is accepted.
     */
    private var lastRefreshTime = 0L
    /**
     * The last circle and tip-reward dialogs are kept only so that canShowDialogs can check
     * isShowing on them. They are never set back to null, so a dismissed instance stays here until
     * the next one replaces it.
     */
    private var circleGetAllDialog: CircleGetAllDialog? = null
    private var tipRewardDialog: TipRewardDialog? = null
    /**
     * If eventLiveData emits while this dialog is still showing, the observer updates it in place
     * instead of stacking a second SignInDialog.
     */
    private var signInDialog: SignInDialog? = null

    // Sign-in guide step: 1 first guide, 2 second guide, any other value shows the sign-in day dialog
    // JVM names apart from getSignInState()/setSignInState() below
    @get:JvmName("signInStateValue") @set:JvmName("signInStateValue")
    private var signInState: Int by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)

    /**
     * homeViewModel is scoped to this fragment. The other two view models are scoped to the
     * activity, so values set here, such as cardIndex, are still there after navigating to another
     * tab in the same activity.
     */
    private val homeViewModel: HomeVm by viewModels()
    private val mainViewModel: MainBaseViewModel by activityViewModels()
    private val mainCreditViewModel: MainCreditViewModel by activityViewModels()

    /**
     * isDataReady stays false until fetchSignInDetail has preloaded both guide images. Until then,
     * refreshSignInGuide only sets pendingSignInRefresh, and the preload callback replays that
     * request once.
     */
    private var isDataReady = false
    private var pendingSignInRefresh = false
    /**
     * isBusy is true while a dialog using onShowListener is open, or while guide step 1 or 2
     * covers the page. canShowDialogs returns false while it is set, so the countdown stays
     * paused. It is cleared by the dismiss listener and by clearSignInGuide.
     */
    private var isBusy = false
    /**
     * The same holder is set as the layout variable and handed to homeViewModel, so the view model
     * and this fragment read and write the same task, navigation and summary fields.
     */
    private val homeData = HomeDataBinding()
    /**
     * isLoading is set on RunningStatus of the reward and request tasks. It is cleared on
     * DoneStatus, and showTipDialog also clears it on FailedStatus. While it is true, the settings
     * state listener returns at once and onResume skips its balance and task-list reload.
     */
    private var isLoading: Boolean = false

    override fun getLayoutId(): Int? = R.layout.fragment_home
    override fun getToolbar(): Toolbar? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initData(savedInstanceState: Bundle?) {
        // The settings object observes this fragment's lifecycle. It is also used below for
        // loadCache, for the state listener and for the check in canShowDialogs.
        lifecycle.addObserver(ServiceLocator.getSettings())
        EventReporter.trackEvent(UserEvent.Signin)
        mainViewModel.loadTitle()
        val homeBinding = binding
        homeBinding.user = BalanceManager.instance.userInfo
        // These two images forward to cashText and backCash through cashClick and rewardClick, so
        // a tap on either one runs whatever click handler those views have.
        homeBinding.withdrawImg.setOnClickListener { cashClick(homeBinding) }
        homeBinding.signinImg.setOnClickListener { rewardClick(homeBinding) }
        homeBinding.notTask.setOnClickListener { taskInfoClick() }
        homeBinding.buttonWithdraw.setOnClickListener { onWithdrawClick(it) }
        // One listener serves every bound view. It picks the branch by the view's type first, then
        // by comparing identity with specific binding views.
        homeData.listener = object : HomeDataBinding.ClickListener {
            override fun onClick(view: View, data: Any) {
                if (view is YdStartFloatLayout) {
                    val task = homeData.task
                    if (task != null) {
                        // The float layout only acts once the task's progress has reached maxTime.
                        // A getStatus of null counts as 0. When that value is at or over
                        // frequency, a fresh task is loaded. Otherwise the task goes to
                        // taskSource. For example, with progress 30, maxTime 30, status 2 and
                        // frequency 3, the task goes to onValue.
                        if (task.progress >= task.maxTime) {
                            if ((task.getStatus() ?: 0) >= task.frequency) {
                                refreshTask()
                            } else {
                                homeData.taskSource?.onValue(task)
                            }
                        }
                    }
                } else if (view == homeBinding.welcome) {
                    EventReporter.trackEvent(UserEvent.SignInGuide)
                    showNewUserOf()
                } else if (view == homeBinding.btnReward) {
                    showLoading()
                    claimReward()
                } else if (view == homeBinding.warnTv) {
                    // warnTv stays unclickable until the limit dialog's limitDismiss callback
                    // turns it back on, so repeated taps cannot open several limit dialogs.
                    homeBinding.warnTv.isClickable = false
                    EventReporter.trackEvent(UserEvent.LimitTask)
                    showLimitTaskDialog(homeData.activeTask) { homeBinding.warnTv.isClickable = true }
                } else if (view == homeBinding.backCash) {
                    // cardIndex is written before navigating, so the Share or Help choice is
                    // already set when the withdraw tab opens.
                    mainCreditViewModel.cardIndex = CreditConfig.Share
                    EventReporter.trackEvent(UserEvent.ShareCard)
                    ServiceLocator.getNavigator().navigate(Tab.WithdrawTab.route)
                } else {
                    mainCreditViewModel.cardIndex = CreditConfig.Help
                    EventReporter.trackEvent(UserEvent.HelpCard)
                    ServiceLocator.getNavigator().navigate(Tab.WithdrawTab.route)
                }
            }
        }
        // Codes 1 and 2 only show a toast. Code 3 acts only when a task is loaded: it pulses
        // timeTv, cancels the ticker, and then either opens the circle dialog or credits the task.
        homeBinding.time.statusListener = { status: Int ->
            when (status) {
                1 -> {
                    showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                2 -> {
                    showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                3 -> {
                    val task = homeData.task
                    if (task != null) {
                        // The scale runs from 1 to 1.1 about the view's centre.
                        // CycleInterpolator(1f) runs one sine cycle over the 300 ms, so the text
                        // grows, shrinks below its size, and ends back at 1.
                        val scale = ScaleAnimation(
                            1f,
                            1.1f,
                            1f,
                            1.1f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        ).apply {
                            duration = 300
                            interpolator = CycleInterpolator(1f)
                        }
                        homeBinding.timeTv.startAnimation(scale)
                        homeData.ticker?.cancel()
                        // This is the same frequency test as in the float-layout branch. A task at
                        // or over its frequency opens the circle reward dialog. Otherwise
                        // task.income is credited for task.id through queryBalance, and the task
                        // is reloaded when that finishes.
                        if ((task.getStatus() ?: 0) >= task.frequency) {
                            showCircleOf(task.id)
                        } else {
                            homeViewModel.queryBalance(task.income, task.id) { refreshTask() }
                        }
                    }
                }
            }
        }
        homeBinding.binding = homeData
        homeViewModel.binding = homeBinding.binding
        // Toggling the switch shows or hides the label strip. onResume applies the switch's
        // checked state again, and onPause hides the strip whatever the switch says.
        homeBinding.switchDanmaku.setOnCheckedChangeListener { _, isChecked ->
            EventReporter.trackEvent(UserEvent.DanmakuSwitch)
            setThumbVisible(isChecked)
        }
        // view is null when this runs before the fragment's view exists, and in that case the
        // cache is not loaded.
        view?.let {
            ServiceLocator.getSettings().loadCache(it)
        }
        // A result of 1 pauses the countdown. A result of 0 or 2 tries to resume it, choosing the
        // path by the countdown's own status: 2 goes to resumeCircle and 3 goes to
        // resumeUncoveredCircle. Any other result is ignored. For example, result 2 with a
        // countdown status of 3 calls resumeUncoveredCircle.
        ServiceLocator.getSettings().setStateListener { result: Int ->
            if (isLoading) return@setStateListener
            if (result != 0) {
                if (result == 1) {
                    pauseCircle()
                    return@setStateListener
                }
                if (result != 2) return@setStateListener
            }
            when (binding.time.status) {
                2 -> {
                    resumeCircle()
                }

                3 -> {
                    resumeUncoveredCircle()
                }
            }
        }
        // The callback map is keyed by this class's name, so a new instance replaces the previous
        // entry instead of adding one. An empty value, or a page that is not resumed, is ignored.
        // Otherwise the JSON is parsed into a BalancePoJo and the reward dialog is posted with a
        // delay.
        TurntableController.instance.callbacks[HomeFragment::class.java.name] = object : ValueCallback<String> {
            override fun onValue(value: String) {
                if (!TextUtils.isEmpty(value) && isPageResumed) {
                    val rewardInfo = JsonSerializer.fromJson(value, BalancePoJo::class.java)
                    runDelayed {
                        showGetAllDialog(rewardInfo)
                    }
                }
            }
        }
        // On a true value, only the missing pieces are reloaded: the task if none is held, and the
        // task list if neither activeTask nor navigation is set. The balance is reloaded every
        // time.
        NetworkChangeReceiver.instance.getListeners()[HomeFragment::class.java.name] = object : ValueCallback<Boolean> {
            override fun onValue(value: Boolean) {
                if (value) {
                    if (homeData.task == null) {
                        refreshTask()
                    }
                    if (homeData.activeTask == null && homeData.navigation == null) {
                        refreshTaskList()
                    }
                    refreshBalance()
                }
            }
        }
        // The icon is requested only if the class named by the decoded string can be loaded. Any
        // exception, including ClassNotFoundException, is swallowed, so the icon view is left as
        // it is.
        try {
            Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            TuiAManager().requestIcon(TuiAKey.videoKey, hostActivity, binding.tuiaIcon)
        } catch (e: Exception) {
        }
    }

    /**
     * Every load is started here without waiting for a result. The data arrives later through the
     * observers set in onViewReady.
     */
    override fun initView() {
        BalanceManager.instance.observeBalance()
        refreshTask()
        refreshBalance()
        refreshRewardInfo()
        refreshTaskList()
        fetchSignInDetail()
        homeViewModel.loadFlow()
    }

    /**
     * The first-visit dialog waits one second and is skipped if the fragment is no longer visible
     * by then.
     */
    override fun onFirstLoad() {
        runDelayed(1000L) {
            if (isVisible) {
                showNewUserOrWelcomeDialog()
            }
        }
    }

    /**
     * The balance and task list are not reloaded while a task is loading or while the turntable
     * dialog is on screen.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoading) {
            val controller = TurntableController.instance.dialog
            if (controller?.isShowing != true) {
                refreshBalance()
                refreshTaskList()
            }
        }
        val dialog = TurntableController.instance.dialog
        if (dialog != null && dialog.isShowing) {
            runDelayed {
            }
        }
        // A task is reloaded when none is held or when the held task has an empty id. A task with
        // an id is kept as it is.
        if (homeData.task != null) {
            val taskInfo = homeData.task
            if (TextUtils.isEmpty(taskInfo?.id)) {
                refreshTask()
            }
        } else {
            refreshTask()
        }
        setThumbVisible(binding.switchDanmaku.isChecked)
    }

    /**
     * Hiding the strip and pausing here means nothing runs while the page is covered. The
     * countdown is only resumed again through paths that pass canShowDialogs.
     */
    override fun onPause() {
        super.onPause()
        setThumbVisible(false)
        pauseCircle()
    }

    /**
     * The holder's timers are cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        homeData.cancelTimers()
        super.onDestroy()
    }

    override fun onViewReady() {
        // A null label list still gives the strip an empty list.
        mainViewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            homeData.labels = items
            binding.danmaku.data = homeData.labels ?: arrayListOf()
        }
        val vm = homeViewModel
        vm.flowLiveData.observe(viewLifecycleOwner) { data ->
            homeData.applyConfig(data)
        }
        // Every task emission clears navigation. A bannerLiveData emission clears the task only
        // when the banner is non-null, so a non-null value from either source hides the other.
        vm.taskLiveData.observe(viewLifecycleOwner) { task ->
            homeData.task = task
            homeData.navigation = null
            // the circle of the new task starts (it was stopped when the last one finished)
            if (task != null) binding.time.start()
        }
        vm.bannerLiveData.observe(viewLifecycleOwner) { task ->
            homeData.navigation = task
            if (task != null) {
                homeData.task = null
            }
        }
        // New task detail restarts the holder's cycle. The delayed resume then goes through
        // canShowDialogs, so the countdown stays paused while anything covers the page.
        vm.taskDetailLiveData.observe(viewLifecycleOwner) { data ->
            logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVisible)
            homeData.startCycle(data)
            runDelayed { resumeUncoveredCircle() }
        }
        vm.balanceLiveData.observe(viewLifecycleOwner) {
        }
        // The account status is rebuilt with the same userId and accountId, and only the WeChat
        // binding flag changes; it becomes false when data is null. Loading is dismissed here
        // because claimReward, via the btnReward branch, showed it first.
        vm.eventLiveData.observe(viewLifecycleOwner) { data ->
            dismissLoading()
            val user = BalanceManager.instance.userInfo
            val userInfo = BalanceManager.instance.userInfo.status
            user.status = AccountInfo(userInfo.userId, userInfo.accountId, data?.bindingWechat ?: false)
            val currentDialog = signInDialog
            if (currentDialog != null && currentDialog.isShowing) {
                currentDialog.update(data)
                return@observe
            }
            val dialog = SignInDialog(hostContext, data)
            dialog.setOnShowListener(onShowListener)
            dialog.setOnDismissListener(createDismissListenerFor())
            // Tapping an item closes the dialog, reloads task detail, and selects the Help card
            // and that item before opening the withdraw tab.
            dialog.setItemClickListener { item ->
                dialog.dismiss()
                vm.loadTaskDetail()
                mainCreditViewModel.cardIndex = CreditConfig.Help
                mainCreditViewModel.setSelectedItem(item.id)
                ServiceLocator.getNavigator().navigate(Tab.WithdrawTab.route)
            }
            dialog.show()
            signInDialog = dialog
        }
    }

    /**
     * Makes the label strip visible and advances it, or hides it and stops it.
     */
    private fun setThumbVisible(visible: Boolean) {
        binding.danmaku.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (visible) {
            binding.danmaku.showNext()
        } else {
            binding.danmaku.stop()
        }
    }

    /**
     * Returns true only when all of these hold: the turntable dialog is not showing, the page is
     * resumed, the settings check passes, neither the circle nor the tip dialog is showing, and
     * isBusy is false. Both resume paths use it as their only gate.
     */
    private fun canShowDialogs(): Boolean {
        val controller = TurntableController.instance.dialog
        if (controller != null && controller.isShowing()) return false
        if (!isPageResumed) return false
        if (!ServiceLocator.getSettings().checkSettingsState()) return false
        if (circleGetAllDialog != null && circleGetAllDialog!!.isShowing()) return false
        if (tipRewardDialog != null && tipRewardDialog!!.isShowing()) return false
        return !isBusy
    }

    /**
     * Used by the settings listener when the countdown's status is 2. It resumes only if
     * canShowDialogs allows it.
     */
    private fun resumeCircle() {
        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (canShowDialogs()) {
            logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.time.resume()
        }
    }

    // called once a dialog, the guide or a video no longer covers the page: the circle goes on
    private fun resumeUncoveredCircle() {
        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (canShowDialogs()) {
            logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.time.resume()
        }
    }

    /**
     * Pausing has no conditions, so any caller can stop the countdown at any time.
     */
    private fun pauseCircle() {
        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.time.pause()
    }

    /**
     * Moves the guide forward one step per tap: 1 goes to 2, and 2 goes to 200. Any value outside
     * the else branch's cases in refreshSignInGuide then opens the day dialog. Other values are
     * left unchanged.
     */
    private fun signInClick() {
        val status = getSignInState()
        if (status == 1) {
            setSignInState(2)
            refreshSignInGuide()
        } else if (status == 2) {
            setSignInState(200)
            refreshSignInGuide()
        }
    }

    /**
     * Dismissing the dialog fetches the sign-in detail again, which preloads the images and can
     * replay a pending guide refresh.
     */
    private fun showSignInDayDialog(signInItems: List<SignInItem>?) {
        val dialog = SignInDayDialog(hostContext, hostActivity, signInItems)
        dialog.setOnShowListener(onShowListener)
        dialog.setOnDismissListener(
            createDismissListenerFor { fetchSignInDetail() }
        )
        dialog.show()
    }

    /**
     * Hides all three guide layers, clears isBusy and tries to resume the countdown. The stored
     * sign-in step stays unchanged.
     */
    private fun clearSignInGuide(binding: IncludeSignInDayGuideBinding) {
        binding.signInContainer.setVisibility(View.GONE)
        binding.signInDayImg.setVisibility(View.GONE)
        binding.emptyLayout.setVisibility(View.GONE)
        isBusy = false
        resumeUncoveredCircle()
    }

    /**
     * For example, at step 1 the imgUrl picture is centred vertically with the container hidden. A
     * tap on the image moves to step 2, which shows the container and aligns imgUrl1 to the
     * bottom. A second tap sets 200, which hides the guide and opens the day dialog. The day
     * dialog's own show listener then sets isBusy.
     */
    private fun refreshSignInGuide() {
        if (!isDataReady) {
            pendingSignInRefresh = true
            return
        }
        val summary = homeData.summary
        val signInState = getSignInState()
        if (signInState == 1 || signInState == 2) {
            isBusy = true
            pauseCircle()
        }
        val guide = binding.signInGuide
        val params = guide.signInDayImg.getLayoutParams() as RelativeLayout.LayoutParams
        guide.emptyLayout.setVisibility(View.VISIBLE)
        when (getSignInState()) {
            1 -> {
                guide.signInContainer.setVisibility(View.GONE)
                guide.signInDayImg.setVisibility(View.VISIBLE)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                Glide.with(guide.signInDayImg)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .load(summary?.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(guide.signInDayImg)
            }
            2 -> {
                guide.signInContainer.setVisibility(View.VISIBLE)
                guide.signInDayImg.setVisibility(View.VISIBLE)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                Glide.with(guide.signInDayImg)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .load(summary?.imgUrl1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(guide.signInDayImg)
            }
            else -> {
                showSignInDayDialog(summary?.list)
                guide.signInContainer.setVisibility(View.GONE)
                guide.signInDayImg.setVisibility(View.GONE)
                guide.emptyLayout.setVisibility(View.GONE)
            }
        }
        guide.signInDayImg.setLayoutParams(params)
        guide.signInDayImg.setOnClickListener { signInClick() }
        // The empty listener makes the overlay consume taps, so they do not reach the views
        // beneath it.
        guide.emptyLayout.setOnClickListener { }
        guide.signInContainer.setOnClickListener { clearSignInGuide(guide) }
    }

    /**
     * This changes the caller's object: bothIncome takes the old maxYuanBao, and maxYuanBao takes
     * income. For example, income "5" with maxYuanBao "20" becomes bothIncome "20" and maxYuanBao
     * "5". Dismissing the dialog opens the tip-reward dialog with that same object.
     */
    private fun showGetAllDialog(income: BalancePoJo) {
        val context = hostContext
        income.bothIncome = income.maxYuanBao
        income.maxYuanBao = income.income
        val dialog = GetAllDialog(context, income)
        dialog.setOnDismissListener { showTipRewardFor(income) }
        val binding = dialog.binding
        if (binding != null) {
            binding.leftNum.visibility = View.GONE
            binding.rightNum.visibility = View.GONE
            binding.gainAllBtn.setCompoundDrawables(null, null, null, null)
            binding.gainAllBtn.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.gainAllBtn.setOnClickListener { dialog.dismiss() }
            binding.title.setImageResource(R.drawable.icon_dialog_title_get_reward)
        }
        dialog.show()
    }

    /**
     * This dialog does not use onShowListener, so isBusy is not set while it is open.
     * canShowDialogs checks its isShowing instead. The action passed in runs on dismiss. For
     * example, showCircleOf passes refreshTask.
     */
    private fun showCircleGetAllDialog(id: String, data: BalancePoJo, action: (() -> Unit)?) {
        val dialog = CircleGetAllDialog(hostContext, data)
        dialog.setOnDismissListener { action?.invoke() }
        val binding = dialog.binding
        if (binding != null) {
            // Taps on the image are throttled on the dialog's own lifecycleScope. A tap starts the
            // step-0 reward video with data, and the video closes this dialog through the action.
            binding.circleGetAllImg.setupClickThrottle(
                dialog.lifecycleScope,
                doOnCount = {},
                block = {
                    logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EventReporter.trackEvent(DialogEvent.CircleVideo)
                    showTipDialog(0, id, data, action = { dialog.dismiss() })
                }
            )
        }
        if (binding != null) {
            binding.circleGetAllBtn.setOnClickListener {
                EventReporter.trackEvent(DialogEvent.CircleGetAll)
                // When an interstitial is required, the button only replays the image tap.
                // Otherwise the income is credited directly. On success, the task's
                // currentFrequency is reset to 0 and the countdown is resumed.
                if (data.isShowInterstitial) {
                    dialog.binding?.circleGetAllImg?.performClick()
                    return@setOnClickListener
                }
                val taskInfo = homeData.task
                requestAndHandleBalance(taskInfo?.id ?: "", data, onSuccess = {
                    val task = homeData.task
                    task?.currentFrequency = 0
                    homeData.task?.notifyPropertyChanged(BR.currentFrequency)
                    resumeUncoveredCircle()
                })
                dialog.dismiss()
            }
        }
        dialog.show()
        circleGetAllDialog = dialog
    }

    /**
     * The gain button starts the step-1 reward flow without an income, so no balance is requested
     * when that flow completes.
     */
    private fun showLimitTaskDialog(task: TaskPoJo?, action: () -> Unit) {
        val dialog = LimitTaskDialog(hostContext, task)
        dialog.setOnShowListener(onShowListener)
        dialog.setOnDismissListener(createDismissListenerFor())
        dialog.setLimitDismiss { action() }
        val binding = dialog.binding
        if (binding != null) {
            binding.gainAllBtn.setOnClickListener {
                EventReporter.trackEvent(DialogEvent.LimitTaskGain)
                showTipDialog(1, task?.id ?: "", tips = HtmlStrings.getHtmlSpannedOne())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * getLocationOnScreen fills each array with x and y. If a reference returns null, its array
     * stays at 0,0. The dialog is stored so that canShowDialogs can see whether it is open.
     */
    private fun showTipRewardFor(income: BalancePoJo, onDismissAction: (() -> Unit)? = null) {
        val dialog = TipRewardDialog(hostContext, income)
        dialog.setDismissCallback { onDismissAction?.invoke() }
        val startView = WeakReference(binding.cashText)
        val endView = WeakReference(binding.backCash)
        val startLocation = IntArray(2)
        startView.get()?.getLocationOnScreen(startLocation)
        val endLocation = IntArray(2)
        endView.get()?.getLocationOnScreen(endLocation)
        dialog.setTargetLocations(startLocation, endLocation)
        dialog.show()
        tipRewardDialog = dialog
    }

    /**
     * Signed-in users get NewUserDialog, and everyone else gets WelcomeDialog. If the balance
     * request fails, no dialog is shown at all.
     */
    private fun showNewUserOrWelcomeDialog() {
        if (BalanceManager.instance.isLoggedIn) {
            mainCreditViewModel.fetchBalance { response ->
                if (!response.isSuccess()) return@fetchBalance
                val dialog = NewUserDialog(hostContext, response.data)
                dialog.setOnShowListener(onShowListener)
                dialog.setOnDismissListener(createDismissListenerFor())
                val binding = dialog.binding
                if (binding != null) {
                    val root = binding.getRoot()
                    if (root != null) {
                        // Root taps within 500 ms of the last accepted tap are ignored. The first
                        // tap is always accepted because lastClickTime starts at 0.
                        var lastClickTime = 0L
                        root.setOnClickListener {
                            val now = System.currentTimeMillis()
                            if (now - lastClickTime > 500L) {
                                lastClickTime = now
                                dialog.dismiss()
                            }
                        }
                    }
                }
                dialog.show()
            }
        } else {
            mainCreditViewModel.fetchAccountBalance { balanceResponse ->
                if (!balanceResponse.isSuccess()) return@fetchAccountBalance
                val dialog = WelcomeDialog(hostContext, balanceResponse.data)
                dialog.setOnShowListener(onShowListener)
                dialog.setOnDismissListener(createDismissListenerFor())
                val binding = dialog.binding
                if (binding != null) {
                    binding.close.setOnClickListener {
                        dialog.dismiss()
                        EventReporter.trackEvent(DialogEvent.WelcomeClose)
                        // Once the welcome dialog has closed, the guide starts only if the user is
                        // still on step 1.
                        runDelayed {
                            if (getSignInState() == 1) {
                                showNewUserOf()
                            }
                        }
                    }
                }
                if (binding != null) {
                    binding.submit.setOnClickListener {
                        EventReporter.trackEvent(DialogEvent.WelcomeSubmit)
                        createVideoTask(AppStrings.welcomeTips())
                            .onStatus { status ->
                                if (status is TaskStatus.RewardResult && status.isReward) {
                                    val reward = dialog.data
                                    mainCreditViewModel.fetchBillDetail(reward?.income ?: "") { refreshBalance() }
                                }
                            }
                            .startTask(hostActivity)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * The extra action runs first. Then isBusy is cleared and the countdown tries to resume, which
     * undoes what onShowListener did on show.
     */
    private fun createDismissListenerFor(onDismissAction: (() -> Unit)? = null): DialogInterface.OnDismissListener {
        return DialogInterface.OnDismissListener {
            onDismissAction?.invoke()
            isBusy = false
            resumeUncoveredCircle()
        }
    }

    /**
     * The countdown is paused before the request and is not resumed here. A TypedResult shows a
     * toast, and a SuccessResult shows the tip-reward dialog, which reloads the task when
     * dismissed. With no nextTask, an empty id is sent.
     */
    private fun refreshTaskData() {
        pauseCircle()
        val scope = lifecycleScope
        val spanned = HtmlCompat.fromHtml(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, null, null)
        val task = homeData.nextTask
        scope.createRequestTask(spanned, task?.id ?: "") { null }
            .onStatus { status ->
                if (status == TaskStatus.RunningStatus) {
                    isLoading = true
                } else if (status == TaskStatus.DoneStatus) {
                    isLoading = false
                }
            }
            .onResult { result ->
                if (result is TaskResult.TypedResult) {
                    showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (result is TaskResult.SuccessResult) {
                    showTipRewardFor(result.data) { refreshTask() }
                }
            }
            .startTask(hostActivity)
    }

    /**
     * Each of these wrappers starts a load on homeViewModel and returns at once. Nothing here
     * waits for the result.
     */
    private fun refreshTask() {
        homeViewModel.refreshHomeState()
    }

    private fun refreshTaskList() {
        homeViewModel.loadTaskList()
    }

    private fun refreshBalance() {
        homeViewModel.loadValue()
    }

    private fun refreshRewardInfo() {
        homeViewModel.loadTaskDetail()
    }

    private fun claimReward() {
        homeViewModel.fetchBalance()
    }

    /**
     * A null summary leaves isDataReady as it was. The flag is set only in the preload callback,
     * after both images have been handled.
     */
    private fun fetchSignInDetail() {
        homeViewModel.fetchAccountInfo { summary ->
            if (summary != null) {
                homeData.summary = summary
                ImagePreloader().preload(hostActivity, summary.imgUrl, summary.imgUrl1) {
                    isDataReady = true
                    if (pendingSignInRefresh) {
                        pendingSignInRefresh = false
                        refreshSignInGuide()
                    }
                }
            }
        }
    }

    /**
     * On success, the circle dialog opens with the returned data, or with an empty BalancePoJo
     * when data is null, and dismissing it reloads the task. On failure, warnTv is made clickable
     * again and the task is reloaded.
     */
    private fun showCircleOf(id: String) {
        homeViewModel.queryBalanceByCode(id) { response ->
            dismissLoading()
            if (response.isSuccess()) {
                showCircleGetAllDialog(id, response.data ?: BalancePoJo()) { refreshTask() }
            } else {
                binding.warnTv.isClickable = true
                refreshTask()
            }
        }
    }

    /**
     * Debounces the guide: the guide is refreshed only when more than 600 ms have passed since the
     * last accepted call.
     */
    private fun showNewUserOf() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastRefreshTime > 600L) {
            lastRefreshTime = currentTimeMillis
            refreshSignInGuide()
        }
    }

    /**
     * The flow runs on the view's lifecycle scope. RewardState increments retryCount, and
     * ErrorState resets it to 0. rewardCount is updated by onAdReward and read on close. For
     * example, a reward of 30 followed by close shows BalancePoJo("30"), while a close with no
     * reward shows a toast.
     */
    private fun executeTask(tips: Spanned, posId: String, taskId: String) {
        // Reward amount reported by the ad, shown once the ad is closed
        var rewardCount = 0
        viewLifecycleOwner.lifecycleScope.createAdFlow(posId, tips, taskId) { taskId }
            .onAdState { state ->
                if (state is AdState.RewardState) {
                    homeViewModel.retryCount++
                    refreshTaskList()
                } else if (state == AdState.ClosedState) {
                    if (rewardCount > 0) {
                        showTipRewardFor(BalancePoJo(rewardCount.toString()))
                    } else {
                        showToast(AppStrings.noRewardMessage())
                    }
                    refreshTaskList()
                } else if (state == AdState.ErrorState) {
                    homeViewModel.retryCount = 0
                }
            }
            .onAdReward { amount -> rewardCount = amount }
            .showAd(hostContext)
    }

    /**
     * Does nothing when the fragment has no activity. The request is collected on the IO
     * dispatcher inside the activity's lifecycleScope. Non-null data opens the tip-reward dialog,
     * which runs onSuccess when dismissed. Null data reloads the task instead.
     */
    private fun requestAndHandleBalance(
        id: String,
        data: BalancePoJo,
        nonceStr: String = "",
        onSuccess: (() -> Unit)? = null
    ) {
        val activity = getActivity() ?: return
        val scope = activity.lifecycleScope

        val request = ApiLocator.getInstance().fetchIncome(
            IncomeTask(
                data.income,
                id,
                "",
                nonceStr
            )
        )

        flow {
            request.collect { emit(it.data) }
        }.flowOn(Dispatchers.IO).onEach { response ->
            if (response != null) {
                showTipRewardFor(response) {
                    onSuccess?.invoke()
                }
            } else {
                refreshTask()
            }
        }.launchIn(scope)
    }

    /**
     * Step 1 sends 1 as the first RewardParams value, and any other step sends 0. On DoneStatus
     * with an income, that income is credited against the current task's id. The action runs on
     * both RunningStatus and DoneStatus. On failure, or on a TypedResult with an income, step 0
     * reloads the task.
     */
    private fun showTipDialog(
        step: Int,
        id: String,
        income: BalancePoJo? = null,
        tips: Spanned = HtmlStrings.getDefaultTips(),
        action: (() -> Unit)? = null
    ) {
        hostActivity.lifecycleScope.createRewardTask(
            tips,
            id,
            RewardParams(if (step != 1) 0 else 1, income?.income)
        )
            .onStatus { status ->
                if (status == TaskStatus.RunningStatus) {
                    isLoading = true
                    action?.invoke()
                } else if (status == TaskStatus.DoneStatus) {
                    isLoading = false
                    if (income != null) {
                        val task = homeData.task
                        requestAndHandleBalance(task?.id ?: "", income, onSuccess = { refreshTask() })
                    }
                    action?.invoke()
                } else if (status == TaskStatus.FailedStatus) {
                    isLoading = false
                    if (step == 0) {
                        refreshTask()
                    }
                }
            }
            .onResult { result ->
                if (result is TaskResult.TypedResult && step == 0 && income != null) {
                    refreshTask()
                }
            }
            .startTask(hostActivity)
    }

    /**
     * These accessors read and write the delegated signInState property under the JVM names
     * declared at its declaration.
     */
    private fun setSignInState(state: Int) {
        this.signInState = state
    }

    private fun getSignInState(): Int {
        return this.signInState
    }

    private fun cashClick(binding: FragmentHomeBinding) {
        binding.cashText.performClick()
    }

    private fun rewardClick(binding: FragmentHomeBinding) {
        binding.backCash.performClick()
    }

    /**
     * Starts the request flow in refreshTaskData.
     */
    private fun taskInfoClick() {
        refreshTaskData()
    }

    /**
     * Acts only when a navigation task is held. It then starts an ad with the SDK channel as the
     * position id and the task id, or an empty id.
     */
    private fun onWithdrawClick(view: View) {
        EventReporter.trackEvent(UserEvent.Withdraw)
        val selectedTask = homeData.navigation
        if (selectedTask != null) {
            executeTask(HtmlStrings.getVideoTips(), SdkConfig.channel, selectedTask.taskId ?: "")
        }
    }

    /**
     * The getter builds a new listener on each access. Every dialog given this listener sets
     * isBusy and pauses the countdown on show, and is paired with createDismissListenerFor to undo
     * that.
     */
    private val onShowListener: DialogInterface.OnShowListener
        get() = DialogInterface.OnShowListener {
            isBusy = true
            pauseCircle()
        }

}
