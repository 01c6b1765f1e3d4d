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
 * Holds a TaskPoJo and a Boolean that decides whether the divider shows. taskButton is the only
 * view exposed.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button taskButton;

  @Bindable
  protected com.android.base.pojo.task.TaskPoJo mData;

  /**
   * Boxed so it can be null. The implementation unboxes null as false, which hides the divider.
   */
  @Bindable
  protected java.lang.Boolean mShowDivider;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button taskButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskButton = taskButton;
  }

  /**
   * Null clears the name, income and frequency texts on the next pass.
   */
  public abstract void setData(@Nullable com.android.base.pojo.task.TaskPoJo data);

  @Nullable
  public com.android.base.pojo.task.TaskPoJo getData() {
    return mData;
  }

  public abstract void setShowDivider(@Nullable java.lang.Boolean showDivider);

  @Nullable
  public java.lang.Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back without a parent. The caller attaches it.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBinding) bind(component, view, R.layout.item_task);
  }
}
