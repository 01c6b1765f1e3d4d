package com.android.base.utils

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.os.Process
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.async.DispatcherProvider
import com.android.async.createScope
import com.android.async.launchTask
import com.android.base.R
import com.android.base.base.adapter.BaseAdapter
import com.android.strings.StringDecoder
import com.android.device2.DeviceInfo
import com.android.device2.DigestUtil
import com.android.device2.StatusBarUtil
import com.android.html2.ActivityTracker
import com.android.library.base.BaseApp
import com.android.navigation2.ServiceLocator
import com.google.android.material.snackbar.Snackbar
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.util.Date

/**
 * The callback always returns true, so the receiver unregisters itself after the first matching
 * broadcast.
 */
fun registerActionReceiver(action: String, callback: (intent: Intent) -> Unit): BroadcastReceiver {
    return registerLocalReceiver(action) {
        callback(it)
        true
    }
}

/**
 * Registered with the local broadcast manager only, so system broadcasts never reach it. Keep the
 * returned receiver to unregister it before its callback returns true.
 */
fun registerLocalReceiver(action: String, callback: (intent: Intent) -> Boolean): BroadcastReceiver {
    val receiver = SelfUnregisterReceiver(callback)
    LocalBroadcastManager.getInstance(BaseApp.getContext()).registerReceiver(receiver, IntentFilter(action))
    return receiver
}

fun BroadcastReceiver.unregisterLocalReceiver() {
    LocalBroadcastManager.getInstance(BaseApp.getContext()).unregisterReceiver(this)
}

/**
 * extra runs before sending, so whatever it puts on the intent is delivered.
 */
fun sendLocalBroadcast(action: String, extra: ((Intent) -> Unit)? = null) {
    val intent = Intent(action)
    extra?.invoke(intent)
    LocalBroadcastManager.getInstance(BaseApp.getContext()).sendBroadcast(intent)
}

/**
 * Every placeholder must be non-null, non-empty and found in the formatted text. A missing one
 * gives start -1 and an empty one gives a zero-length span, and setSpan throws for both.
 */
fun formatClickableText(template: String,
                        placeholders: Array<out String?>,
                        /**
                          defaultSpanler 中对应的textPaint 在回调中修改之后 相关样式会自动更新
                         */
                        defaultSpanler: ((textPaint: TextPaint, position: Int) -> Unit)?,
                        clickCallback: ((position: Int, item: String, view: View) -> Unit)?): SpannableString {
    val str = String.format(template, *placeholders)
    val builder = SpannableString(str)
    placeholders.forEachIndexed { index, placeholder ->
        val item = placeholder.orEmpty()
        // Searches from 0, so the span goes on the first match, which may lie in the template's
        // own text rather than where the placeholder was put.
        val start = str.indexOf(item, 0, false)
        val end = start + item.length
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickCallback?.invoke(index, item, widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                defaultSpanler?.invoke(ds, index)
            }
        }
        builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

fun getCurrentDate():String{
    val date = Date()
    // Default locale and medium style, so the text differs with the device locale.
    val dateFormat = DateFormat.getDateInstance() // For date formatting
    return dateFormat.format(date)
}

fun Context.currentProcessName(): String? {
    val manager = getSystemService(ActivityManager::class.java)
    // Returns null when no listed process has this pid.
    val runningApps = manager.runningAppProcesses
    for (processInfo in runningApps) {
        if (processInfo.pid == Process.myPid()) {
            return processInfo.processName
        }
    }
    return null
}

fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

/**
 * Nothing is shown while no activity is resumed.
 */
fun showToast(content: CharSequence) {
    runOnMainThread {
        val resumedActivity = ActivityTracker.getResumedActivity()
        if (resumedActivity != null) {
            //目前仅支持自定义的toast提示
            val locationView = resumedActivity.window.decorView.findViewById<View>(android.R.id.content)
            ActivityTracker.getStartedActivity()?.showTextSnackbar(locationView, content)
        }
    }
}

/**
 * Runs inline on the main thread. From any other thread it is launched on the main dispatcher, so
 * it runs later and the caller does not wait.
 */
fun runOnMainThread(a: () -> Unit) {
    if (isMainThread()) {
        a.invoke()
    } else {
        createScope(DispatcherProvider.mainDispatcher()).launchTask {
            a.invoke()
        }
    }
}

fun ProgressBar.setProgressCompat(progress: Int) {
    // The animated overload exists from API 24 (N); older versions set the value without
    // animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progress, true)
    } else {
        this.progress = progress
    }
}

/**
 * Replaces the top margin with the status bar height, so a margin from the layout is lost. Views
 * without margin params are left unchanged.
 */
