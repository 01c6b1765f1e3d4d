/*
 * Shows a task-limit dialog bound to a TaskPoJo, whose start button pulses in a looping scale
 * animation. bindData makes a tap on the content view's parent dismiss the dialog and schedules
 * the animation for after layout. dismiss stops that animation, runs the limitDismiss callback and
 * then closes the window.
 */
package com.android.credit.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button

import com.android.base.pojo.task.TaskPoJo
import com.android.credit.R
import com.android.credit.databinding.DialogLimitTaskGoldBinding
import com.android.library.base.BaseDialog

import java.util.concurrent.TimeUnit

/**
 * 任务限制弹窗
 *
 *
 */
class LimitTaskDialog(
    context: Context,
    data: TaskPoJo?,
) : BaseDialog<DialogLimitTaskGoldBinding, TaskPoJo>(context, data = data) {


    /**
     * Kept so that dismiss can cancel the animation; it is null until the posted start runs and
     * again after dismiss.
     */
    private var scaleAnimation: ScaleAnimation? = null

    private var limitDismiss: (() -> Unit)? = null

    /** Runs on dismiss, beside the dismiss listener. */
    fun setLimitDismiss(block: () -> Unit) {
        limitDismiss = block
    }

    init {
        setBinding(
            DialogLimitTaskGoldBinding.bind(
                View.inflate(
                    context,
                    R.layout.dialog_limit_task_gold,
                    null
                )
            )
        )
        setLayoutParams(
            ViewGroup.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
        )
        setGravity(Gravity.CENTER)
        setAnimStyle(
            BaseDialog.AnimStyle.DEFAULT
        )
        setCanceledOnTouchOutside(true)
        setDimAmount(0.6f)
    }

    override fun dismiss() {

        scaleAnimation?.cancel()

        scaleAnimation = null

        // The callback is not cleared after it runs, so every dismiss call invokes it again,
        // always before the window closes.
        limitDismiss?.invoke()

        super.dismiss()
    }

    override fun bindData() {
        getBinding()?.data = getData()

        (getBinding()?.contentView?.parent as? ViewGroup)?.setOnClickListener {



            dismiss()


        }

        // post defers the start until after layout, so the width and height used for the pivot are
        // measured values rather than zero.
        getBinding()?.startButton?.let { startButton ->
            startButton.post {
                startButtonAnimation(this, startButton)
            }
        }
    }

    /**
     * 开始缩放动画
     */
    private fun startButtonAnimation(
        limitTaskDialog: LimitTaskDialog,
        startButton: Button,
    ) {

        // The pivot is the button's centre in pixels. CycleInterpolator(2f) yields sin(4πt), which
        // swings between -1 and 1, so the scale moves between 1.1 and 0.9 twice in each 3-second
        // run and repeats without end.
        limitTaskDialog.scaleAnimation = ScaleAnimation(
            1.0f,
            0.9f,
            1.0f,
            0.9f,
            Animation.ABSOLUTE,
            startButton.width / 2f,
            Animation.ABSOLUTE,
            startButton.height / 2f,
        ).also { simpleAnimation ->
            simpleAnimation.duration = TimeUnit.SECONDS.toMillis(3)
            simpleAnimation.repeatCount = Animation.INFINITE
            simpleAnimation.interpolator = CycleInterpolator(2f)
        }

        startButton.startAnimation(
            limitTaskDialog.scaleAnimation
        )
    }
}
