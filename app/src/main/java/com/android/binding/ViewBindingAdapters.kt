/*
 * Data-binding adapters that animate numbers in a TextView, load images with Glide, switch
 * visibility and set progress. The three image adapters first call isActivityDead and skip the
 * load when the host Activity is gone. The number adapter reads the view's current text as the
 * start value and tweens it to the bound value over 500 ms.
 */
package com.android.binding

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.android.base.utils.setProgressCompat
import com.android.strings.StringDecoder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide

object ViewBindingAdapters {
    /**
     * 数字平滑滚动效果
     *
     * @param view          TextView
     * @param animTextEndNum 目标数字（Int 或者 Float）
     */
    @JvmStatic
    @BindingAdapter("animTextEndNum")
    fun bindAnimTextEndNum(view: TextView, animTextEndNum: Any?) {
        val text = view.text
        // Empty text starts at 0. Other text is kept as a string and parsed later with
        // toFloatOrNull, so non-numeric text also starts at 0.
        val startValue = if (TextUtils.isEmpty(text)) 0 else view.text.toString()
        var endValue: Number =0
        animTextEndNum?.also {
            if (it.toString().isNotEmpty()) {
                // A value whose text contains the decoded marker is parsed as a Float, and any
                // other value as an Int. A null or empty value leaves the end at Int 0.
                endValue = if (it.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    it.toString().toFloat()
                else it.toString().toInt()
            }
        }
        // Int targets truncate the start value. For example, text "12.7" animating to 20 runs
        // 12→20 as integers. Float targets keep the fraction.
        val valueAnimator = if (endValue is Int) {
            ValueAnimator.ofInt((startValue.toString().toFloatOrNull() ?: 0f).toInt(), endValue.toInt())
        } else {
            ValueAnimator.ofFloat(startValue.toString().toFloatOrNull() ?: 0f, endValue.toFloat())
        }
        valueAnimator.duration = 500
        // Every frame writes animatedValue.toString(), so a float animation shows decimals such as
        // "3.5".
        valueAnimator.addUpdateListener { animation ->
            updateAnimatedText(view, animation)
        }
        valueAnimator.start()
    }

    private fun updateAnimatedText(view: TextView, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        view.text = animatedValue.toString()
    }

    /**
     *
     * description: imgUrl 加载图片的URL地址
     *              placeholder 加载中显示的图片
     */
    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "placeholder"], requireAll = false)
    fun bindImgUrl(
        imgView: ImageView,
        url: String?,
        placeholder: Drawable?
    ) {
        // Only a context that is directly an Activity is checked. Any other context goes straight
        // to Glide.
        if (imgView.context is Activity) {
            if (isActivityDead(imgView.context as Activity?)) return
        }
        Glide.with(imgView)
            .load(
                url
            ).also {
                // The placeholder is applied only when one is bound. A null url is passed to Glide
                // unchanged.
                if(placeholder!=null){
                    it.placeholder(placeholder)
                }
            }
            .into(imgView)
    }


    /**
     *
     * description: circleUrl 加载圆形图片的URL地址
     *              placeholder 加载中显示的图片
     *              errorDrawable 加载失败显示的图片
     */
    @JvmStatic
    @BindingAdapter(value = ["circleUrl", "placeholder", "errorDrawable"], requireAll = false)
    fun bindCircleUrl(
        imgView: ImageView,
        url: String?,
        placeholder: Drawable?,
        errorDrawable: Drawable?
    ) {
        if (imgView.context is Activity) {
            if (isActivityDead(imgView.context as Activity?)) return
        }
        // A null url becomes an empty string. The image is cropped to a circle, and errorDrawable
        // is shown if the load fails.
        Glide.with(imgView.context).load(url ?: "")
            .placeholder(placeholder).circleCrop()
            .error(errorDrawable).into(imgView)

    }


    /**
     * Returns true for a null Activity, one that is finishing, or one that is destroyed.
     */
    @JvmStatic
    fun isActivityDead(mActivity: Activity?): Boolean {
        if (mActivity == null || mActivity.isFinishing) {
            return true
        }
        if (mActivity.isDestroyed) {
            return true
        }
        return false
    }


    /**
     *
     * description: visibleOrGone DataBinding 设置显隐协助方法。
     *              value 是传过来的值。
     */
    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun bindVisibleOrGone( view: View, value: Boolean) {
        // GONE also removes the view from layout, while the INVISIBLE variant below keeps its
        // space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     *
     * description: visibleOrInvisible DataBinding 设置显隐协助方法。
     *              value 是传过来的值。
     */
    @JvmStatic
    @BindingAdapter("visibleOrInvisible")
    fun bindVisibleOrInvisible( view: View, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("imgBackgroundUrl")
    fun bindBackgroundUrl(view: View, imgUrl: String?) {
        if (view.context is Activity) {
            if (isActivityDead(view.context as Activity?)) return
        }
        Glide.with(view)
            .load(imgUrl)
            .into(object :
                SimpleTarget<Drawable>() {

                // The loaded drawable replaces the view's background. No placeholder is set, so
                // the old background stays until the load finishes.
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }
            })
    }

    /***
     * 进度条增加动画
     * @param progressBar ProgressBar
     * @param targetProgress Int
     */
    @JvmStatic
    @BindingAdapter("animateProgress")
    fun bindAnimateProgress(
        progressBar: ProgressBar, targetProgress: Int
    ) {
        progressBar.setProgressCompat(targetProgress)
    }
}
