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
 * This is the base type for dialog_withdraw_tip. It holds btnClose, animatedView and container,
 * plus the bindable data string. DialogWithdrawTipBindingImpl writes data to a separate text view
 * that has no id.
 */
public abstract class DialogWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView animatedView;

  @NonNull
  public final android.widget.FrameLayout container;

  @androidx.databinding.Bindable
  protected java.lang.String mData;

  protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView animatedView,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.animatedView = animatedView;
    this.container = container;
  }

  /**
   * Null is allowed. The Impl stores the value, marks bit 0x1 and requests a rebind.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving out the component falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to dialog_withdraw_tip, and the cast to this binding type depends on
    // that.
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, and without a parent the root's XML layout params are dropped.
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, null, false, component);
  }

  /**
   * The view must be the root of a dialog_withdraw_tip layout.
   */
  public static DialogWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawTipBinding) bind(component, view, R.layout.dialog_withdraw_tip);
  }
}
