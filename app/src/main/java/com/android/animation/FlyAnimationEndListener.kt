package com.android.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/** Takes a flying image away once its slide has ended. */
class FlyAnimationEndListener(private val image: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Removal is posted to run after this callback, since the end callback can fire while the
        // parent is drawing.
        image.post { (image.parent as? ViewGroup)?.removeView(image) }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
