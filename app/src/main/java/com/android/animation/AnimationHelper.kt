/*
 * Provides view animations for this app. runFlyAnimationSequence calls addFloatingImage to place
 * an ImageView in the anchor view's parent, then createSlideAnimation to move it by the
 * start-to-end offset, and attaches FlyAnimationEndListener to it. getStatusBarHeight shifts each
 * image's y so that it lands in the parent's coordinates. startPulseAnimation stands apart: it
 * makes a single view swell and shrink about its centre without end.
 */
package com.android.animation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.android.strings.StringDecoder

fun addFloatingImage(
    view: View,
    start_x: Float,
    start_y: Float,
    width: Int,
    height: Int,
    @DrawableRes src: Int,
): ImageView {
    val toolbarHeight = getStatusBarHeight(view.context)
    val flyingImage = ImageView(view.context).apply {
        x = start_x
        // If the lookup fails, -1 is subtracted and the image sits one pixel lower; with start_y
        // 500 and a 63 px bar, y is 437.
        y = start_y - toolbarHeight
        layoutParams = ViewGroup.LayoutParams(width, height)
        setImageResource(src)
    }
    // If the parent is not a ViewGroup, the image is still returned but is never attached or
    // shown.
    view.parent.let { if (it is ViewGroup) it.addView(flyingImage) }
    return flyingImage
}

// Returns the resolved dimension in pixels, or -1 when the resource is not found.
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    return if (resourceId > 0) {
        context.resources.getDimensionPixelSize(resourceId)
    } else {
        -1
    }
}

fun createSlideAnimation(
    animationTime: Long,
    endX: Float,
    endY: Float,
): TranslateAnimation {
    // TranslateAnimation deltas are relative to the view's current position, so callers pass end
    // minus start rather than absolute coordinates.
    val animation = TranslateAnimation(0f, endX, 0f, endY)
    animation.setDuration(animationTime)
    animation.setInterpolator(AccelerateInterpolator(1.0f))
    animation.setFillEnabled(true)
    // Keeps the image at its end position once the slide finishes, instead of snapping back to the
    // start.
    animation.fillAfter = true
    return animation
}

fun View.startPulseAnimation() {
    // Pivots at 0.5 of the view's own width and height, so the view grows about its centre.
    val pulse = ScaleAnimation(
        1f,
        1.1f,
        1f,
        1.1f,
        ScaleAnimation.RELATIVE_TO_SELF,
        0.5f,
        ScaleAnimation.RELATIVE_TO_SELF,
        0.5f
    )
    pulse.setDuration(3000L)
    pulse.setRepeatCount(Animation.INFINITE)
    // CycleInterpolator follows one sine wave per 3000 ms run, so the scale goes 1 → 1.1 → 1 → 0.9
    // → 1 and does not just grow.
    pulse.setInterpolator(CycleInterpolator(1f))
    startAnimation(pulse)
}

// Spawns ten images, 60 ms apart, each sliding from the start point to the end point.
fun View.runFlyAnimationSequence(
    @DrawableRes src: Int,
    width: Int,
    height: Int,
    startX: Float,
    endX: Float,
    startY: Float,
    endY: Float,
    animationTime: Long = 1000,
) {
    // Thread.sleep blocks a Default worker for the whole loop, ten steps of 60 ms each, so 600 ms
    // in all, and the first image appears after 60 ms.
    CoroutineScope(Dispatchers.Default).launch {
        (1..10).forEach {
            Thread.sleep(60L)
            // each image is added on the main thread, which owns the views
            CoroutineScope(Dispatchers.Main).launch {
                val myFlyingImage = addFloatingImage(
                    this@runFlyAnimationSequence,
                    startX,
                    startY,
                    width,
                    height,
                    src
                )
                // For example, startX 100 and endX 300 give a delta of 200.
                val anim = createSlideAnimation(
                    animationTime,
                    endX - startX,
                    endY - startY
                )
                anim.setAnimationListener(FlyAnimationEndListener(myFlyingImage))
                myFlyingImage.startAnimation(anim)
            }
        }
    }
}
