package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.base.R;

/**
 * Binding for R.layout.dialog_reward_tips: two ImageViews, a FrameLayout container and one
 * BalancePoJo variable.
 */
public abstract class DialogRewardTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goldView;

  @NonNull
  public final android.widget.ImageView redPackageView;

  @NonNull
  public final android.widget.FrameLayout coinContainer;

  /**
   * Stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  /**
   * The views arrive in slot order 1, 2, 3 as mapped by the implementation.
   */
  protected DialogRewardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goldView,
      android.widget.ImageView redPackageView,
      android.widget.FrameLayout coinContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldView = goldView;
    this.redPackageView = redPackageView;
    this.coinContainer = coinContainer;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  @NonNull
  public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_reward_tips, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root to a container.
   */
  @NonNull
  public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_reward_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_reward_tips.
   */
  public static DialogRewardTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardTipsBinding) bind(component, view, R.layout.dialog_reward_tips);
  }
}
