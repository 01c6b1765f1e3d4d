package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

/**
 * This is the base type for fragment_home. It holds fifteen views with ids and signInGuide, which
 * is the binding of the included include_sign_in_day_guide layout. It has two bindable variables,
 * user and binding, which drive the views in FragmentHomeBindingImpl.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView withdrawImg;

  @NonNull
  public final android.widget.ImageView signinImg;

  @NonNull
  public final android.widget.TextView notTask;

  @NonNull
  public final android.widget.Button buttonWithdraw;

  @NonNull
  public final android.widget.TextView welcome;

  @NonNull
  public final android.widget.Button btnReward;

  @NonNull
  public final android.widget.TextView warnTv;

  @NonNull
  public final android.widget.TextView backCash;

  @NonNull
  public final android.widget.TextView cashText;

  @NonNull
  public final com.android.base.widget.CircularProgressBar time;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.CheckBox switchDanmaku;

  @NonNull
  public final com.android.base.widget.DanmakuTextView danmaku;

  @NonNull
  public final android.widget.FrameLayout tuiaIcon;

  @NonNull
  public final com.android.base.widget.scroll.YdStartFloatLayout circleLayout;

  /**
   * This is a nested binding, not a view. Its views hang under the included layout's root.
   */
  @NonNull
  public final com.android.credit.databinding.IncludeSignInDayGuideBinding signInGuide;

  /**
   * Change this through setUser so the observer registration and dirty bit follow the new value.
   * Assigning the field directly skips both.
   */
  @Bindable
  protected com.android.base.ui.pagepojo.UserInfo mUser;

  /**
   * Change this through setBinding for the same reason, because the binding's listeners and text
   * depend on the registration it makes.
   */
  @Bindable
  protected com.android.credit.ui.home.HomeDataBinding mBinding;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView withdrawImg,
      android.widget.ImageView signinImg,
      android.widget.TextView notTask,
      android.widget.Button buttonWithdraw,
      android.widget.TextView welcome,
      android.widget.Button btnReward,
      android.widget.TextView warnTv,
      android.widget.TextView backCash,
      android.widget.TextView cashText,
      com.android.base.widget.CircularProgressBar time,
      android.widget.TextView timeTv,
      android.widget.CheckBox switchDanmaku,
      com.android.base.widget.DanmakuTextView danmaku,
      android.widget.FrameLayout tuiaIcon,
      com.android.base.widget.scroll.YdStartFloatLayout circleLayout,
      com.android.credit.databinding.IncludeSignInDayGuideBinding signInGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawImg = withdrawImg;
    this.signinImg = signinImg;
    this.notTask = notTask;
    this.buttonWithdraw = buttonWithdraw;
    this.welcome = welcome;
    this.btnReward = btnReward;
    this.warnTv = warnTv;
    this.backCash = backCash;
    this.cashText = cashText;
    this.time = time;
    this.timeTv = timeTv;
    this.switchDanmaku = switchDanmaku;
    this.danmaku = danmaku;
    this.tuiaIcon = tuiaIcon;
    this.circleLayout = circleLayout;
    this.signInGuide = signInGuide;
  }

  /**
   * Null is allowed. It clears the level and styled text views on the next pass.
   */
  public abstract void setUser(@Nullable com.android.base.ui.pagepojo.UserInfo user);

  @Nullable
  public com.android.base.ui.pagepojo.UserInfo getUser() {
    return mUser;
  }

  /**
   * Null is allowed. It clears the title, subtitle and count texts, but the click listeners
   * already on the views stay.
   */
  public abstract void setBinding(@Nullable com.android.credit.ui.home.HomeDataBinding binding);

  @Nullable
  public com.android.credit.ui.home.HomeDataBinding getBinding() {
    return mBinding;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_home, and the cast to FragmentHomeBinding relies
    // on it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
