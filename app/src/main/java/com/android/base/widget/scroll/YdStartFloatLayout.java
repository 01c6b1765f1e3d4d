/*
 * Lets the user drag this layout anywhere inside its parent and, on release, slides it back to the
 * parent's left edge at x 0 while keeping its vertical position. onInterceptTouchEvent records the
 * down point and refreshes the view and parent sizes, then takes over moves past the touch slop.
 * onTouchEvent places the view so the finger keeps its down offset, clamped to the parent, and on
 * release either clicks or animates. Here hasTopBar starts true, so every drag move subtracts the
 * status bar height even before setTopBar is called.
 */
package com.android.base.widget.scroll;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.log.Logger;
import com.android.strings.StringDecoder;

/**
 * <pre>
 * 起始位置悬浮窗布局
 * </pre>
 */
public class YdStartFloatLayout extends RelativeLayout {
	/**
	 * Down point in this view's coordinates; a later raw position minus it gives the view's new
	 * left and top.
	 */
	public float downX, downY;
	public float rawDownX, rawDownY;
	public int viewWidth, viewHeight;
	/**
	 * Parent bounds for the drag, 1080 by 1920 until onMeasure or a down event replaces them.
	 */
	public int parentWidth, parentHeight;
	public boolean hasTopBar;
	public int topBarHeight;
	public int touchSlop;

	public YdStartFloatLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		parentWidth = 1080;
		parentHeight = 1920;
		// Turned on from construction, so drag moves always offset y by the status bar height;
		// topBarHeight adds to that offset only once it is set.
		hasTopBar = true;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
	}

	public YdStartFloatLayout(Context context) {
		super(context);
		parentWidth = 1080;
		parentHeight = 1920;
		hasTopBar = true;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
	}

	public float getStatusBarHeight() {
		Resources resources = this.getResources();
		int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		return (this.topBarHeight + resources.getDimensionPixelSize(resourceId));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.clearAnimation();
				downX = event.getX();
				downY = event.getY();
				rawDownX = event.getRawX();
				rawDownY = event.getRawY();
				this.viewWidth = getWidth();
				this.viewHeight = getHeight();
				// Requires a ViewGroup parent; its size is refreshed on each down so the clamp
				// uses the current bounds.
				this.parentWidth = ((ViewGroup) getParent()).getWidth();
				this.parentHeight = ((ViewGroup) getParent()).getHeight();
				break;
			case MotionEvent.ACTION_MOVE:
				float touchX = event.getX();
				float dx = touchX - downX;
				int dy = (int) Math.abs(event.getY() - downY);
				// 滑动大于或小于某值才触发move
				int xx = (int) Math.abs(dx);
				// Past the slop on either axis the move goes to onTouchEvent, whose true result
				// makes this method intercept, so children get a cancel and later moves come
				// straight to onTouchEvent.
				if ((xx > this.touchSlop) || (dy > this.touchSlop)) {
					return this.onTouchEvent(event);
				}
				break;
		}
		return false;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int sizeModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int sizeModeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Sizes are taken from the spec only when both modes are EXACTLY; otherwise the values
		// from the last down or the defaults stay.
		if ((sizeModeWidth == MeasureSpec.EXACTLY) && (sizeModeHeight == MeasureSpec.EXACTLY)) {
			this.viewWidth = specSizeWidth;
			this.viewHeight = specSizeHeight;
			this.parentWidth = ((ViewGroup) getParent()).getWidth();
			this.parentHeight = ((ViewGroup) getParent()).getHeight();
			Logger.debugTagged(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + parentWidth
							+ StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.clearAnimation();
				downX = event.getX();
				downY = event.getY();
				rawDownX = event.getRawX();
				rawDownY = event.getRawY();
				// Claims the gesture when no child took the down, so the following move and up
				// events arrive here.
				return true;
			case MotionEvent.ACTION_MOVE:
				// 获取到距离差
				float dx = event.getRawX() - downX;
				float dy = event.getRawY() - downY;

				if (hasTopBar) {
					// Raw y counts from the screen top, so the status bar plus top bar height is
					// removed to get parent coordinates.
					dy -= getStatusBarHeight();
				}

				if (dx < 0) {
					dx = 0;
				}

				// Keeps the whole view inside the parent: with parent 1080 and view 200 wide, a dx
				// of 950 becomes 880, and a negative dx becomes 0.
				if (dx > (this.parentWidth - this.viewWidth)) {
					dx = this.parentWidth - this.viewWidth;
				}

				if (dy < 0) {
					dy = 0;
				}

				if (dy > (this.parentHeight - this.viewHeight)) {
					dy = this.parentHeight - this.viewHeight;
				}
				this.setY(dy);
				this.setX(dx);
				this.invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				float rawMoveX = event.getRawX() - rawDownX;
				float rawMoveY = event.getRawY() - rawDownY;
				int moveDis = 18;
				// Travel under 18 pixels on both axes counts as a tap; raw positions are used
				// because the view itself may have moved.
				if ((Math.abs(rawMoveX) < moveDis) && (Math.abs(rawMoveY) < moveDis)) {
					// 无实际移动距离，触发performClick
					this.performClick();
					return true;
				}

				// Animates the named property from the current x to 0 over 250 ms, docking the
				// view at the left edge.
				ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
						this.getX(), 0).setDuration(250).start();
				return true;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	public void setTopBar(int height) {
		this.hasTopBar = true;
		this.topBarHeight = height;
	}
}
