package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.base.R;

/**
 * Binding for R.layout.dialog_withdraw_tips. No view in the layout has an id, so there are no view
 * fields.
 */
public abstract class DialogWithdrawTipsBinding extends ViewDataBinding {
  protected DialogWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the same inflation as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller decides where the inflated root goes.
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips, null, false, component);
  }

  public static DialogWithdrawTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from dialog_withdraw_tips, or the cast fails.
    return (DialogWithdrawTipsBinding) bind(component, view, R.layout.dialog_withdraw_tips);
  }
}
