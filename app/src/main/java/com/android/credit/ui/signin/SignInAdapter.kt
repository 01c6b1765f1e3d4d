/*
 * Binds TaskPoJo items to ItemSignInBinding rows and makes a row's reward text pulse while its
 * task has status 1. onBindViewHolder sets the binding's task and routes row clicks to
 * dispatchItemClick. It also attaches an AttachListener to the reward view and keeps that listener
 * in the view's tag, so the next bind of a recycled view can remove it first. When the view
 * attaches, the listener calls back into getItem and createPulseAnimation for its bound position.
 */
package com.android.credit.ui.signin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.android.base.base.adapter.BaseAdapter
import com.android.base.pojo.task.TaskPoJo
import com.android.credit.databinding.ItemSignInBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SignInAdapter : BaseAdapter<TaskPoJo, BaseDataBindingHolder<ItemSignInBinding>>() {

    /**
     * The pivot is the button's centre in pixels, so the button needs a measured size; at zero
     * width and height the pivot falls on its top-left corner.
     */
    fun createPulseAnimation(button: TextView): ScaleAnimation {
        val pulseAnimation = ScaleAnimation(
            1f,
            1.1f,
            1f,
            1.1f,
            Animation.ABSOLUTE,
            button.width / 2f,
            Animation.ABSOLUTE,
            button.height / 2f
        )
        pulseAnimation.duration = 3000
        pulseAnimation.repeatCount = ScaleAnimation.INFINITE
        // CycleInterpolator(2f) swings from -1 to 1 twice per run, so the scale moves between 0.9
        // and 1.1, two full pulses every 3000 ms, repeating without end.
        pulseAnimation.interpolator = CycleInterpolator(2f)
        return pulseAnimation
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemSignInBinding>,
        position: Int
    ) {
        // Holders without a data binding are left unbound.
        val binding = holder.dataBinding ?: return
        binding.task = getItem(position)
        holder.itemView.setOnClickListener { dispatchItemClick(it, getItem(position), position) }
        val rewardTextView = binding.rewardTextView
        rewardTextView.apply {
            (tag as? View.OnAttachStateChangeListener)?.let {
                removeOnAttachStateChangeListener(it)
            }
            val listener = AttachListener(this, this@SignInAdapter, position, binding)
            addOnAttachStateChangeListener(listener)
            tag = listener
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemSignInBinding> =
        BaseDataBindingHolder(
            ItemSignInBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
}
