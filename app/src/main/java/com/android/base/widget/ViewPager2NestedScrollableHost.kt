/*
 * Hosts one scrollable child inside a ViewPager2 and decides, per gesture, whether ancestors may
 * intercept the touch stream. onInterceptTouchEvent passes every event to handleTouchEvent and
 * then defers to FrameLayout. handleTouchEvent records the down point, and once movement passes
 * the slop it sets the parent's disallow-intercept flag from the direction of travel.
 */
package com.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class ViewPager2NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * Walks up the ancestors to the nearest ViewPager2; when there is none, handleTouchEvent
     * returns at once and ignores the event.
     */
    private fun getParentViewPager(): ViewPager2? {
        var parentObj = parent
        while (parentObj != null && parentObj !is ViewPager2) {
            parentObj = parentObj.parent
        }
        return parentObj as? ViewPager2
    }

    fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return

        val childViewPager = getChild()
        val orientation = parentViewPager.orientation

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Disallow intercept touch event when ACTION_DOWN
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's own axis counts only half toward the touch slop
                val scaledDx = dx * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy * if (isVpHorizontal) 1f else .5f

                // Example with slop 8 in a horizontal pager: dx 20 and dy 4 give scaledDx 10 > 8
                // with dy < dx, so the pager may intercept and page. dx 4 and dy 20 keep the
                // gesture with the child. The final test compares raw dy with dx in either
                // orientation, and with no child the pager may always intercept.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(childViewPager != null && dy > dx)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }
}
