/*
 * Renders task rows from TaskPoJo items and makes the row button pulse when the item's status is
 * 1. bindHolder keeps an AttachListener in the button's tag, so a recycled row removes the old
 * listener before adding a new one. The listener starts the pulse only after attach and layout,
 * because the pivot uses the button's measured size, and it clears the pulse on detach.
 */
package com.android.credit.ui.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button
import com.android.base.base.adapter.BaseAdapter
import com.android.base.pojo.task.TaskPoJo
import com.android.credit.databinding.ItemTaskBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TaskAdapter() : BaseAdapter<TaskPoJo, BaseDataBindingHolder<ItemTaskBinding>>() {

    override fun createHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemTaskBinding> {
        val binding = ItemTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseDataBindingHolder(binding.root)
    }

    override fun bindHolder(holder: BaseDataBindingHolder<ItemTaskBinding>, position: Int) {
        val binding = holder.dataBinding ?: return
        val item = itemAt(position)

        binding.data = item
        // Every row but the last shows a divider: with 3 items, positions 0 and 1 get one and
        // position 2 does not.
        binding.showDivider = position < dataSize() - 1

        holder.dataBinding?.taskButton?.let { button ->
            // 防止复用时重复添加监听
            (button.tag as? View.OnAttachStateChangeListener)?.let { oldListener ->
                button.removeOnAttachStateChangeListener(oldListener)
            }

            // The listener keeps this bind's position, so a later attach checks the status at that
            // position.
            val listener = AttachListener(button, this, position, binding)

            button.addOnAttachStateChangeListener(listener)
            button.tag = listener

            // The item is fetched again at click time rather than captured here.
            button.setOnClickListener { dispatchItemClick(it, itemAt(position), position) }
        }

        // Applies the bound values now, so a recycled row is not drawn with the previous item.
        binding.executePendingBindings()
    }

    private class AttachListener(
        private val button: Button,
        private val adapter: TaskAdapter,
        private val position: Int,
        private val binding: ItemTaskBinding
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // 保证 View 已经完成布局测量，再开始动画
            button.post {
                startAnimationIfEnabled(adapter, position, button, binding)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            button.clearAnimation()
        }

        companion object {
            private fun startAnimationIfEnabled(
                adapter: TaskAdapter,
                position: Int,
                button: Button,
                binding: ItemTaskBinding
            ) {
                // A missing item counts as status 0 and gets no pulse.
                val statusValue = adapter.itemAt(position)?.getStatus() ?: 0
                if (statusValue == 1) {
                    button.startAnimation(adapter.createPulseAnimation(binding.taskButton))
                }
            }
        }
    }

    private fun createPulseAnimation(taskButton: Button): ScaleAnimation {
        val pulseAnimation = ScaleAnimation(
            1f, 1.1f, // 从正常大小放大到1.1倍
            1f, 1.1f, // X和Y轴同时变化
            Animation.ABSOLUTE, taskButton.width / 2f, // 从中心点放大
            Animation.ABSOLUTE, taskButton.height / 2f
        ).apply {
            duration = 3000 // 动画持续时间 3秒
            repeatCount =
                Animation.INFINITE  // 无限重复
            // With two sine periods per 3000 ms, each 1500 ms the scale runs 1, 1.1, 1, 0.9, 1.
            interpolator =
                CycleInterpolator(2f) // 循环插值器，创造脉冲效果
        }

        return pulseAnimation
    }
}
