/*
 * Lets the user drag this layout anywhere inside its parent and, on release, slides it
 * horizontally to whichever of the left or right parent edge its center is nearer. The sizes used
 * for clamping start at defaults and are replaced by onMeasure when both specs are exact and by
 * every onLayout. Both touch methods record the down point; moves past the touch slop are taken
 * from children, and onTouchEvent places the view so the finger keeps its down offset, clamped to
 * the parent. A release with little travel is a click instead of a snap.
 */
package com.android.base.widget.scroll;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.device2.StatusBarUtil;
import com.android.strings.StringDecoder;

// 可悬浮布局, 抬起时吸附到较近的左右边缘
public class YdFloatLayout extends RelativeLayout {
	/**
	 * Touch point at the last ACTION_DOWN in this view's coordinates; a later raw position minus
	 * it gives the view's new left and top.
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
	 * Parent bounds for the drag, 1080 by 1920 until measure or layout sets them.
	 */
	public int parentWidth;
	public int parentHeight;
	public int topBarHeight;
	public boolean hasTopBar;

	public int touchSlop;

	public YdFloatLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		parentWidth = 1080;
		parentHeight = 1920;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
	}

	public YdFloatLayout(Context context) {
		super(context);
		parentWidth = 1080;
		parentHeight = 1920;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
	}

	/**
	 * Sum of topBarHeight and the status bar height; it is called on every drag move while
	 * hasTopBar is set, so the lookup repeats per move.
	 */
	public float getStatusBarHeight() {
		Resources resources = this.getResources();
		int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		// the resource's name is hidden (no id is found by it): the status bar's height is then looked up by its own
		return (this.topBarHeight + (resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : StatusBarUtil.getStatusBarHeight(getContext())));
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
				// Sizes are not read here; onLayout keeps them current.
				break;
			case MotionEvent.ACTION_MOVE:
				float touchX = event.getX();
				float dx = touchX - downX;
				int dy = (int) Math.abs(event.getY() - downY);
				// 滑动大于或小于某值才触发move
				int xx = (int) Math.abs(dx);
				// Past the slop on either axis the move goes to onTouchEvent, whose true result
				// makes this method intercept, so children get a cancel and later moves come
				// straight to onTouchEvent; with a slop of 8, a dy of 9 intercepts.
				if ((xx > this.touchSlop) || (dy > this.touchSlop)) {
					return this.onTouchEvent(event);
				}
				break;
		}
		// Down and small moves are left to children so their own clicks still work.
		return false;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int sizeModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int sizeModeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Sizes are taken from the spec only when both modes are EXACTLY; onLayout updates them in
		// every case.
		if ((sizeModeWidth == MeasureSpec.EXACTLY) && (sizeModeHeight == MeasureSpec.EXACTLY)) {
			viewWidth = specSizeWidth;
			viewHeight = specSizeHeight;
			parentWidth = ((ViewGroup) this.getParent()).getWidth();
			parentHeight = ((ViewGroup) this.getParent()).getHeight();
			Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + parentWidth
							+ StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight);
		}
	}

	// the sizes that dragging keeps the view within, once this view and its parent are laid out (any size mode)
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		viewWidth = getWidth();
		viewHeight = getHeight();
		// Requires a ViewGroup parent; its size at this point bounds the next drag.
		parentWidth = ((ViewGroup) this.getParent()).getWidth();
		parentHeight = ((ViewGroup) this.getParent()).getHeight();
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
				if (dx > (parentWidth - viewWidth)) {
					dx = parentWidth - viewWidth;
				}

				if (dy < 0) {
					dy = 0;
				}

				if (dy > (parentHeight - viewHeight)) {
					dy = parentHeight - viewHeight;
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
					performClick();
					return true;
				}
				// The center picks the side: with view 200 and parent 1080 wide, a view at x 400
				// has center 500, not above 540, so it slides to 0; at x 500 the center is 600 and
				// it slides to 880.
				float viewCenterX = this.getX() + (this.viewWidth >> 1);
				if (viewCenterX > (parentWidth >> 1)) {
					// Animates the named property from the current x over 250 ms, to the right
					// edge here and to 0 in the else branch.
					ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
							this.getX(), this.parentWidth - this.viewWidth).setDuration(250).start();
				} else {
					ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
							this.getX(), 0).setDuration(250).start();
				}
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
