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
 * Base type for the dialog_new_user_img layout. It holds the BalancePoJo shown in the dialog, and
 * every factory here goes through the binding library with R.layout.dialog_new_user_img.
 */
public abstract class DialogNewUserImgBinding extends ViewDataBinding {
  /**
   * The last BalancePoJo passed to setData. It is null until one is set.
   */
  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  protected DialogNewUserImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  @NonNull
  public static DialogNewUserImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserImgBinding>inflateInternal(inflater, R.layout.dialog_new_user_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserImgBinding>inflateInternal(inflater, R.layout.dialog_new_user_img, null, false, component);
  }

  /**
   * The view must be the root of a dialog_new_user_img layout, because the result is cast to this
   * type.
   */
  public static DialogNewUserImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserImgBinding) bind(component, view, R.layout.dialog_new_user_img);
  }
}
