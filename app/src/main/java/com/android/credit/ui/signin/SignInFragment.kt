/*
 * Shows the sign-in screen. Each resume loads clock-in info through the shared SignInViewModel,
 * and the result fills both the data binding and a task list; the list's item count decides
 * whether the empty view shows. Tapping a task with status 1 opens a reward dialog that starts an
 * ad flow, loads the balance for that task id when the ad pays out, shows a tip dialog and then
 * reloads. Tapping any other task shows a snackbar hint. A callback registered with
 * TurntableController parses a JSON balance and, while the page is resumed, opens a get-all dialog
 * whose dismissal leads into the same tip dialog.
 */
package com.android.credit.ui.signin

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.android.annotation.Route
import com.android.base.dialog.GetAllDialog
import com.android.base.dialog.TipRewardDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.pojo.task.TaskPoJo
import com.android.base.ui.MainBaseViewModel
import com.android.base.utils.setupLinearLayout
import com.android.base.utils.showCustomSnackbar
import com.android.credit.R
import com.android.credit.databinding.FragmentSignInBinding
import com.android.credit.dialog.GetRewardDialog
import com.android.credit.dialog.RuleDialog
import com.android.credit.ui.MainCreditViewModel
import com.android.navigation2.ServiceLocator
import com.android.analytics.EventReporter
import com.android.event.AdEvent
import com.android.device2.DeviceInfo
import com.android.appinit.BalanceManager
import com.android.callback.ValueCallback
import com.android.json.JsonSerializer
import com.android.list.CreditConfig
import com.android.turntableui.TurntableController
import com.android.clockin.ClockInTask
import com.android.nav.Tab
import com.android.html2.HtmlStrings
import com.android.adflow.AdController
import com.android.adflow.createTips
import com.android.adflow.TaskStatus
import com.android.library.base.BaseVmFragment
import com.android.strings.StringDecoder
import com.android.util.runDelayed
import com.android.util.throttle
import java.lang.ref.WeakReference

/**
 * 签到
 */
@Route(name = "")
class SignInFragment : BaseVmFragment<FragmentSignInBinding>() {

    /**
     * All three view models are activity-scoped, so their state is shared with other fragments of
     * the same activity rather than owned by this fragment.
     */
    private val creditViewModel by activityViewModels<MainCreditViewModel>()

    private val baseViewModel by activityViewModels<MainBaseViewModel>()

    private val signInViewModel by activityViewModels<SignInViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_sign_in

    override fun getToolbar(): Toolbar? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.userInfo = BalanceManager.userInfo
        binding.dataBinding = SignInDataBinding().apply {
            this.clickListener = object : SignInDataBinding.ClickListener {
                override fun onClick(view: View, data: Any) {
                    // Clicks are dispatched by comparing the clicked view against the binding's
                    // views; any other view falls through with no effect. The rule text falls back
                    // to an empty string while sign-in info has not loaded.
                    if (view == binding.ruleButton) run {
                        RuleDialog(
                            hostContext,
                            binding.dataBinding?.signInInfo?.clockInRule ?: ""
                        ).show()
                        EventReporter.trackEvent(AdEvent.RuleClick)
                    } else if (view == binding.moneyView) run {
                        // The plan tab is set on the shared credit view model before switching to
                        // the withdraw tab, so the chosen plan is already in place when that tab
                        // is selected.
                        creditViewModel.setPlanTab(CreditConfig.Money)
                        EventReporter.trackEvent(AdEvent.MoneyClick)
                        ServiceLocator.settings.selectTab(Tab.WithdrawTab.id)
                    } else if (view == binding.goldView) run {
                        creditViewModel.setPlanTab(CreditConfig.Gold)
                        EventReporter.trackEvent(AdEvent.GoldClick)
                        ServiceLocator.settings.selectTab(Tab.WithdrawTab.id)
                    }

                }
            }
        }

        binding.recyclerView.setupLinearLayout(
            SignInAdapter().apply {
                // Only status 1 counts as claimable; the task's income is wrapped as bothIncome in
                // a new BalancePoJo for the reward dialog.
                setOnItemClickListener { v, data, p ->
                    if (data.getStatus() == 1) {
                        EventReporter.trackEvent(AdEvent.TaskRewardClick)
                        openRewardDialog(
                            data.id, BalancePoJo(
                                bothIncome = data.income
                            )
                        )
                    } else {
                        EventReporter.trackEvent(AdEvent.TaskHintClick)
                        openSignInHint(data)
                    }
                }
            })

