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
 * Binding for R.layout.dialog_bind_wechat. It exposes only agreementCheck and declares no
 * variables.
 */
public abstract class DialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCheck;

  /**
   * agreementCheck is the view the implementation maps to slot 1.
   */
  protected DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_bind_wechat.
   */
  public static DialogBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindWechatBinding) bind(component, view, R.layout.dialog_bind_wechat);
  }
}
