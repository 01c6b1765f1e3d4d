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
 * Base type for dialog_sign_in_day. todayItem and currentItem are child bindings of two included
 * item_sign_in_day layouts. The other six fields are views found by id.
 */
public abstract class DialogSignInDayBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View. Its own values are set through it.
   */
  @NonNull
  public final com.android.credit.databinding.ItemSignInDayBinding todayItem;

  @NonNull
  public final com.android.credit.databinding.ItemSignInDayBinding currentItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView resetButton;

  @NonNull
  public final android.widget.TextView prevButton;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.Button confirmButton;

  /**
   * The SignInItem whose condition is shown. It is null until setSelectedItem is called.
   */
  @Bindable
  protected com.android.reward.SignInItem mSelectedItem;

  /**
   * The argument order must match the Impl's casts of slots 1 through 8.
   */
  protected DialogSignInDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.credit.databinding.ItemSignInDayBinding todayItem,
      com.android.credit.databinding.ItemSignInDayBinding currentItem,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView closeButton,
      android.widget.TextView resetButton,
      android.widget.TextView prevButton,
      android.widget.TextView nextButton,
      android.widget.Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayItem = todayItem;
    this.currentItem = currentItem;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.resetButton = resetButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setSelectedItem(@Nullable com.android.reward.SignInItem selectedItem);

  @Nullable
  public com.android.reward.SignInItem getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static DialogSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_sign_in_day fixes the layout, including both included item layouts.
    return ViewDataBinding.<DialogSignInDayBinding>inflateInternal(inflater, R.layout.dialog_sign_in_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSignInDayBinding>inflateInternal(inflater, R.layout.dialog_sign_in_day, null, false, component);
  }

  public static DialogSignInDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sign_in_day layout, or the cast fails.
    return (DialogSignInDayBinding) bind(component, view, R.layout.dialog_sign_in_day);
  }
}