fun View.applyStatusBarMargin() {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        layoutParams.topMargin = statusBarHeight
    }
}

/**
 * Scrolling in both directions follows scrollable. The layout manager is set before the adapter.
 */
fun <T> RecyclerView.setupLinearLayout(
    baseAdapter: BaseAdapter<T, *>,
    scrollable: Boolean = true,
    isVertical: Boolean = true
): LinearLayoutManager {
    return run {
        layoutManager = object : LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return scrollable
            }

            override fun canScrollVertically(): Boolean {
                return scrollable
            }
        }
        this.adapter = baseAdapter
        // Holds because the manager was just set to a LinearLayoutManager subclass.
        layoutManager as LinearLayoutManager
    }
}

// not inline: BindingDialog binds a layout of its own type parameter
fun <T : ViewDataBinding> Context.inflateBinding(@LayoutRes layoutId: Int): T {
    // Inflated with no parent, so the root's layout_* attributes from the XML are dropped.
    val layoutView = LayoutInflater.from(this).inflate(layoutId, null)
    // bind returns null for a layout that is not a data binding layout, and that case throws.
    return DataBindingUtil.bind<T>(layoutView) ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

/**
 * The digest depends on the order of id, secret, timestamp and suffix, and on the timestamp being
 * written as decimal text.
 */
fun generateSign(timestamp: Long): String {
    return DigestUtil.digest(
        ServiceLocator.getNavigator().signId() + ServiceLocator.getNavigator().signSecret() + timestamp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
}

/** [generateSign] in the receiver form of its callers. */
@JvmName("generateSignOf")
fun Long.generateSign(): String = generateSign(this)

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    printStackTrace(PrintWriter(sw))
    return sw.toString()
}

/**
 * Sets spans on this string and returns it, not a copy. Words that are not found are skipped, and
 * only the first match of each gets a span. An empty word would give a zero-length span, which
 * SPAN_EXCLUSIVE_EXCLUSIVE rejects.
 */
fun SpannableString.addClickableSpans(drawStateCallback: ((textPaint: TextPaint, position: Int) -> Unit)?, clickCallback: ((position: Int, item: String, view: View) -> Unit)?, vararg list: String): SpannableString {
    list.forEachIndexed { index, s ->
        val start = indexOf(s, 0, false)
        if (start >= 0) {
            val end = start + s.length
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallback?.invoke(index, s, widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    drawStateCallback?.invoke(ds, index)
                }
            }
            setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return this
}

/** [addClickableSpans] in the call form of the WeChat binding dialog. */
@JvmName("addClickableSpansOf")
fun addClickableSpans(
    spannable: SpannableString,
    linkColorSetter: ((textPaint: TextPaint, position: Int) -> Unit)?,
    onClick: ((position: Int, item: String, view: View) -> Unit)?,
    vararg boldSpans: String
): SpannableString = spannable.addClickableSpans(linkColorSetter, onClick, *boldSpans)

/**
 * duration is in ms; Snackbar takes a positive value as a custom length, so 4000 shows it for four
 * seconds.
 */
fun Context.showCustomSnackbar(parentView: View, customView: View, duration:Int = 4000) {
    val snackbar = Snackbar.make(this, parentView, "", duration)
        .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)

    // 获取 Snackbar 的布局
    val snackbarLayout = snackbar.view as FrameLayout

    // 添加自定义视图
    snackbarLayout.addView(customView)

    // 设置其他布局属性（可选）
    snackbarLayout.background = null // 去掉默认背景
    // INVISIBLE rather than GONE, so the hidden text still takes part in measuring.
    snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.visibility = View.INVISIBLE // 隐藏默认文本

    // 设置布局参数
    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    )
    // Centred wrap-content params replace the snackbar's own.
    snackbarLayout.layoutParams = layoutParams

    // 显示 Snackbar
    snackbar.show()
}

/**
 * Bold white 26sp text in a box padded by 40dp, shown through showCustomSnackbar.
 */
fun Context.showTextSnackbar(activityRootView:View,text: CharSequence,duration:Int = 4000){
    val textView = AppCompatTextView(this).apply {
        setText(text)
        textSize = 26f
        gravity = Gravity.CENTER
        val padding = DeviceInfo.dpToPx(40f)
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        background = ContextCompat.getDrawable(context, R.drawable.bg_sd4333333_c18)
    }
    showCustomSnackbar(activityRootView,textView,duration)
}

/** Tells the app's receivers that the login token (the banner text) is now set. */
fun notifyBannerChanged(action: String) = sendLocalBroadcast(action)
