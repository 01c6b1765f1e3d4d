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
 * Binding for R.layout.dialog_all_get: four views by id and one BalancePoJo variable. Every extra
 * field below is a second name for one of those four views. A change made through an alias
 * therefore shows up through the original field too.
 */
public abstract class DialogAllGetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView leftNum;

  @NonNull
  public final android.widget.TextView rightNum;

  @NonNull
  public final android.widget.TextView gainAllBtn;

  @NonNull
  public final android.widget.ImageView title;

  /**
   * Holds the last value given to setData, and stays null until that is called. The implementation
   * reads it on each rebind.
   */
  @Bindable
  protected com.android.base.pojo.BalancePoJo mData;

  /** The same view as {@link #leftNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView hintView;

  /** The same view as {@link #leftNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView topView;

  /** The same view as {@link #leftNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView topDivider;

  /** The same view as {@link #rightNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView subtitleView;

  /** The same view as {@link #rightNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView bottomView;

  /** The same view as {@link #rightNum}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView bottomDivider;

  /** The same view as {@link #gainAllBtn}, under the name some callers use. */
  @NonNull
  public final android.widget.TextView confirmButton;

  /** The same view as {@link #title}, under the name some callers use. */
  @NonNull
  public final android.widget.ImageView titleIcon;

  /** The same view as {@link #title}, under the name some callers use. */
  @NonNull
  public final android.widget.ImageView titleImage;

  /**
   * The views arrive in the order leftNum, rightNum, gainAllBtn, title. Each alias is assigned
   * from the same argument as its source field, so both names always hold one instance.
   */
  protected DialogAllGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView leftNum,
      android.widget.TextView rightNum,
      android.widget.TextView gainAllBtn,
      android.widget.ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = leftNum;
    this.topView = leftNum;
    this.topDivider = leftNum;
    this.subtitleView = rightNum;
    this.bottomView = rightNum;
    this.bottomDivider = rightNum;
    this.confirmButton = gainAllBtn;
    this.titleIcon = title;
    this.titleImage = title;
    this.leftNum = leftNum;
    this.rightNum = rightNum;
    this.gainAllBtn = gainAllBtn;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing the views at once.
   */
  public abstract void setData(@Nullable com.android.base.pojo.BalancePoJo data);

  @Nullable
  public com.android.base.pojo.BalancePoJo getData() {
    return mData;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static DialogAllGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllGetBinding>inflateInternal(inflater, R.layout.dialog_all_get, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static DialogAllGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAllGetBinding>inflateInternal(inflater, R.layout.dialog_all_get, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_all_get. Binding it again returns the binding
   * already stored on it.
   */
  public static DialogAllGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAllGetBinding) bind(component, view, R.layout.dialog_all_get);
  }
}
