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
 * Holds one WithdrawItem. bgView is the only view exposed, and it receives the item's title.
 */
public abstract class ItemWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bgView;

  @Bindable
  protected com.android.withdraw.WithdrawItem mItem;

  protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
  }

  /**
   * Stores the item and schedules a rebind. A null item makes the next pass skip every view.
   */
  public abstract void setItem(@Nullable com.android.withdraw.WithdrawItem item);

  @Nullable
  public com.android.withdraw.WithdrawItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back without a parent and without parent layout params.
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, component);
  }

  public static ItemWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawBinding) bind(component, view, R.layout.item_withdraw);
  }
}
