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
 * Holds the dialog_get_reward layout. It exposes the submit button and a bindable BalancePoJo.
 */
public abstract class DialogGetRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button submitButton;

  /**
   * Write this only through setData. A direct assignment sets no dirty flag and requests no
   * rebind, so the views keep showing the old value.
   */
  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  protected DialogGetRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  /**
   * Null is accepted. It leaves the reward text as it was rather than clearing it.
   */
  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  /**
   * Uses the default binding component. The three-argument overload with attachToRoot false only
   * borrows layout parameters from root.
   */
  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetRewardBinding>inflateInternal(inflater, R.layout.dialog_get_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGetRewardBinding>inflateInternal(inflater, R.layout.dialog_get_reward, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_get_reward layout.
   */
  public static DialogGetRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetRewardBinding) bind(component, view, R.layout.dialog_get_reward);
  }
}
