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
 * Binding for R.layout.dialog_black_reward. No view has an id, so the BalancePoJo variable is the
 * only public state.
 */
public abstract class DialogBlackRewardBinding extends ViewDataBinding {
  /**
   * Stays null until setData is called, and getData returns it as is.
   */
  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  protected DialogBlackRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  @NonNull
  public static DialogBlackRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackRewardBinding>inflateInternal(inflater, R.layout.dialog_black_reward, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller attaches the root.
   */
  @NonNull
  public static DialogBlackRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackRewardBinding>inflateInternal(inflater, R.layout.dialog_black_reward, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_black_reward.
   */
  public static DialogBlackRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlackRewardBinding) bind(component, view, R.layout.dialog_black_reward);
  }
}
