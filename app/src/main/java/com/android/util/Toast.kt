/*
 * Shows toasts through the app context and skips null or empty text; the launch variants run on
 * the main dispatcher, and notifyDebugState only reports true to an optional callback.
 */
package com.android.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.android.library.base.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Context?.showToast(text: String?, duration: Int) {
    // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
    if (TextUtils.isEmpty(text)) {
        return
    }
    Toast.makeText(this, text, duration).show()
}

/**
 * toast提示
 */
fun showAppToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(text)) {
        return
    }
    BaseApp.getContext().showToast(text, duration)
}

/**
 * 提供是否是debug版本的回调
 * 当前不显示 toast，text 与 duration 未被使用
 * @param isDebug 是否会debug版本的回调,可用来做 debug页面入口 这种判断逻辑
 */
fun notifyDebugState(text: String?, duration: Int? = null, isDebug: ((Boolean) -> Unit)? = null) {
    isDebug?.invoke(true)
}

/**
 * Uses a new scope each call, and because no callback is passed, the job shows nothing.
 */
fun launchToast(text: String): Job = CoroutineScope(Dispatchers.Main).launch {
    notifyDebugState(text)
}

/**
 * 指定在主线程,toast
 */
fun launchShortToast(text: String): Job = CoroutineScope(Dispatchers.Main).launch {
    showAppToast(text)
}

/** [showAppToast] and [launchShortToast] in the receiver form of the view models. */
@JvmName("showAppToastOf")
fun String?.showAppToast() = showAppToast(orEmpty())

fun String?.notifyDebugState() = notifyDebugState(this)

/**
 * orEmpty turns null into "", which showAppToast then skips.
 */
@JvmName("launchShortToastOf")
fun String?.launchShortToast() = launchShortToast(orEmpty())