        // The key is this class's name, so a later registration from a new instance of this
        // fragment replaces the earlier entry instead of adding a second one.
        TurntableController.instance.callbacks[SignInFragment::class.java.name] = object : ValueCallback<String> {
            override fun onValue(value: String) {
                // Empty payloads, and payloads that arrive while the page is not resumed, are
                // ignored; the dialog is opened through runDelayed rather than at once.
                if (!TextUtils.isEmpty(value) && isPageResumed) run {
                    val responseData =
                        JsonSerializer.fromJson(value, BalancePoJo::class.java)

                    runDelayed {
                        openGetAllDialogFor(responseData)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading from onResume refreshes the data each time the page comes back to the
        // foreground, for example after the ad flow or a visit to the withdraw tab.
        initView()
    }

    override fun initView() {
        signInViewModel.loadSignInInfo()
    }

    override fun onViewReady() {
        // The current sign-in info is copied before the badge and video counters are overwritten,
        // so the binding receives a new object; while sign-in info is null, the result is null and
        // nothing changes.
        baseViewModel.detailLiveData.observe(viewLifecycleOwner) { data ->
            binding.dataBinding?.apply {
                this.signInInfo = signInInfo?.copy()?.apply {
                    this.badgeNumber = data.badgeNumber
                    this.curVideoNum = data.curVideoNum
                    this.videoLimit = data.videoLimit
                }
            }
        }

        signInViewModel.signInLiveData.observe(viewLifecycleOwner) {
            updateSignInData(it)
        }
    }

    /**
     * A null ClockInTask clears the list, which leaves zero items and so shows the empty view.
     */
    private fun updateSignInData(value: ClockInTask?) {
        binding.dataBinding?.apply {
            this.signInInfo = value
        }

        // The cast depends on the SignInAdapter installed in initData.
        val adapter = binding.recyclerView.adapter as SignInAdapter
        adapter.setList(value?.list)

        binding.emptyView.root.visibility = if (adapter.dataCount() == 0) View.VISIBLE else View.GONE
    }

    private fun openSignInHint(data: TaskPoJo) {
        // The hint is formatted with the number of remaining runs, frequency minus
        // currentFrequency; for example, frequency 5 and currentFrequency 2 give 3.
        val contentView = AppCompatTextView(hostContext).also { view ->
            val hintContent = String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                (data.frequency - data.currentFrequency)
            )
            val spannableString = SpannableString(hintContent)
            // hidden colours fall back; an empty hint (its format is hidden) has nothing to mark
            val color1 = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.YELLOW)
            // Each span's bounds come from searching the formatted hint for decoded marker
            // strings; the second span's end is one past the last match, so the span includes that
            // character.
            if (hintContent.isNotEmpty()) spannableString.setSpan(
                ForegroundColorSpan(color1),
                spannableString.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1,
                spannableString.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color2 = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.YELLOW)
            if (hintContent.isNotEmpty()) spannableString.setSpan(
                ForegroundColorSpan(color2),
                spannableString.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                spannableString.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view.text = spannableString
            view.setTextSize(24f)
            view.gravity = Gravity.CENTER
            // The padding is 60dp top and bottom and 20dp left and right, converted to pixels by
            // DeviceInfo.
            val ver60 = DeviceInfo.dpToPx(60f)
            val hor20 = DeviceInfo.dpToPx(20f)
            view.setPadding(hor20, ver60, hor20, ver60)
            view.setTextColor(
                ContextCompat.getColor(
                    hostContext,
                    android.R.color.white
                )
            )
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.background = ContextCompat.getDrawable(
                hostContext,
                R.drawable.bg_sd4333333_c18
            )
        }
        // view is the fragment's root view; once that view is destroyed it is null, and no
        // snackbar is shown.
        view?.apply {
            hostContext.showCustomSnackbar(this, contentView)
        }
    }

    private fun openRewardDialog(taskId: String, balancePoJo: BalancePoJo) {
        throttle {
            //领取奖励对话框
            GetRewardDialog(hostContext, balancePoJo).apply {
                binding?.let {
                    it.submitButton?.setOnClickListener {
                        EventReporter.trackEvent(AdEvent.RewardSubmitClick)
                        // The ad flow starts and the reward dialog is dismissed straight away. The
                        // balance loads only when the callback reports a RewardResult with
                        // isReward true, and null response data falls back to an empty
                        // BalancePoJo. initView then reloads the sign-in info after the tip dialog
                        // is dismissed.
                        AdController.start(
                            AdController.setCallback(createTips(HtmlStrings.htmlSpannedFour)) { status ->
                                if (status is TaskStatus.RewardResult && status.isReward) {
                                    signInViewModel.loadBalance(taskId) {
                                        val value = it.data ?: BalancePoJo()
                                        openTipRewardDialogFor(value) { this@SignInFragment.initView() }
                                    }
                                }
                            },
                            hostActivity
                        )

                        this.dismiss()
                    }
                }
            }.show()
        }
    }

    private fun openGetAllDialogFor(balancePoJo: BalancePoJo) {
        // balancePoJo is changed in place: reward is copied into maxYuanBao and income into
        // bothIncome. The same object is later handed to the tip dialog on dismissal.
        GetAllDialog(hostContext, balancePoJo.apply {
            maxYuanBao = reward
            bothIncome = income
        }).apply {
            // Every dismissal, including the one from the confirm button, opens the tip dialog, so
            // these two dialogs show one after the other.
            setOnDismissListener { openTipRewardDialogFor(balancePoJo) }
            binding?.apply {
                hintView.visibility = View.GONE
                subtitleView.visibility = View.GONE
                confirmButton.apply {
                    // The confirm button's compound drawables are cleared, and its click only
                    // dismisses the dialog.
                    setCompoundDrawables(null, null, null, null)
                    setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setOnClickListener {
                        dismiss()
                    }
                }
                titleIcon.setImageResource(R.drawable.icon_dialog_title_get_reward)
            }
        }.show()
    }

    private fun openTipRewardDialogFor(data: BalancePoJo, dismiss: (() -> Unit)? = null) {
        TipRewardDialog(hostContext, data).apply {
            // The follow-up action is optional; when it is null, dismissing the dialog triggers
            // nothing further.
            setDismissCallback { dismiss?.invoke() }
        }.also {
            // The screen positions of the money and gold views are read once, when the dialog is
            // built. If a weak reference has been cleared, its array stays at 0,0.
            val moneyViewWeak = WeakReference(binding.moneyView)
            val goldViewWeak = WeakReference(binding.goldView)
            val moneyLocation = IntArray(2).apply {
                //获取控件在屏幕上的位置
                moneyViewWeak.get()?.getLocationOnScreen(this)
            }
            val goldLocation = IntArray(2).apply {
                goldViewWeak.get()?.getLocationOnScreen(this)
            }
            it.setTargetLocations(moneyLocation, goldLocation)
        }.show()
    }
}
