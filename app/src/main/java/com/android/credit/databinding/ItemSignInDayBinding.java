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
 * Views of item_sign_in_day plus the SignInItem they show.
 */
public abstract class ItemSignInDayBinding extends ViewDataBinding {
  @NonNull
  public final com.android.library.widget.TextImageView labelTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView signInImageView;

  /** The day's image under the name that the seven-day dialog uses. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @Bindable
  protected com.android.reward.SignInItem mSignInItem;

  protected ItemSignInDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.library.widget.TextImageView labelTextView,
      androidx.appcompat.widget.AppCompatImageView signInImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.signInImageView = signInImageView;
    // Both fields hold the same view, so a change through either name affects one image.
    this.icon = signInImageView;
  }

  /**
   * Null binds as state 0 with text color 0, which is fully transparent.
   */
  public abstract void setSignInDayPoJo(@Nullable com.android.reward.SignInItem signInItem);

  @Nullable
  public com.android.reward.SignInItem getSignInItem() {
    // Returns the same field as getItem.
    return mSignInItem;
  }

  /** The day under the name that the seven-day dialog uses. */
  @Nullable
  public com.android.reward.SignInItem getItem() {
    return mSignInItem;
  }

  /**
   * Alias of setSignInDayPoJo, so both names update the same item and dirty flag.
   */
  public void setItem(@Nullable com.android.reward.SignInItem item) {
    setSignInDayPoJo(item);
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInDayBinding>inflateInternal(inflater, R.layout.item_sign_in_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInDayBinding>inflateInternal(inflater, R.layout.item_sign_in_day, null, false, component);
  }

  public static ItemSignInDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignInDayBinding) bind(component, view, R.layout.item_sign_in_day);
  }
}
