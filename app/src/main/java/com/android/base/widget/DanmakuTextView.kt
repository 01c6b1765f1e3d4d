/*
 * Shows a list of strings one at a time, sliding each one left from where it sits until it is
 * fully off the left edge, over six seconds. When a slide ends, the index moves on and wraps to
 * the first item, and the next item starts, so the list loops until stop is called. The listener
 * gets 0 when a slide starts, 1 when it ends and 2 when it repeats.
 */
package com.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import java.util.ArrayList

class DanmakuTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

  interface OnTextStatusListener {
    fun onStatus(status: Int, animation: Animation?)
  }

  var onTextStatusListener: OnTextStatusListener? = null
  private var stopped = false
  private var index = 0
  private val duration = 6000L

  /**
   * Resets an out-of-range index to 0 before returning it, as happens when a shorter list replaces
   * a longer one.
   */
  private val dataIndex: Int
    get() {
      if (index >= data.size) {
        index = 0
      } else if (index < 0) {
        index = 0
      }
      return index
    }

  /**
   * Assigning a list shows the item at the current, clamped index at once.
   */
  var data: List<String> = ArrayList()
    set(value) {
      field = value
      showNext()
    }

  private val translateAnimation: TranslateAnimation
    get() = TranslateAnimation(0f, (-(x + width)), 0f, 0f).apply {
      isFillEnabled = true
      fillAfter = true
      setDuration(this@DanmakuTextView.duration)
      interpolator = LinearInterpolator()
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          onTextStatusListener?.onStatus(1, animation)
          // The stopped flag makes the end that follows stop() skip advancing, and the flag is
          // then cleared.
          if (stopped) {
            stopped = false
          } else {
            // With 3 items at index 2 this stores 3, and the dataIndex read on the next line
            // resets it to 0.
            index = dataIndex + 1
            dataIndex
            if (dataIndex >= data.size) {
              index = 0
            }
            showNext()
          }
        }

        override fun onAnimationRepeat(animation: Animation?) {
          onTextStatusListener?.onStatus(2, animation)
        }

        override fun onAnimationStart(animation: Animation?) {
          onTextStatusListener?.onStatus(0, animation)
        }
      })
    }

  fun cancelAnimation() {
    val current = animation
    current?.cancel()
    animation = null
  }

  fun stop() {
    stopped = true
    cancelAnimation()
  }

  fun showNext() {
    if (data.size == 0) return

    cancelAnimation()
    text = data[dataIndex]
    // Posting defers the start until the view has been laid out, so x and width are measured when
    // the distance is taken.
    post {
      startAnimation(translateAnimation)
    }
  }
}
