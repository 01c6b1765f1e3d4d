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
 * Base type for dialog_reward_welcome. It exposes the close ImageView and the submit Button by id,
 * and holds the BalancePoJo whose moneyData is shown.
 */
public abstract class DialogRewardWelcomeBinding extends ViewDataBinding {
  /**
   * Views with an id are public and never null after construction. The view without an id stays
   * private in the Impl.
   */
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.Button submit;

  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  /**
   * _localFieldCount is the number of observable fields tracked. The Impl passes 0, and the two
   * views must arrive in this order.
   */
  protected DialogRewardWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.submit = submit;
  }

  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  @NonNull
  public static DialogRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_reward_welcome fixes which layout is inflated. Passing root without
    // attaching still lets its layout params apply.
    return ViewDataBinding.<DialogRewardWelcomeBinding>inflateInternal(inflater, R.layout.dialog_reward_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogRewardWelcomeBinding>inflateInternal(inflater, R.layout.dialog_reward_welcome, null, false, component);
  }

  public static DialogRewardWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_reward_welcome layout, or the cast fails.
    return (DialogRewardWelcomeBinding) bind(component, view, R.layout.dialog_reward_welcome);
  }
}
