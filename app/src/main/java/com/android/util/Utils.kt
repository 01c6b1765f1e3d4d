package com.android.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import com.android.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared by every throttle() caller, so one accepted call blocks all the others for its interval.
 */
private var lastClickTime = 0L

fun isBlankText(msg: String?): Boolean {
    if (msg == null) return true
    if (TextUtils.isEmpty(msg)) return true
    // Null and empty are blank already. Otherwise the text is blank when only whitespace remains
    // after both decoded strings are removed.
    val value = msg.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").trim()
    return TextUtils.isEmpty(value)
}


fun NavController.navigateIfReachable(navDirections: NavDirections) {
    // 0 when the current destination defines no such action.
    val actionId = currentDestination?.getAction(navDirections.actionId)?.destinationId.orZero()

    // A graph looks up nodes in itself, and a plain page looks them up in its parent graph.
    val graph = when (val current = currentDestination) {
        is NavGraph -> current
        else -> current?.parent
    }

    // Does nothing when the action or its target is not reachable, where navigate() would throw.
    if (actionId != 0 && graph != null && graph.findNode(actionId) != null) {
        navigate(navDirections)
    }
}

fun NavController.navigateToRoute(route: String, args: Bundle? = null) {
    val graph = when (val current = currentDestination) {
        is NavGraph -> current
        else -> current?.parent
    } ?: return

    // 遍历 NavController 根图中的节点，查找 route 匹配的目标
    this.graph.nodes.forEach { _, node ->
        if (node.route == route) {
            // A match missing from the current graph ends the search without navigating.
            val destination = graph.findNode(node.id) ?: return
            navigate(destination.id, args)
            return
        }
    }
}

fun String.parseColorOrDefault(): Int {
    // A string without the decoded prefix gets "#" prepended. Any unparsable colour gives 0, which
    // is fully transparent.
    return runCatching { Color.parseColor(if (this.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) this else "#$this") }.getOrDefault(0)
}


/**
 * Runs success only when more than interval ms have passed since the last accepted call.
 */
fun throttle(interval: Long = 100L, success: () -> Unit) {
    val time = System.currentTimeMillis()
    // Strictly greater: with interval 100, a call exactly 100 ms after the last accepted one is
    // dropped.
    if (time - lastClickTime > interval) {
        lastClickTime = time
        success()
    }
}

fun animateNumber(animTextStartNum: Any = 0, animTextEndNum: Any = 0, duration: Long = 500L, success: (ValueAnimator) -> Unit) {
    // An Int end animates ints, anything else animates floats. Both ends are parsed from
    // toString(), so "abc" throws NumberFormatException; start 0 and end 9.5 animate floats.
    val valueAnimator: ValueAnimator = if (animTextEndNum is Int) ValueAnimator.ofInt(animTextStartNum.toString().toInt(), animTextEndNum.toString().toInt())
    else ValueAnimator.ofFloat(animTextStartNum.toString().toFloat(), animTextEndNum.toString().toFloat())
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener { animator -> success(animator) }
    valueAnimator.start()
}

fun runDelayed(delayTime: Long = 100L, callback: (() -> Unit)? = null) {
    // Waits off the main thread, then runs the callback on Main. Nothing cancels it once started.
    CoroutineScope(Dispatchers.IO).launch {
        delay(delayTime)
        CoroutineScope(Dispatchers.Main).launch { callback?.invoke() }
    }
}

fun dpToPx(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

/** dpToPx in the extension form that the main screen uses. */
@JvmName("dpToPxOf")
fun Context.dpToPx(dpValue: Float): Int = dpToPx(this, dpValue)

/** Runs [block] on the main thread after what is queued there (the task page's postOnMain). */
fun postOnMain(block: () -> Unit) {
    // Posts even when already on the main thread, so block always runs after the work queued
    // before it.
    android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}
