package com.android.credit.ui.withdraw

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.appinit.BalanceManager
import com.android.base.utils.showToast
import com.android.credit.R
import com.android.credit.databinding.FragmentWithdrawBinding
import com.android.credit.dialog.WithdrawGoldLackDialog
import com.android.credit.dialog.WithdrawTipsDialog
import com.android.credit.ui.MainCreditViewModel
import com.android.imagepreload.CreditService
import com.android.library.base.BaseVmFragment
import com.android.list.CreditConfig
import com.android.list.WithListController
import com.android.strings.StringDecoder
import com.android.util.animateNumber
import com.android.wechat.WechatBindDialog
import com.android.withdraw.WithdrawItem
import kotlinx.coroutines.launch

/**
 * The withdraw tab: the balance, the withdraw options in the grid of the plan the user came for (option or
 * confirm), their conditions, and the withdrawal of the selected option by a user whose WeChat is bound (others
 * are asked to bind it); the withdrawal's result shows in the tips dialog, or the gold-lack dialog when refused.
 */
class WithdrawFragment : BaseVmFragment<FragmentWithdrawBinding>() {

    private val withdrawVM by viewModels<WithdrawVM>()
    private val creditViewModel by activityViewModels<MainCreditViewModel>()
    private val creditService by lazy { CreditService() }
    /**
     * One controller per plan. Each reports taps to its own selection handler.
     */
    private val optionList = WithListController(WithdrawOptionSelected(this))
    private val confirmList = WithListController(WithdrawConfirmSelected(this))
    private val wechatBindDialog by lazy { WechatBindDialog(hostContext, findNavController()) }

    override fun getLayoutId(): Int = R.layout.fragment_withdraw

    override fun getToolbar(): Toolbar? = null

    override fun initData(savedInstanceState: Bundle?) {
        optionList.bindList(binding.optionList)
        confirmList.bindList(binding.confirmList)
        binding.withdrawButton.setOnClickListener {
            // The button withdraws whatever the view model holds as selected, from either list.
            val item = withdrawVM.getSelection()?.second
            when {
                item == null -> showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                !BalanceManager.userInfo.wechatAccount().isBound() -> wechatBindDialog.dismissDialog()
                else -> withdrawVM.withdraw(item.id.toInt())
            }
        }
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            BalanceManager.balanceFlow.collect(BalanceCollector(this@WithdrawFragment))
        }
    }

    override fun onViewReady() {
        // After every withdrawal result, the options, the profile and the balance are reloaded so
        // they show the new state.
        withdrawVM.event.observe(viewLifecycleOwner) { (success, message) ->
            if (success) {
                WithdrawTipsDialog(hostContext).apply { setDialogData(message) }.show()
            } else {
                WithdrawGoldLackDialog(hostContext).apply { setDialogData(message) }.show()
            }
            loadOptions()
            withdrawVM.loadProfile(true)
            BalanceManager.observeBalance()
        }
    }

    override fun onResume() {
        super.onResume()
        // The plan picked on the home page decides which of the two grids is visible.
        val confirmPlan = creditViewModel.cardIndex == CreditConfig.Confirm
        binding.optionList.visibility = if (confirmPlan) View.GONE else View.VISIBLE
        binding.confirmList.visibility = if (confirmPlan) View.VISIBLE else View.GONE
        loadOptions()
        withdrawVM.loadProfile(true)
        // back from an agreement page that the WeChat binding opened
        wechatBindDialog.dismissIfPending()
    }

    // The withdraw options are the login reward's red packets; the one the home page picked is selected
    private fun loadOptions() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the fetch fails, the lists keep their current items and the selection is
            // untouched.
            val options = runCatching { creditService.fetchLoginReward().requireData().redPacket }.getOrNull()
                ?: return@launch
            optionList.setItems(options)
            confirmList.setItems(options.map { WithdrawItem(it.id, it.title, it.balance, it.day, it.dayLimit, it.state, it.description) })
            // Clears any previous selection before the home page's pick is reapplied.
            withdrawVM.setSelection()
            val selected = creditViewModel.selectedItemId ?: return@launch
            // With no plan set, the pick is looked up in the option grid.
            val controller = adapterOf(creditViewModel.cardIndex ?: CreditConfig.Option)
            val position = controller.getItems().indexOfFirst { it.id == selected }
            // An id not in the list leaves nothing selected.
            if (position >= 0) {
                val item = controller.getItems()[position]
                item.isSelect = true
                controller.updateItem(position, item)
                // Runs the same handler a tap would, so the conditions are queried for the
                // preselected item.
                if (controller === optionList) WithdrawOptionSelected(this@WithdrawFragment)(position, item)
                else WithdrawConfirmSelected(this@WithdrawFragment)(position, item)
            }
        }
    }

    fun viewModelOf(): WithdrawVM = withdrawVM

    fun adapterOf(selection: CreditConfig): WithListController =
        if (selection == CreditConfig.Confirm) confirmList else optionList

    /**
     * Selecting in one grid clears the other, so at most one item is selected across both.
     */
    fun onOptionSelected() = confirmList.clearSelection()

    fun onConfirmSelected() = optionList.clearSelection()

    /** The selected option's withdraw conditions (progress and text), from the server. */
    fun queryItemStatus(selection: CreditConfig, position: Int, item: WithdrawItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            WithdrawStatusCollector(item, this@WithdrawFragment, selection, position).collectStatus()
        }
    }

    fun animateAmount(view: TextView, from: Float, to: Float) {
        animateNumber(from, to, success = AmountAnimationUpdate(view, getString(R.string.unit_yuan)))
    }
}
