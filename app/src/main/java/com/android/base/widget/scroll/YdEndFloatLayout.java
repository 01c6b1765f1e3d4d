/*
 * Lets the user drag this layout anywhere inside its parent and, on release, slides it back to the
 * parent's right edge while keeping its vertical position. onInterceptTouchEvent records the down
 * point and refreshes the view and parent sizes, then takes over the gesture once it passes the
 * touch slop. onTouchEvent places the view so the finger keeps its down offset, clamped to the
 * parent, and on release either clicks or animates. The down offsets, raw down point and sizes are
 * fields shared by these paths, and the parent must be a ViewGroup.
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
 * 边缘悬浮窗布局, 类似边缘贴图, 吸附于边缘居右
 */
public class YdEndFloatLayout extends RelativeLayout {
	/**
	 * Touch point at the last ACTION_DOWN in this view's own coordinates; subtracting it from a
	 * later raw position gives the view's new left and top.
	 */
	public float downX;
	public float downY;
	/**
	 * Screen position at ACTION_DOWN, used only on release to tell a tap from a drag.
	 */
	public float rawDownX;
	public float rawDownY;
	public int viewWidth;
	public int viewHeight;
	/**
	 * Parent size that bounds the drag; 1080 by 1920 until onMeasure or a down event replaces it.
	 */
	public int parentWidth;
	public int parentHeight;
	/**
	 * Extra height added to the status bar height, applied only while hasTopBar is set, which
	 * setTopBar does.
	 */
	public int topBarHeight;
	public boolean hasTopBar;

	public int touchSlop;

	public YdEndFloatLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.parentWidth = 1080;
		this.parentHeight = 1920;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.touchSlop = configuration.getScaledTouchSlop();
	}

	public YdEndFloatLayout(Context context) {
		super(context);
		this.parentWidth = 1080;
		this.parentHeight = 1920;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.touchSlop = configuration.getScaledTouchSlop();
	}

	/**
	 * 获取状态栏高度
	 */
	public float getStatusBarHeight() {
		Resources resources = this.getResources();
		int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		return this.topBarHeight + resources.getDimensionPixelSize(resourceId);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.clearAnimation();
				this.downX = event.getX();
				this.downY = event.getY();
				this.rawDownX = event.getRawX();
				this.rawDownY = event.getRawY();
				this.viewWidth = this.getWidth();
				this.viewHeight = this.getHeight();
				// Refreshing the parent size on each down keeps the clamp in onTouchEvent matched
				// to the current bounds.
				this.parentWidth = ((ViewGroup) this.getParent()).getWidth();
				this.parentHeight = ((ViewGroup) this.getParent()).getHeight();
				break;
			case MotionEvent.ACTION_MOVE:
				float touchX = event.getX();
				float dx = touchX - this.downX;
				int dy = (int) Math.abs(event.getY() - this.downY);
				// 滑动大于或小于某值才触发move
				int xx = (int) Math.abs(dx);
				// Past the slop on either axis the move goes to onTouchEvent, whose true result
				// makes this method intercept, so children get a cancel and later moves come
				// straight to onTouchEvent; with a slop of 8, a dx of 10 intercepts.
				if ((xx > this.touchSlop) || (dy > this.touchSlop)) {
					return this.onTouchEvent(event);
				}
				break;
		}
		// Down and small moves are left to children, so taps on them still reach them.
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
		// from the last down or the defaults stay. The parent's getWidth and getHeight give its
		// size from its last layout.
		if ((sizeModeWidth == MeasureSpec.EXACTLY) && (sizeModeHeight == MeasureSpec.EXACTLY)) {
			this.viewWidth = specSizeWidth;
			this.viewHeight = specSizeHeight;
			this.parentWidth = ((ViewGroup) this.getParent()).getWidth();
			this.parentHeight = ((ViewGroup) this.getParent()).getHeight();
			Logger.debugTagged(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + this.parentWidth
							+ StringDecoder.decode(new byte[]{}, new byte[]{}) + this.parentHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.clearAnimation();
				this.downX = event.getX();
				this.downY = event.getY();
				this.rawDownX = event.getRawX();
				this.rawDownY = event.getRawY();
				// Claims the gesture when no child took the down, so the following move and up
				// events arrive here.
				return true;
			case MotionEvent.ACTION_MOVE:
				// 获取到距离差
				float dx = event.getRawX() - this.downX;
				float dy = event.getRawY() - this.downY;
				if (this.hasTopBar) {
					// Raw y counts from the screen top, so the status bar plus top bar height is
					// removed to get parent coordinates.
					dy -= this.getStatusBarHeight();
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
				float rawMoveX = event.getRawX() - this.rawDownX;
				float rawMoveY = event.getRawY() - this.rawDownY;
				int moveDis = 18;
				// Travel under 18 pixels on both axes counts as a tap; raw positions are used
				// because the view itself may have moved.
				if ((Math.abs(rawMoveX) < moveDis) && (Math.abs(rawMoveY) < moveDis)) {
					// 无实际移动距离，触发performClick
					this.performClick();
					return true;
				}
				// Animates the named property from the current x to parentWidth - viewWidth over
				// 250 ms, docking the view at the right edge.
				ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
						this.getX(), this.parentWidth - this.viewWidth).setDuration(250).start();
				return true;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Enables the vertical offset used during drag moves and sets the extra height added to the
	 * status bar height.
	 */
	public void setTopBar(int height) {
		this.hasTopBar = true;
		this.topBarHeight = height;
	}
}
