/*
 * Shows a daily sign-in picker in which the last entry of the supplied list stands for today and
 * the others fill a vertical list. The prev, next, reset and click handlers all move one shared
 * current item on the binding and keep the today icon and the list selection in step with it.
 * Confirm hands the current item to submitSignIn, which starts an ad-flow task. The task result
 * either opens a reward dialog and then closes this one, or plays a scale animation that clears
 * the selection.
 */
package com.android.credit.dialog.sign

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.android.adflow.AdController
import com.android.adflow.BalanceTask
import com.android.adflow.TaskResult
import com.android.adflow.createTask
import com.android.analytics.EventReporter
import com.android.appinit.BalanceManager
import com.android.base.dialog.BlackRewardDialog
import com.android.base.pojo.BalancePoJo
import com.android.base.utils.setupLinearLayout
import com.android.base.utils.showToast
import com.android.strings.StringDecoder
import com.android.credit.R
import com.android.credit.databinding.DialogSignInDayBinding
import com.android.event.SystemEvent
import com.android.library.base.BaseDialog
import com.android.reward.SignInItem
import com.android.signin.SignInAdapter
import com.android.util.runDelayed

/**
 * Null entries are filtered out before the list reaches BaseDialog, so every handler below works
 * on non-null items.
 */
class SignInDayDialog(
    context: Context,
    private val activity: Activity,
    masterData: List<SignInItem?>?
) : BaseDialog<DialogSignInDayBinding, List<SignInItem>>(context, data = masterData?.filterNotNull()) {

    init {
        val binding = DialogSignInDayBinding.bind(
            View.inflate(context, R.layout.dialog_sign_in_day, null)
        )
        this.setBinding(binding)
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height of ViewGroup.LayoutParams.
        this.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        this.setGravity(Gravity.CENTER)
        this.setAnimation(BaseDialog.AnimationType.DEFAULT)
        this.setCancelOnBack(true)
        this.setCancelOnTouchOutside(true)
        this.setDimAmount(0.6f)
    }

    override fun bindViews() {
        // With no data the dialog closes at once and no listener is wired.
        val data = data ?: run {
            dismiss()
            return
        }

        binding?.let {
            with(it.todayItem) {
                // The last element of data is today; todayItem is bound to it and is kept out of
                // the list adapter below.
                item = data.reversed()[0]
                val currentItem = item
                // Status 0 or 4 is treated as signable, so today becomes the preselected current
                // item and shows its selected icon.
                if (currentItem != null && (currentItem.status == 0 || currentItem.status == 4)) {
                    it.todayItem.icon.setImageResource(data.reversed()[0].selectedIcon)
                    it.currentItem.item = it.todayItem.item
                    binding?.selectedItem = it.todayItem.item
                }
            }
            it.closeButton.setOnClickListener { view ->
                with(view) {
                    dismiss()
                }
            }
            it.resetButton.setOnClickListener { view ->
                with(view) {
                    with(it.recyclerView.adapter as SignInAdapter) {
                        reset()
                    }
                    it.todayItem.icon.setImageResource(data.reversed()[0].selectedIcon)
                    it.currentItem.item = data.reversed()[0]
                    it.selectedItem = it.currentItem.item
                }
            }
            it.prevButton.setOnClickListener { view ->
                with(view) {
                    // indexOf works because list positions match data indices: the adapter holds
                    // data minus its last element, so position k is data[k].
                    val index = data.indexOf(it.currentItem.item)
                    // Branches are checked in order, so with a one-item list an index of 0 takes
                    // the first branch, not the size - 1 branch. The -1 case (nothing current)
                    // does nothing.
                    when (index) {
                        // At the first item, prev wraps around to today.
                        0 -> {
                            with(it.recyclerView.adapter as SignInAdapter) {
                                reset()
                            }
                            it.todayItem.icon.setImageResource(data.reversed()[0].selectedIcon)
                            it.currentItem.item = data.reversed()[0]
                            it.selectedItem = it.currentItem.item
                        }
                        // Leaving today, the today icon drops to default and the last list row
                        // (data index size - 2) is selected. For 7 items: select 5, scroll to 5.
                        data.size - 1 -> {
                            it.todayItem.icon.setImageResource(data.reversed()[0].defaultIcon)
                            with(it.recyclerView.adapter as? SignInAdapter) {
                                this?.run {
                                    select(null, data.size - 2)
                                    it.recyclerView.smoothScrollToPosition(this.items.size - 1)
                                }
                            }
                        }
                        -1 -> {

                        }
                        else -> {
                            it.recyclerView.smoothScrollToPosition(index - 1)
                            with(it.recyclerView.adapter as? SignInAdapter) {
                                this?.select(null, index - 1)
                            }
                        }
                    }
                }
            }
            it.nextButton.setOnClickListener { view ->
                with(view) {
                    // Same wrap-around as prev but forward. For 7 items, index 5 moves to today
                    // (6), and today wraps to list position 0.
                    val index = data.indexOf(it.currentItem.item)
                    when (index) {
                        // With a single item, size - 2 is -1, so a null current item falls into
                        // this branch and jumps to today.
                        data.size - 2 -> {
                            with(it.recyclerView.adapter as SignInAdapter) {
                                reset()
                            }
                            // Falls back to resource 0 when todayItem has no item.
                            it.todayItem.icon.setImageResource(it.todayItem.item?.selectedIcon ?: 0)
                            it.currentItem.item = data.reversed()[0]
                            it.selectedItem = it.currentItem.item
                        }
                        data.size - 1 -> {
                            it.todayItem.icon.setImageResource(data.reversed()[0].defaultIcon)
                            with(it.recyclerView.adapter as? SignInAdapter) {
                                this?.run {
                                    select(null, 0)
                                    it.recyclerView.scrollToPosition(0)
                                }
                            }
                        }
                        -1 -> {

                        }
                        else -> {
                            it.recyclerView.smoothScrollToPosition(index + 1)
                            with(it.recyclerView.adapter as? SignInAdapter) {
                                this?.select(null, index + 1)
                            }
                        }
                    }
                }
            }
            with(it.recyclerView) {
                // A zero change duration makes selection changes redraw without the change
                // cross-fade.
                itemAnimator?.run { this.changeDuration = 0 }
                setupLinearLayout(
                    SignInAdapter().apply {
                        this.setHasStableIds(true)
                        // A row click moves the current item off today, so the today icon is reset
                        // to its default.
                        this.setOnItemClick { view, item, position ->
                            with(view) {
                                it.todayItem.icon.setImageResource(data.reversed()[0].defaultIcon)
                                it.currentItem.item = item
                                binding?.selectedItem = it.currentItem.item
                            }
                        }
                        // The adapter gets a copy of data with the today item removed, so its
                        // positions line up with data indices.
                        this.items = data.toMutableList().apply {
                            this.remove(it.todayItem.item)
                        }
                    }, isVertical = true
                )
            }
            // Runs only when today was not preselected. The first item with status 0 or 4 becomes
            // current, because setting currentItem.item makes the null check fail for later items.
            data.forEach { item ->
                when (item.status) {
                    0, 4 -> {
                        if (it.currentItem.item == null && data.indexOf(item) != -1) {
                            it.todayItem.icon.setImageResource(data.reversed()[0].defaultIcon)
                            it.currentItem.item = item
                            binding?.selectedItem = it.currentItem.item
                            // Scrolls to one row past the chosen item, e.g. index 2 scrolls to
                            // position 3.
                            it.recyclerView.smoothScrollToPosition(data.indexOf(item) + 1)
                        }
                    }
                }
            }
            it.confirmButton.setOnClickListener { view ->
                with(view) {
                    // With nothing selected, a toast appears in place of a sign-in attempt.
                    if (it.currentItem.item != null) {
                        EventReporter.trackEvent(SystemEvent.SignInConfirm)
                        submitSignIn(it.currentItem.item!!)
                    } else {
                        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }

    }

    /**
     * Skips showing when the filtered data is null, matching the early dismiss in bindViews.
     */
    override fun show() {
        if (data != null) {
            super.show()
        }
    }

    /**
     * The prompt is HTML built from two decoded pieces around the number of videos left. For
     * videoLimit 5 and currentVideo 2, the number inserted is 3. The task is tied to this dialog's
     * lifecycleScope and the item id.
     */
    private fun submitSignIn(item: SignInItem) {
        val content = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + (item.videoLimit - item.currentVideo) + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // TaskResultHandler receives the result, and the activity is passed to the ad flow.
        AdController.start(
            AdController.setTaskCallback(
                createTask(
                    lifecycleScope,
                    HtmlCompat.fromHtml(
                        content,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ),
                    item.id,
                    BalanceTask(3)
                ),
                TaskResultHandler(this)
            ), activity
        )
    }

    private fun playScaleAnimation() {
        binding?.let {
            // Scales the current icon from 1.0 to 1.4 on both axes, pivoting on its own centre.
            val scaleAnimation = ScaleAnimation(
                1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 500
            // fillAfter keeps the enlarged scale after the 500 ms bounce ends.
            scaleAnimation.fillAfter = true
            scaleAnimation.isFillEnabled = true
            scaleAnimation.interpolator = BounceInterpolator()
            it.currentItem.icon.startAnimation(scaleAnimation)
            // The listener clears the selection once the animation ends.
            scaleAnimation.setAnimationListener(ScaleEndListener(it, this))
        }
    }

    /**
     * A named function object holding the dialog, used as the ad task callback.
     */
    private class TaskResultHandler(private val dialog: SignInDayDialog) :
        (TaskResult<BalancePoJo>) -> Unit {
        override fun invoke(result: TaskResult<BalancePoJo>) {
            when (result) {
                is TaskResult.TypedResult -> {

                }
                is TaskResult.SuccessResult -> {
                    // A successful result carrying a BalancePoJo opens the reward dialog after a
                    // delay. Any other success result triggers the scale animation instead.
                    if (result.data is BalancePoJo) {
                        runDelayed {
                            with(dialog) {
                                showRewardDialog(
                                    data = result.data,
                                    dismiss = {
                                        dismiss()
                                    }
                                )
                            }
                        }
                    } else {
                        onEmptyBalance(dialog = dialog)
                    }
                }
            }
        }
    }

    private fun showRewardDialog(data: BalancePoJo, dismiss: (() -> Unit)?) {
        BlackRewardDialog(
            context = context,
            balance = data
        ).apply {
            // Each time the reward dialog closes, the balance is observed again before the
            // optional callback runs.
            setOnDismissListener { _ ->
                BalanceManager.instance.observeBalance()
                dismiss?.invoke()
            }
        }.show()
    }

    /**
     * Holds the binding so that onAnimationEnd can reset views that belong to the dialog.
     */
    private class ScaleEndListener(
        private val binding: DialogSignInDayBinding,
        private val dialog: SignInDayDialog
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // Restores the default icon of the item that was animated.
            with(binding.currentItem.item) {
                this?.run {
                    binding.currentItem.icon.setImageResource(this.defaultIcon)
                }
            }
            // Clearing both the current and selected item means confirm shows the toast until the
            // user picks again.
            binding.currentItem.item = null
            binding.selectedItem = null
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }

    companion object {

        /**
         * Sits in the companion object, but it can still call the dialog's private
         * playScaleAnimation because it is declared inside the same class.
         */
        private fun onEmptyBalance(dialog: SignInDayDialog) {
            with(dialog) {
                playScaleAnimation()
            }
        }

    }
}
