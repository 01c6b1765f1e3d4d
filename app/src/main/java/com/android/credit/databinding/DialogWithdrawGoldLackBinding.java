package com.android.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.credit.R;

/**
 * This is the base type for dialog_withdraw_gold_lack. It holds the three views that have ids and
 * the bindable data string. DialogWithdrawGoldLackBindingImpl fills the views and writes data to
 * the text view.
 */
public abstract class DialogWithdrawGoldLackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRotate;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.ImageView ivClose;

  @androidx.databinding.Bindable
  protected java.lang.String mData;

  protected DialogWithdrawGoldLackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRotate,
      android.widget.TextView tvAction,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRotate = ivRotate;
    this.tvAction = tvAction;
    this.ivClose = ivClose;
  }

  /**
   * Null is accepted. The Impl stores the value and schedules a rebind instead of writing the view
   * at once.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static DialogWithdrawGoldLackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawGoldLackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to dialog_withdraw_gold_lack, and the cast to this type relies
    // on it.
    return ViewDataBinding.<DialogWithdrawGoldLackBinding>inflateInternal(inflater, R.layout.dialog_withdraw_gold_lack, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawGoldLackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawGoldLackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params from the XML are not applied.
    return ViewDataBinding.<DialogWithdrawGoldLackBinding>inflateInternal(inflater, R.layout.dialog_withdraw_gold_lack, null, false, component);
  }

  /**
   * The view passed in must be the root of dialog_withdraw_gold_lack.
   */
  public static DialogWithdrawGoldLackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawGoldLackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawGoldLackBinding) bind(component, view, R.layout.dialog_withdraw_gold_lack);
  }
}
