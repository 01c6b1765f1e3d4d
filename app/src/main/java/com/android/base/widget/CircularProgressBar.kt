/*
 * Draws a full ring track and a clockwise progress arc on it, and moves the arc with a linear
 * ValueAnimator that runs from 0 to runningMax over runningMax milliseconds, so progress counts
 * milliseconds while max counts seconds. Each animator frame writes runningProgress, whose setter
 * notifies progressListener and redraws, and a frame that reaches runningMax sets status to
 * stopped. start, pause and resume move status between running, paused and stopped through
 * onStatusChanged, which also calls statusListener. Data binding feeds values through
 * applyAttributes, which turns second-based attribute values into milliseconds.
 */
package com.android.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.android.dialog.dp
import com.android.strings.StringDecoder
import com.android.util.animateNumber
import com.android.util.logDebug
import com.android.util.logInfo
import com.android.util.notifyDebugState

class CircularProgressBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
  /**
   * Each lazy reads the paint getter once, so the background and the progress arc each get their
   * own Paint, which stays the same for the life of the view.
   */
  private val backgroundPaintLazy = lazy { paint }
  private val progressPaintLazy = lazy { paint }
  private val arcBounds = RectF()

  var progressListener: ((Int) -> Unit)? = null
  var statusListener: ((Int) -> Unit)? = null
  /**
   * Every write, whether from the animator, the progress setter or an animated binding, reports
   * the value as a whole number and schedules a redraw.
   */
  var runningProgress = 0f
    set(value) {
      field = value
      progressListener?.invoke(field.toInt())
      invalidate()
    }

  var progress: Float = 0f
    set(value) {
      field = value
      runningProgress = value
    }

  // 1 = running, 2 = paused, 3 = stopped
  var status = 3
  /**
   * Given in seconds; the setter ignores 0 and stores value × 1000 into runningMax, so max = 100
   * gives a 100000 ms run.
   */
  var max: Float = 100f
    set(value) {
      if (value == 0f) return
      field = value
      runningMax = value * 1000f
    }

  private var runningMaxValue = 0f

  // Falls back to 10000 while no max has been set
  var runningMax: Float
    get() = if (runningMaxValue == 0f) 10000f else runningMaxValue
    set(value) {
      // Ignores 0, then resets the animator to run from 0 to value over value ms, which keeps one
      // unit per millisecond; removing all update listeners before adding one leaves exactly one
      // listener registered.
      if (value == 0f) return
      runningMaxValue = value
      animator.setFloatValues(0f, value)
      animator.duration = value.toLong()
      animator.removeAllUpdateListeners()
      animator.addUpdateListener(::onAnimationUpdate)
      invalidate()
    }

  //////// BACKGROUND ////////

  @ColorInt var colorBackground = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.LTGRAY)
    set(value) {
      if (value == field) return

      field = value
      updateBackgroundPaint()
    }

  var backgroundStrokeWidth = 4.dp
    set(value) {
      if (value == field) return

      field = value
      updateBackgroundPaint()
    }

  //////// PROGRESS ////////

  var progressStrokeWidth = 4.dp
    set(value) {
      field = value
      updateProgressPaint()
    }

  @ColorInt var colorProgress = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.getOrDefault(Color.RED)
    set(value) {
      field = value
      updateProgressPaint()
    }

  private val backgroundPaint get() = backgroundPaintLazy.value
  private val progressPaint get() = progressPaintLazy.value

  /**
   * Built during construction, before any max is set, so it starts with the 10000 fallback and
   * runs from 0 to 10000 over 10 seconds.
   */
  private val animator: ValueAnimator = getValueAnimator()

  private fun getValueAnimator(): ValueAnimator {
    val animator = ValueAnimator()
    animator.setFloatValues(0f, runningMax)
    animator.interpolator = LinearInterpolator()
    animator.duration = runningMax.toLong()
    animator.addUpdateListener(::onAnimationUpdate)
    return animator
  }

  /**
   * Returns a new stroked, round-capped Paint on every read; the update methods apply colour and
   * width afterwards.
   */
  private val paint: Paint
    get() = Paint().apply {
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      isAntiAlias = true
      isDither = true
    }

  /**
   * All status changes pass through here: the new code is logged, stored in status, and then
   * passed to statusListener.
   */
  private val onStatusChanged: (Int) -> Unit = {
    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$it".logDebug
    status = it

    statusListener?.invoke(it)
  }

  /**
   * Field initializers bypass the custom setters, so the default widths and colours reach the two
   * Paints only through these calls.
   */
  init {
    updateProgressPaint()
    updateBackgroundPaint()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint)
    // Angle 0 is three o'clock and angles grow clockwise, so a start of 275° sits just past twelve
    // o'clock; the sweep is the completed share of a turn, e.g. 25000 of 100000 draws 90°.
    canvas.drawArc(arcBounds, 277.5f - 2.5f, 360 * runningProgress / runningMax, false, progressPaint)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val widthSize = measuredWidth - paddingLeft - paddingRight
    val heightSize = measuredHeight - paddingTop - paddingBottom
    val minSize = if (widthSize > heightSize) heightSize else widthSize
    val extraStroke = if (backgroundPaint.strokeWidth > progressPaint.strokeWidth) {
      backgroundPaint.strokeWidth
    } else {
      progressPaint.strokeWidth
    }
    // Shrinking the square by the wider stroke leaves half a stroke on each side, so a stroke
    // centred on the bounds stays inside the padding; e.g. 200×120 content with an 8 px stroke
    // gives a 112 px square at left = paddingLeft + 44, top = paddingTop + 4.
    val mSize = minSize - extraStroke
    val left = paddingLeft.toFloat() + (widthSize - mSize) / 2f
    val top = paddingTop.toFloat() + (heightSize - mSize) / 2f
    val right = left + mSize
    val bottom = top + mSize

    // Bounds are set only during measure, so they match the stroke widths in effect at the last
    // measure pass.
    arcBounds.set(left, top, right, bottom)
  }

  /**
   * The animator is paused whatever the status, but paused is reported only when the bar is not
   * stopped, so a finished or never-started bar keeps status 3.
   */
  fun pause() {
    animator.pause()

    if (status != 3) {
      onStatusChanged(2)
    }
  }

  /**
   * From stopped, rewinds progress to zero and starts over; when paused, starts the animator if it
   * never started or resumes it; when already running, only logs.
   */
  fun start() {
    when {
      status == 1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
      status == 3 -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
        progress = 0f
        animator.start()
        onStatusChanged(1)
      }
      !animator.isStarted -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
        animator.start()
        onStatusChanged(1)
      }
      animator.isPaused -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
        animator.resume()
        onStatusChanged(1)
      }
    }
  }

  /**
   * Works like start, except that a stopped bar is only logged and left as it is, so resume never
   * rewinds to zero.
   */
  fun resume() {
    when {
      status == 1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
      status == 3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
      !animator.isStarted -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
        animator.start()
        onStatusChanged(1)
      }
      animator.isPaused -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).logInfo
        animator.resume()
        onStatusChanged(1)
      }
    }
  }

  /**
   * The setters call this to push the current width and colour into the background Paint.
   */
  fun updateBackgroundPaint() {
    backgroundPaint.strokeWidth = backgroundStrokeWidth
    backgroundPaint.color = colorBackground
  }

  fun updateProgressPaint() {
    progressPaint.strokeWidth = progressStrokeWidth
    progressPaint.color = colorProgress
  }

  /**
   * animatedValue is read through its text form as a Float; the linear animator's last frame lands
   * on its end value, so that frame meets runningMax and sets status to stopped.
   */
  private fun onAnimationUpdate(animation: ValueAnimator) {
    runningProgress = "${animation.animatedValue}".toFloat()
    if (runningProgress >= runningMax) {
      notifyDebugState(
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$runningProgress" +
          "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$runningMaxValue"
      )
      onStatusChanged(3)
    }
  }

  companion object {
    @JvmStatic @BindingAdapter(
      value = [
        "circular_progress", "circular_animation_progress", "circular_max",
        "circular_background_stroke", "circular_background_color",
        "circular_progress_stroke", "circular_progress_color"
      ], requireAll = false
    ) @Suppress("LongParameterList")
    /**
     * With requireAll = false a layout may bind any subset, and a null argument leaves its
     * property unchanged. max is applied first, so runningMax is in place before progress.
     * Progress values arrive in seconds and become milliseconds: animationProgress animates
     * runningProgress from its current value to value × 1000 through animateNumber, while progress
     * jumps there at once, and 0 or less gives 0.
     */
    fun CircularProgressBar.applyAttributes(
      progress: Int?, animationProgress: Int?, max: Int?,
      circularBackgroundStroke: Int?, circularBackgroundColor: Any?,
      circularProgressStroke: Int?, circularProgressColor: Any?
    ) {
      max?.let { this.max = it.toFloat() }
      animationProgress?.let {
        animateNumber(runningProgress, (it * 1000).toFloat()) { animator ->
          runningProgress = "${animator.animatedValue}".toFloat()
        }
      }
      progress?.let { this.progress = if (it <= 0) 0f else (it * 1000f) }
      circularBackgroundStroke?.let { backgroundStrokeWidth = it.dp }
      // A colour may be an Int colour value or a string for Color.parseColor; a string that fails
      // to parse, or any other type, keeps the current colour.
      circularBackgroundColor?.let {
        colorBackground = when (it) {
          is Int -> it
          is String -> runCatching { Color.parseColor(it) }.getOrDefault(colorBackground)
          else -> colorBackground
        }
      }
      circularProgressStroke?.let { progressStrokeWidth = it.dp }
      circularProgressColor?.let {
        colorProgress = when (it) {
          is Int -> it
          is String -> runCatching { Color.parseColor(it) }.getOrDefault(colorProgress)
          else -> colorProgress
        }
      }
    }

    /** The attributes in the static forms that the generated bindings call. */
    @JvmStatic
    fun bindAttributes(
      view: CircularProgressBar, progress: Int?, animationProgress: Int?, max: Int?,
      circularBackgroundStroke: Int?, circularBackgroundColor: Any?,
      circularProgressStroke: Int?, circularProgressColor: Any?
    ) = view.applyAttributes(
      progress, animationProgress, max, circularBackgroundStroke, circularBackgroundColor,
      circularProgressStroke, circularProgressColor
    )

    /**
     * Passes its arguments unchanged to bindAttributes, so both entry points apply the attributes
     * the same way.
     */
    @JvmStatic
    fun bindProgress(
      view: CircularProgressBar, progress: Int?, animationProgress: Int?, max: Int?,
      circularBackgroundStroke: Int?, circularBackgroundColor: Any?,
      circularProgressStroke: Int?, circularProgressColor: Any?
    ) = bindAttributes(
      view, progress, animationProgress, max, circularBackgroundStroke, circularBackgroundColor,
      circularProgressStroke, circularProgressColor
    )
  }
}
