package com.android.turntable

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.android.turntable.databinding.DialogTurntableBinding
import com.android.turntable2.TurntableConfig

/** The turntable's dialog: the wheel with its prizes, the draws left, and the spin to a prize. */
class TurntableDialog(context: Context, private var data: TurntableConfig?) :
    AppCompatDialog(context, com.android.base.R.style.Full_Dialog) {

    /**
     * The JvmName keeps the property getter from clashing with getBinding() below on the JVM.
     */
    @get:JvmName("turntableBinding")
    val binding: DialogTurntableBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_turntable, null, false)

    /**
     * inflate may give null; in that case no content view is set.
     */
    init {
        binding?.let {
            it.turntableData = data
            setContentView(it.root)
        }
    }

    fun getBinding(): DialogTurntableBinding? = binding

    fun getData(): TurntableConfig? = data

    /** Spins the wheel to the prize of [newData] (one of eight places), then shows it and calls back. */
    fun update(newData: TurntableConfig?, onSpun: (TurntableConfig?) -> Unit) {
        data = newData
        val wheel = binding?.contentImageView
        // Five full turns plus 45° per place. For example, position 3 gives 1800 + 135 = 1935°.
        // Null data counts as position 0.
        val target = 360f * 5 + (newData?.position ?: 0) * 45f
        // Always starts from 0°, so each spin begins from the upright wheel, not from the previous
        // angle.
        ValueAnimator.ofFloat(0f, target).apply {
            duration = 2000
            addUpdateListener { wheel?.rotation = it.animatedValue as Float }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // The binding and the callback wait for the animation to end, so the count and
                // balance change only after the wheel stops.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    binding?.turntableData = newData
                    onSpun(newData)
                }
            })
            start()
        }
    }
}
