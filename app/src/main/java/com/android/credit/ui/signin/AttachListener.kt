package com.android.credit.ui.signin

import android.view.View
import android.widget.TextView
import com.android.credit.databinding.ItemSignInBinding

class AttachListener(
    private val textView: TextView,
    private val adapter: SignInAdapter,
    private val position: Int,
    private val binding: ItemSignInBinding
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Posting waits for layout, so the pulse pivot is taken from measured width and height.
        textView.post {
            startAnimationIfActive(adapter, position, textView, binding)
        }
    }

    // a recycled row stops pulsing; it pulses again only if its new item is active
    override fun onViewDetachedFromWindow(v: View) = textView.clearAnimation()
}

// Pulses the reward button while the item's status is 1
private fun startAnimationIfActive(
    adapter: SignInAdapter,
    position: Int,
    textView: TextView,
    binding: ItemSignInBinding
) {
    // Reads the item at the bound position. Status 1 starts the pulse, and any other status leaves
    // the row still.
    if (adapter.getItem(position).getStatus() == 1) {
        textView.startAnimation(
            adapter.createPulseAnimation(binding.rewardTextView)
        )
    }
}
